// Stand-in for Material's SideSheetBehavior.StateSettlingTracker.
package camera;

public class SettleRunnable {
    public boolean posted;
    public Object behavior;
    public int targetState;

    /**
     * Does nothing here.
     */
    public void settle(int state) {
    }
}
