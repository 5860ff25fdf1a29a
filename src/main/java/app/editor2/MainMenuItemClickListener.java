/*
 * Handles the main page's popup menu by matching the exact title text of the tapped item. Share
 * opens a plain-text chooser with the app name and a store link built from the package name, rate
 * hands off to RateHelper, and privacy opens the policy page.
 */
package app.editor2;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.mitero.tshirtfashion.R;
import com.mitero.tshirtfashion.page.MainPage;
import com.mitero.tshirtfashion.page.PrivacyPolicyPage;

import rating.RateHelper;

public final class MainMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final MainPage page;

    public MainMenuItemClickListener(MainPage page) {
        this.page = page;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getTitle().equals("Share App")) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Try this awesome application " + page.getResources().getString(R.string.app_name) + ". click the link to download now http://play.google.com/store/apps/details?id=" + page.getPackageName());
            page.startActivity(Intent.createChooser(shareIntent, "Share using"));
        } else if (item.getTitle().equals("Rate App")) {
            RateHelper.open(page);
        } else if (item.getTitle().equals("Privacy Policy")) {
            page.startActivity(new Intent(page, PrivacyPolicyPage.class));
        }
        // Returning false reports the click as not consumed, even after an action has run. A title
        // that matches none of the three does nothing.
        return false;
    }
}
