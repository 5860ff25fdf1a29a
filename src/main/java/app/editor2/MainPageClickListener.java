/*
 * Opens the main page's popup menu on any click of the view it is attached to, by calling
 * showPopupMenu.
 */
package app.editor2;

import android.view.View;

import com.mitero.tshirtfashion.page.MainPage;

public final class MainPageClickListener implements View.OnClickListener {
    public final MainPage page;

    public MainPageClickListener(MainPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.showPopupMenu();
    }
}
