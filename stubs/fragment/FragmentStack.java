// Stand-in for androidx.fragment's FragmentManager, the owner of the dispatcher's kind 0 callback,
// which nothing in the app creates.
package fragment;

import back.dispatch.OnBackPressedCallback;
import back.dispatch.OnBackPressedDispatcher;

public final class FragmentStack {
    public final OnBackPressedCallback backCallback = new OnBackPressedCallback(false);
    public OnBackPressedDispatcher backDispatcher;

    public void flushPending(boolean force) {
    }

    public void popBackStack() {
    }
}
