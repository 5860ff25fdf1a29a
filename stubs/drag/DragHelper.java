// Stand-in for androidx.customview's ViewDragHelper (continueSettling).
package drag;

public class DragHelper {
    public boolean isSettling() {
        return false;
    }
}
