/*
 * Handles the permission dialog's buttons. Mode 0 does nothing. Any other mode opens this app's
 * system details screen, addressed by a package URI built from the package name, through the
 * page's permission launcher.
 */
package app.editor2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.mitero.tshirtfashion.page.MainPage;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final MainPage page;

    public SettingsDialogClickListener(MainPage page, int mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                return;
            default:
                Uri uri = Uri.fromParts("package", page.getApplicationContext().getPackageName(), null);
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Coming back from settings is not a return to the app: no app-open ad then.
                MainPage.isPermissionDialogShown = true;
                page.permissionLauncher.launch(intent);
                return;
        }
    }
}
