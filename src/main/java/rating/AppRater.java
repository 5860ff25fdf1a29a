package rating;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import com.mitero.tshirtfashion.R;
import com.mitero.tshirtfashion.page.MainPage;

/**
 * The rate prompt shown by back on the home page. Its counters are kept in the "app_rater"
 * preferences, which the home page's back handler reads. "Rate now" opens the store page and
 * "Never" stops the prompt for good; "Never" and "Exit" leave the app, as the back press meant to.
 */
public final class AppRater {
    public static Context context;
    public static int launchCount;
    public static int rateCount;
    public static long lastLaunchTime;
    public static int dayCount;

    public static void showRateDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_rate, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DimAlertDialog);
        builder.setView(view);
        builder.setPositiveButton("Rate now", (d, which) -> {
            SharedPreferences prefs = context.getSharedPreferences("app_rater", Context.MODE_PRIVATE);
            prefs.edit().putInt("rate_count", prefs.getInt("rate_count", 1) + 1).putBoolean("do_not_show_again", true).commit();
            RateHelper.open((Activity) context);
        });
        builder.setNeutralButton("Never", (d, which) -> {
            SharedPreferences prefs = context.getSharedPreferences("app_rater", Context.MODE_PRIVATE);
            prefs.edit().putInt("never_count", prefs.getInt("never_count", 1) + 1).putBoolean("do_not_show_again", true).commit();
            exit(context);
        });
        builder.setNegativeButton("Exit", (d, which) -> exit(context));
        builder.create().show();
    }

    /** Leaves the app; the flag keeps the app-open ad from showing on the way out. */
    public static void exit(Context context) {
        MainPage.isPermissionDialogShown = true;
        ((Activity) context).finishAffinity();
    }
}
