// Stand-in for Material's PasswordToggleEndIconDelegate.
package textfield;

import android.widget.EditText;

public class PasswordField {
    public EditText textView;

    public void refresh() {
    }
}
