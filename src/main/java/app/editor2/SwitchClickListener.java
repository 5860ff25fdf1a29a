/*
 * Dispatches clicks for several unrelated widgets by index, casting target to the type that index
 * expects. The cases cover a camera flip on EditorPage, row-to-checkbox forwarding and selection
 * toggling for MyCreationPage, clearing a ClearableInput, showing or hiding a PasswordField's
 * text, and running an ActionItem. The creator must pair index and target, since a mismatch fails
 * with ClassCastException.
 */
package app.editor2;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.mitero.tshirtfashion.R;
import com.mitero.tshirtfashion.page.EditorPage;
import com.mitero.tshirtfashion.page.MyCreationPage;

import textfield.ActionItem;
import textfield.ClearableInput;
import textfield.PasswordField;

public final class SwitchClickListener implements View.OnClickListener {

  /**
   * Index 5 reaches its case even though it follows default, because Java matches labelled cases
   * before default; values not listed go to the PasswordField branch.
   */
  public final int index;
  public final Object target;

  public SwitchClickListener(int index, Object target) {
    this.index = index;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch(index) {
    case 0:
       EditorPage page = (EditorPage)target;
       if(view == page.flipButton) {
          // 0 becomes 1 and any other value becomes 0, then initCamera rebuilds the camera with
          // the new lens.
          page.lensFacing = page.lensFacing == 0 ? 1 : 0;
          page.initCamera();
       }
       break;
    case 1:
       ImageViewHolder holder = (ImageViewHolder)target;
       // performClick fires the checkbox's own listener, the index 2 instance set in PageAdapter,
       // so row and box share one toggle path.
       holder.checkBox.performClick();
       break;
    case 2:
       PageAdapter pageAdapter = (PageAdapter)target;
       // The checkbox id is the adapter position PageAdapter assigned at bind time.
       int checkBoxId = ((CheckBox)view).getId();
       MyCreationPage creationPage = (MyCreationPage)pageAdapter.owner;

       if((Boolean) creationPage.selectedList.get(checkBoxId)) {
          creationPage.selectedList.set(checkBoxId, false);
       } else {
          creationPage.selectedList.set(checkBoxId, true);
       }

       // Same select-all rule as ItemClickListener: pressed icon and isBusy true only when all
       // entries are selected.
       for(int i = 0; i < creationPage.selectedList.size(); ++i) {
          if(!(Boolean) creationPage.selectedList.get(i)) {
             creationPage.isBusy = false;
             creationPage.selectAllView.setImageResource(R.drawable.ic_select_normal);
             break;
          }

          creationPage.isBusy = true;
          creationPage.selectAllView.setImageResource(R.drawable.ic_select_press);
       }
       break;
    case 3:
       com.google.android.material.datepicker.n_2 datePicker = (com.google.android.material.datepicker.n_2)target;
       datePicker.M();
       throw null;
    case 4:
       ClearableInput clearableInput = (ClearableInput)target;
       EditText editText = clearableInput.editText;

       if (editText != null) {
          Editable text = editText.getText();
          if (text != null) {
             text.clear();
          }

          // Reached only when an EditText exists, after any text is cleared.
          clearableInput.refresh();
       }
       break;
    default:
       PasswordField passwordField = (PasswordField)target;
       TextView textView = passwordField.textView;
       if(textView != null) {
          // Read before the toggle and put back after it; a negative value means no selection and
          // is not restored.
          int selectionEnd = textView.getSelectionEnd();

          TextView currentView = passwordField.textView;
          boolean isPassword;
          if(currentView != null && currentView.getTransformationMethod() instanceof PasswordTransformationMethod) {
             isPassword = true;
          } else {
             isPassword = false;
          }

          if(isPassword) {
             // A null transformation shows plain text; otherwise the password mask is applied.
             passwordField.textView.setTransformationMethod(null);
          } else {
             passwordField.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
          }

          if(selectionEnd >= 0) {
             passwordField.textView.setSelection(selectionEnd);
          }

          passwordField.refresh();
       }
       break;
    case 5:
       ((ActionItem)target).performAction();
    }

 }
}
