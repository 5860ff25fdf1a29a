/*
 * Carries out the creations page's bulk selection and delete prompt after the click listener's
 * delayed post. selectedList is kept parallel to imagePaths, with one flag per path at the same
 * index, and the select-all and unselect-all cases rebuild it to exactly that length. The delete
 * case collects the paths whose flags are true and hands them to a DeleteConfirmListener, which
 * answers both buttons of a confirmation dialog.
 */
package app.editor2;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mitero.tshirtfashion.R;
import com.mitero.tshirtfashion.page.MyCreationPage;

import java.util.ArrayList;

/**
 * Runnable for the selection actions of My Creation, chosen by mode.
 *
 * Behavior:
 *  - mode 0: select all (set all selected = true) and enable select mode
 *  - mode 1: unselect all (set all selected = false) and enable select mode
 *  - any other mode: ask for confirmation to delete the selected items
 */
public final class MyCreationDeleteRunnable implements Runnable {
    public final int mode;
    public final MyCreationPage page;

    public MyCreationDeleteRunnable(MyCreationPage page, int mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Select all - mark all as selected
                if (!page.imagePaths.isEmpty()) {
                    page.selectedList.clear();
                    page.selectedList = new ArrayList<>();
                    for (int i = 0; i < page.imagePaths.size(); i++) {
                        page.selectedList.add(true);
                    }

                    page.isSelectMode = true;
                    page.isBusy = true;
                    page.adapter.notifyDataSetChanged();
                    page.selectView.setVisibility(View.GONE);
                    page.deleteSelView.setVisibility(View.VISIBLE);
                    page.selectAllView.setVisibility(View.VISIBLE);
                    page.selectAllView.setImageResource(R.drawable.ic_select_press);
                }
                break;

            case 1:
                // Unselect all
                if (!page.imagePaths.isEmpty()) {
                    page.selectedList.clear();
                    page.selectedList = new ArrayList<>();
                    for (int i = 0; i < page.imagePaths.size(); i++) {
                        page.selectedList.add(false);
                    }

                    page.isSelectMode = true;
                    page.isBusy = false;
                    page.adapter.notifyDataSetChanged();
                    page.selectView.setVisibility(View.GONE);
                    page.deleteSelView.setVisibility(View.VISIBLE);
                    page.selectAllView.setVisibility(View.VISIBLE);
                    page.selectAllView.setImageResource(R.drawable.ic_select_normal);
                }
                break;

            default: {
                // Ask to confirm deletion of the selected items
                ArrayList<String> pathsToDelete = new ArrayList<>();
                boolean anySelected = false;

                // Flags and paths are matched by index, so selectedList must not be longer than
                // imagePaths. For example, flags [false, true, true] with three paths pick the
                // second and third paths.
                for (int idx = 0; idx < page.selectedList.size(); idx++) {
                    if (page.selectedList.get(idx)) {
                        pathsToDelete.add(page.imagePaths.get(idx));
                        anySelected = true;
                    }
                }

                // Exactly one selected path gets the singular wording. Any other count gets the
                // plural wording, though a count of zero never reaches the dialog.
                String confirmMsg = pathsToDelete.size() == 1
                        ? "Do you want to delete this image?"
                        : "Do you want to delete all selected images?";

                if (anySelected) {
                    DeleteConfirmListener deleteListener = new DeleteConfirmListener(page, pathsToDelete);

                    AlertDialog.Builder dialog = new AlertDialog.Builder(page, R.style.DimAlertDialog);
                    dialog.setMessage(confirmMsg);
                    dialog.setPositiveButton("Yes", deleteListener);
                    dialog.setNegativeButton("No", deleteListener);

                    // An AlertDialog's buttons exist only after show(), so the message and buttons
                    // are restyled after this call.
                    AlertDialog alertDialog = dialog.create();
                    alertDialog.show();

                    // Customize text sizes and colors
                    TextView messageView = (TextView) alertDialog.findViewById(android.R.id.message);
                    TextView positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    TextView negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);

                    messageView.setTextSize(16.0F);
                    negativeButton.setTextSize(15.0F);
                    positiveButton.setTextSize(15.0F);

                    messageView.setAllCaps(false);
                    positiveButton.setTextColor(page.getResources().getColor(R.color.colorPrimary));
                    negativeButton.setTextColor(page.getResources().getColor(R.color.colorPrimary));
                } else {
                    Toast.makeText(page, "Image not selected", Toast.LENGTH_SHORT).show();
                }

                break;
            }
        }
    }
}
