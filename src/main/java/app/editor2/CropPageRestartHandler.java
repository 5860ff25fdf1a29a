/*
 * Restarts the crop page when it receives a message whose what is 3: it starts a new CropPage
 * activity from the application context and finishes the current one. Messages with any other code
 * only reach the base handler.
 */
package app.editor2;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.mitero.tshirtfashion.page.CropPage;

import java.lang.ref.WeakReference;

public final class CropPageRestartHandler extends Handler {
    public final CropPage page;

    public CropPageRestartHandler(CropPage page, CropPage ref) {
        super();
        this.page = page;
        new WeakReference<>(ref);
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 3) {
            Context context = page.getApplicationContext();
            page.startActivity(new Intent(context, CropPage.class));
            page.finish();
        }

    }
}
