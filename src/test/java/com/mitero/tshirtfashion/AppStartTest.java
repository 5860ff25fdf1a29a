/*
 * Creates the manifest's providers and starts the splash page, then advances the main looper in
 * 100 ms steps until the splash asks for another page; it then checks the hand-over: a full
 * progress bar, MainPage started with both its buttons visible, and the splash finishing.
 */
package com.mitero.tshirtfashion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.mitero.tshirtfashion.page.MainPage;
import com.mitero.tshirtfashion.page.StartPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startPageHandsOverToTheHomeLayout() throws Exception {
        Host.startProviders();
        StartPage splash = Host.start(StartPage.class, null);
        Activity next = null;
        // At most 100 rounds, about 10 s of looper time; if the splash never asks for a page, next
        // stays null and the instanceof check fails.
        for (int t = 0; t < 100 && next == null; t++) {
            Host.run(100);
            next = Host.next(splash);
        }
        assertEquals(splash.progressBar.getMax(), splash.progressBar.getProgress());
        assertTrue(next instanceof MainPage);
        assertTrue(splash.isFinishing());
        assertEquals(View.VISIBLE, next.findViewById(R.id.selectSuitBtn).getVisibility());
        assertEquals(View.VISIBLE, next.findViewById(R.id.myCreationBtn).getVisibility());
    }
}
