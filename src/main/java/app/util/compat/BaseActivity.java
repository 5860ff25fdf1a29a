package app.util.compat;

import androidx.activity.ComponentActivity;

import back.dispatch.OnBackPressedDispatcher;

/**
 * The app's base page. The system back press goes to the page's own dispatcher, whose fallback,
 * used when no callback is enabled, is the plain back.
 */
public class BaseActivity extends ComponentActivity {

    public final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher(() -> super.onBackPressed());

    public final OnBackPressedDispatcher getBackDispatcher() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }
}
