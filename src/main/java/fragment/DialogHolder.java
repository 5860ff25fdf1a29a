package fragment;

import back.dispatch.OnBackPressedCallback;

/** A page's back callback: kind picks the page's case in OnBackPressedDispatcher.onBackPressed. */
public class DialogHolder extends OnBackPressedCallback {
    public final Object owner;
    public final int kind;

    public DialogHolder(Object owner, boolean enabled, int kind) {
        super(enabled);
        this.owner = owner;
        this.kind = kind;
    }
}
