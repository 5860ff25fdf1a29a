// Stand-in for an R8-merged library action with a static perform helper.
package back.dispatch;

public class ScheduledAction {
    public static void perform(ScheduledAction action) {
    }
}
