/*
 * Handles dialog button clicks, with the mode deciding what the target object is cast to and what
 * happens. Mode 0 treats the target as a CropPage and switches it to auto crop. Mode 1 finishes
 * the CropPage that owns a DialogHolder. Any other mode deletes the file shown by a FullViewPage.
 * A target of a type other than the one the mode expects throws ClassCastException on click.
 */
package app.editor2;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.mitero.tshirtfashion.R;
import com.mitero.tshirtfashion.page.CropPage;
import com.mitero.tshirtfashion.page.FullViewPage;
import com.mitero.tshirtfashion.page.MyCreationPage;

import crop.CropView;
import fragment.DialogHolder;

import java.io.File;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public DialogActionListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                // Switching to auto crop removes the freehand lasso view and sets fromMainPage, so
                // CropPageUpdater mode 0 will prefer the cached cropBitmap.
                CropPage cropPage = (CropPage) target;
                CropView cropView = cropPage.cropView;
                // The lasso view is removed only when one was bound.
                if (cropView != null) {
                    cropPage.cropContainer.removeView(cropView);
                }
                CropPage.fromMainPage = true;
                cropPage.autoCropView.setImageResource(R.drawable.autocrop_unpresed);
                cropPage.freehandView.setImageResource(R.drawable.freehand_presed);
                Bitmap bitmap = cropPage.cropBitmap;
                // Without a cached result, background removal is started only when the network is
                // available; a cached result is shown without any network check.
                if (bitmap == null) {
                    if (cropPage.isNetworkAvailable()) {
                        cropPage.removeBackground();
                        return;
                    } else {
                        Toast.makeText(cropPage, "Turn on internet to auto crop image", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                cropPage.homeView.setImageBitmap(bitmap);
                return;
            case 1:
                ((CropPage) ((DialogHolder) target).owner).finish();
                return;
            default:
                FullViewPage fullViewPage = (FullViewPage) target;
                File file = new File(fullViewPage.imagePath);
                // The page closes only when the file existed and deleting it succeeded; otherwise
                // the click does nothing and shows no message.
                if (file.exists() && file.delete()) {
                    // Scanning the removed path lets the media store drop its entry.
                    MediaScannerConnection.scanFile(fullViewPage, new String[]{fullViewPage.imagePath}, null, null);
                    Toast.makeText(fullViewPage.getApplicationContext(), "Deleted", Toast.LENGTH_SHORT).show();
                    fullViewPage.startActivity(new Intent(fullViewPage, MyCreationPage.class));
                    fullViewPage.finish();
                    return;
                }
                return;
        }
    }
}
