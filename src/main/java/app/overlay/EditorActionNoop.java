/*
 * Editor-action callback that returns false, which leaves every IME action to the text view's
 * default handling.
 */
package app.overlay;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionNoop implements TextView.OnEditorActionListener {
    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }
}
