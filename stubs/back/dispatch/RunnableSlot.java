// Stand-in for androidx.activity's ReportFullyDrawnExecutor runnable slot.
package back.dispatch;

public class RunnableSlot {
    public Runnable runnable;
}
