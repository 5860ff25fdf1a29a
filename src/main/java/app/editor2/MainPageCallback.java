package app.editor2;

import com.mitero.tshirtfashion.page.MainPage;

import callback.MainPageListener;

/**
 * Holds a main page and a mode for the MainPageListener callback.
 */
public final class MainPageCallback implements MainPageListener {
    public final MainPage page;
    public final int mode;

    public MainPageCallback(MainPage mainPage, int mode) {
        this.mode = mode;
        this.page = mainPage;
    }
}
