package com.mitero.tshirtfashion;

import android.app.Activity;

import com.mitero.tshirtfashion.page.StartPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host would (README: start command): the process start, the launcher page, then each page
 * the app asks for, with a picture of every screen shown in target/screens/. Not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Host.startProviders();
        Activity page = Host.start(StartPage.class, null);
        for (int i = 1; page != null; i++) {
            Activity shown = page;
            page = null;
            for (int t = 0; t < 100 && page == null; t++) {
                Host.run(100);
                Thread.sleep(20);
                page = Host.next(shown);
            }
            Host.shot(shown, i + "-" + shown.getClass().getSimpleName());
        }
    }
}
