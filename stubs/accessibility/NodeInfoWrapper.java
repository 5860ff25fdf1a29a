// Stand-in for androidx.core's AccessibilityNodeInfoCompat as R8 renamed it.
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfoWrapper {
    public AccessibilityNodeInfo nodeInfo;

    public void setCollectionItemInfo(CollectionItemInfoWrapper info) {
    }
}
