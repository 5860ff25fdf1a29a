// Stand-in for Material's ClearTextEndIconDelegate.
package textfield;

import android.widget.EditText;

public class ClearableInput {
    public EditText editText;

    public void refresh() {
    }
}
