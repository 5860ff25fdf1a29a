// Stand-in for an R8-merged library state updater (update(true)).
package state;

public class StateUpdater {
    public void update(boolean value) {
    }
}
