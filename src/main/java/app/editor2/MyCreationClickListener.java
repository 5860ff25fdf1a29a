/*
 * Handles the creations page's buttons, using the mode set at construction to pick the action. The
 * select-all and delete actions run as a MyCreationDeleteRunnable posted 100 ms later through a
 * new Handler.
 */
package app.editor2;

import android.os.Handler;
import android.view.View;

import com.mitero.tshirtfashion.page.MyCreationPage;

public final class MyCreationClickListener implements View.OnClickListener {
    public final int mode;
    public final MyCreationPage page;

    public MyCreationClickListener(MyCreationPage page, int mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 enters select mode, 1 switches between select-all and unselect-all, and 2 asks to
        // delete. Any other mode presses back on the page.
        switch(mode) {
            case 0:
                // Entering select mode only changes flags and buttons. The adapter, if it exists,
                // is refreshed so its rows redraw, and the select button is swapped for the delete
                // and select-all buttons.
                page.isSelectMode = true;
                PageAdapter adapter = page.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                page.selectView.setVisibility(View.GONE);
                page.deleteSelView.setVisibility(View.VISIBLE);
                page.selectAllView.setVisibility(View.VISIBLE);
                break;
            case 1: {
                // isBusy records whether everything is selected. When it is clear, runnable mode 0
                // selects all and sets it; when it is set, mode 1 unselects all and clears it, so
                // repeated taps alternate.
                if (!page.isBusy) {
                    new Handler().postDelayed(new MyCreationDeleteRunnable(page, 0), 100L);
                } else {
                    new Handler().postDelayed(new MyCreationDeleteRunnable(page, 1), 100L);
                }

                break;
            }
            case 2: {
                new Handler().postDelayed(new MyCreationDeleteRunnable(page, 2), 100L);
                break;
            }

            default:
                page.getBackDispatcher().onBackPressed();
                break;
        }
    }
}
