/*
 * Adds checked-state and position details to the accessibility data of a Material view, and
 * delegateType chooses which class the stored target is cast to. Each node-info path first lets
 * the platform delegate fill in its defaults and then sets its own fields. For events, only type 1
 * adds the checked state.
 */
package button;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import accessibility.CollectionItemInfoWrapper;
import accessibility.NodeInfoWrapper;
import compat.AccessibilityDelegateBase;

// Shared delegate: type 0 for toggle group buttons, 1 for checkable image buttons, others for navigation menu items.
public final class ButtonAccessibilityDelegate extends AccessibilityDelegateBase {
    public final int delegateType;
    public final View target;

    public ButtonAccessibilityDelegate(View view, int type) {
        this.delegateType = type;
        this.target = view;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        AccessibilityNodeInfo accessibilityNodeInfo = info.nodeInfo;
        // platformDelegate comes from the base class and fills in the default node info before the
        // type-specific fields are set.
        View.AccessibilityDelegate delegate = this.platformDelegate;
        switch (this.delegateType) {
            case 0:
                delegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.target;
                materialButtonToggleGroup.getClass();
                // The position stays -1 when host is not a MaterialButton or is not a child of the
                // group.
                int position = -1;
                if (host instanceof MaterialButton) {
                    int visibleIndex = 0;
                    // A child before host raises visibleIndex only when it is a MaterialButton and
                    // d(childIndex) returns true. For example, children [passing button, failing
                    // button, host] give position 1.
                    for (int childIndex = 0; childIndex < materialButtonToggleGroup.getChildCount(); childIndex++) {
                        if (materialButtonToggleGroup.getChildAt(childIndex) == host) {
                            position = visibleIndex;
                            break;
                        }
                        if ((materialButtonToggleGroup.getChildAt(childIndex) instanceof MaterialButton) && materialButtonToggleGroup.d(childIndex)) {
                            visibleIndex++;
                        }
                    }
                }
                // host must be a MaterialButton, or this cast throws; the computed position and
                // the checked flag go into the collection item info.
                info.setCollectionItemInfo(CollectionItemInfoWrapper.obtain(0, 1, position, 1, ((MaterialButton) host).isChecked()));
                break;
            case 1:
                delegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) this.target;
                // The checkable flag comes from the button's e field, while the checked flag comes
                // from isChecked.
                accessibilityNodeInfo.setCheckable(checkableImageButton.e);
                accessibilityNodeInfo.setChecked(checkableImageButton.isChecked());
                break;
            default:
                delegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                // Only the checkable flag is set for this type; no checked state is added.
                accessibilityNodeInfo.setCheckable(((NavigationMenuItemView) this.target).z0);
                break;
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        // Only type 1 copies the checked state into events; the other types keep the base
        // behaviour.
        switch (this.delegateType) {
            case 1:
                super.onPopulateAccessibilityEvent(host, event);
                event.setChecked(((CheckableImageButton) this.target).isChecked());
                return;
            default:
                super.onPopulateAccessibilityEvent(host, event);
                return;
        }
    }
}
