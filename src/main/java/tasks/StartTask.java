package tasks;

import android.content.Intent;

import com.mitero.tshirtfashion.page.MainPage;
import com.mitero.tshirtfashion.page.StartPage;

import app.editor2.CallbackClearer;

/**
 * The splash timer. Each run advances the progress bar by one and posts itself again on the
 * page's handler; at the bar's maximum it starts MainPage, shows the interstitial if one loaded,
 * and finishes the splash.
 */
public final class StartTask implements Runnable {
    /** Delay between two ticks: 100 ticks take about 3 seconds. */
    public static final long TICK_MILLIS = 30;

    public final int kind;
    public final StartPage page;

    public StartTask(int kind, StartPage page) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final void run() {
        page.tickCount++;
        page.progressBar.setProgress(page.tickCount);
        if (page.tickCount < page.progressBar.getMax()) {
            page.handler.postDelayed(page.startTask, TICK_MILLIS);
            return;
        }
        page.startActivity(new Intent(page, MainPage.class));
        if (page.interstitialAd != null) {
            page.interstitialAd.setContentCallback(new CallbackClearer(page, 2));
            page.interstitialAd.show(page);
        }
        page.finish();
    }
}
