/*
 * Handles clicks on the crop page's buttons by comparing the clicked view with the page's view
 * fields. Every branch before the last returns, so only the first match acts. The spin view wipes
 * the freehand path and starts a CropTask on a single background thread, and the apply view hands
 * the result onward. Freehand and auto-crop taps set the static CropPage.fromMainPage flag, and
 * apply later reads it to choose between the crop-bounds check and the auto-cropped bitmap.
 */
package app.editor2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import com.mitero.tshirtfashion.R;
import com.mitero.tshirtfashion.page.CropPage;
import com.mitero.tshirtfashion.page.EditorPage;
import com.mitero.tshirtfashion.page.EraserPage;

import crop.CropBounds;
import crop.CropView;
import task.DelayedTask;
import util.BitmapUtils;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CropPageClickListener implements View.OnClickListener {
    public final CropPage page;

    public CropPageClickListener(CropPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if (v == page.previewView) {
            page.getBackDispatcher().onBackPressed();
            return;
        }

        // The history is reduced to a single entry holding the current path and mask paint, and
        // the same pair is added to the shared CropBounds history. Both paths are then emptied,
        // and the pan offset and touch coordinates are zeroed so the next drag starts from the
        // origin.
        if (v == page.spinView) {
            CropView mImageView = page.cropView;
            mImageView.history.removeAll(mImageView.history);
            mImageView.history.add(new Pair<>(mImageView.cropPath, CropView.maskPaint));
            CropBounds.sharedHistory.add(new Pair<>(mImageView.cropPath, CropView.maskPaint));
            mImageView.cropPath.reset();
            mImageView.drawPath.reset();
            mImageView.cropPath.moveTo(0.0F, 0.0F);
            mImageView.drawPath.moveTo(0.0F, 0.0F);
            mImageView.translateX = 0.0F;
            mImageView.translateY = 0.0F;
            mImageView.downX = mImageView.downY = 0.0F;
            mImageView.prevY = 0.0F;
            mImageView.prevX = 0.0F;
            mImageView.invalidate();
            // A new single-thread executor runs one CropTask with a handler bound to the main
            // looper. Calling shutdown right after execute still lets the queued task finish, but
            // no further tasks are accepted.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());
            executor.execute(new CropTask(page, handler, 0));
            executor.shutdown();
            return;
        }

        if (v == page.applyView) {
            page.isProcessing = false;
            page.autoCropView.setImageResource(R.drawable.autocrop_presed);
            page.freehandView.setImageResource(R.drawable.freehand_presed);

            // Any leftover temp file is deleted before applying; a null temp path skips this.
            String cropPath = BitmapUtils.getTempPath();
            if (cropPath != null) {
                File file = new File(BitmapUtils.getTempPath());
                if (file.exists()) {
                    file.delete();
                }
            }

            // Freehand mode needs a crop region more than 5 units tall. For example, topEdge 100
            // and bottomEdge 103 give 3, which only shows the toast. Otherwise the mask paint is
            // made transparent, the view is redrawn, and a DelayedTask built with 17 and this
            // listener runs 100 ms later.
            if (!CropPage.fromMainPage) {
                if (CropBounds.bottomEdge - CropBounds.topEdge > 5) {
                    CropView.maskPaint.setColor(Color.TRANSPARENT);
                    page.cropView.invalidate();
                    new Handler().postDelayed(new DelayedTask(17, this), 100L);
                } else {
                    Toast.makeText(page, "Please crop image first", Toast.LENGTH_SHORT).show();
                }
            } else if (page.cropBitmap != null) {
                CropPage.fromMainPage = false;
                EraserPage.sourceBitmap = BitmapUtils.copyBitmap(page.cropBitmap);
                if (page.isMainLaunch) {
                    EraserPage.sourceBitmap = page.cropBitmap;
                    page.eraserLauncher.launch(new Intent(page, EraserPage.class));
                } else {
                    EraserPage.sourceBitmap = BitmapUtils.copyBitmap(page.cropBitmap);
                    if (EditorPage.cropRequested) {
                        EditorPage.cropRequested = false;
                        page.setResult(Activity.RESULT_OK);
                        page.finish();
                    } else {
                        EraserPage.fromMainPage = true;
                        page.eraserLauncher.launch(new Intent(page, EraserPage.class));
                    }
                }
            }
            return;
        }

        if (v == page.freehandView) {
            if (!page.freehandHintShown) {
                page.freehandHintShown = true;
                // The freehand hint shows only the first three times, counted in shared
                // preferences. freehandHintShown limits it to once per page.
                if (BitmapUtils.preferences.getInt("setInstructionCount", 0) < 3) {
                    int count = BitmapUtils.preferences.getInt("setInstructionCount", 0);
                    ++count;
                    BitmapUtils.prefsEditor.putInt("setInstructionCount", count);
                    BitmapUtils.prefsEditor.commit();

                    new AlertDialog.Builder(page, R.style.DimAlertDialog)
                            .setMessage("Drag your finger on image and crop it.")
                            .setCancelable(false)
                            .setPositiveButton("Ok", new DialogDismissListener(0))
                            .setNegativeButton("", null)
                            .show();
                }
            }

            // Switching to freehand flips the two button images and clears fromMainPage, so that
            // apply uses the crop-bounds check. It also rebuilds the crop view.
            page.autoCropView.setImageResource(R.drawable.autocrop_presed);
            page.freehandView.setImageResource(R.drawable.freehand_unpresed);
            CropPage.fromMainPage = false;
            page.setupCropView();
            page.bottomOptionLayout.setVisibility(View.GONE);
            return;
        }

        if (v == page.cropFloatView) {
            if (page.bottomOptionLayout.getVisibility() == View.VISIBLE) {
                page.bottomOptionLayout.setVisibility(View.GONE);
            } else {
                page.bottomOptionLayout.setVisibility(View.VISIBLE);
            }
            return;
        }

        if (v == page.autoCropView) {
            // A tap within 1000 ms of the last accepted one is ignored while isDrawing is set, and
            // this branch sets isDrawing itself. For example, with taps at 0 ms and 600 ms the
            // second is dropped, while a tap at 1200 ms goes through.
            if (SystemClock.elapsedRealtime() - page.lastTouchTime < 1000L) {
                if (page.isDrawing) {
                    return;
                }
            }

            page.lastTouchTime = SystemClock.elapsedRealtime();
            page.isDrawing = true;
            page.bottomOptionLayout.setVisibility(View.GONE);

            // The auto-crop hint shows at most three times across launches, counted in
            // preferences, and once per page. When it shows, this tap ends after the dialog
            // without cropping.
            if (!page.autoHintShown && BitmapUtils.preferences.getInt("setAutoInstructionCount", 0) < 3) {
                int count = BitmapUtils.preferences.getInt("setAutoInstructionCount", 0);
                ++count;
                BitmapUtils.prefsEditor.putInt("setAutoInstructionCount", count);
                BitmapUtils.prefsEditor.commit();

                page.autoHintShown = true;
                new AlertDialog.Builder(page, R.style.DimAlertDialog)
                        .setMessage("Single face image will give a Perfect result with auto crop option.")
                        .setCancelable(false)
                        .setPositiveButton("Ok", new DialogActionListener(0, page))
                        .setNegativeButton("", null)
                        .show();
                return;
            }

            // Auto mode removes the freehand crop view from its container and sets fromMainPage,
            // so that apply takes the auto-crop branch.
            CropView cropView = page.cropView;
            if (cropView != null) {
                page.cropContainer.removeView(cropView);
            }

            CropPage.fromMainPage = true;
            page.autoCropView.setImageResource(R.drawable.autocrop_unpresed);
            page.freehandView.setImageResource(R.drawable.freehand_presed);

            // A cached cropBitmap is simply shown again. Background removal starts only when there
            // is no cached bitmap and a network connection is available.
            if (page.cropBitmap == null) {
                if (page.isNetworkAvailable()) {
                    page.removeBackground();
                } else {
                    Toast.makeText(page, "Turn on internet to auto crop image", Toast.LENGTH_SHORT).show();
                }
            } else {
                page.homeView.setImageBitmap(page.cropBitmap);
            }

            page.bottomOptionLayout.setVisibility(View.GONE);
        }
    }
}
