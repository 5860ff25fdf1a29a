// Stand-in for androidx.core's AccessibilityNodeInfoCompat.CollectionItemInfoCompat as R8 renamed it.
package accessibility;

public class CollectionItemInfoWrapper {
    public static CollectionItemInfoWrapper obtain(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
        return new CollectionItemInfoWrapper();
    }
}
