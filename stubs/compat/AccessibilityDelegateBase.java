// Stand-in for androidx.core's AccessibilityDelegateCompat as R8 renamed it.
package compat;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import accessibility.NodeInfoWrapper;

public class AccessibilityDelegateBase {
    public final View.AccessibilityDelegate platformDelegate = new View.AccessibilityDelegate();

    /**
     * Does nothing, unlike androidx, which forwards to the platform delegate.
     */
    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
    }

    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        platformDelegate.onPopulateAccessibilityEvent(host, event);
    }
}
