package app.editor2;

import android.content.Intent;

import com.mitero.tshirtfashion.page.MainPage;
import com.mitero.tshirtfashion.page.MyCreationPage;
import com.mitero.tshirtfashion.page.SelectSuitPage;

import callback.MainPageListener;

/**
 * Holds a main page and a mode for the MainPageListener callback. Modes 0 and 1 come from the
 * Select Suit button, 2 and 3 from My Creation.
 */
public final class MainPageCallback implements MainPageListener {
    public final MainPage page;
    public final int mode;

    public MainPageCallback(MainPage mainPage, int mode) {
        this.mode = mode;
        this.page = mainPage;
    }

    /**
     * Opens the button's page. MainPage finishes, as the pages' back handlers start a new one.
     */
    @Override
    public final void onGranted() {
        switch (mode) {
            case 0:
            case 1:
                page.startActivity(new Intent(page, SelectSuitPage.class));
                break;
            default:
                page.startActivity(new Intent(page, MyCreationPage.class));
                break;
        }
        page.finish();
    }

    @Override
    public final void onDenied(String[] denied) {
        page.checkPermission(denied[0]);
    }
}
