/*
 * Crop screen activity. onCreate measures the space left below the action bar, finds the views and
 * then calls setupCropView, which resizes the static sourceBitmap to that space, sizes the
 * container to match and schedules a delayed follow-up step. Callers must set sourceBitmap before
 * starting the page, because a null one ends the page at once. The fields are public because
 * helper objects built with this page (CropPageClickListener, CropTask, SegmentationCallback,
 * DelayedAction, DialogHolder) receive it as an argument. removeBackground moves work to a
 * background thread that holds a main-thread Handler.
 */
package com.mitero.tshirtfashion.page;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.editor2.CropPageClickListener;
import app.editor2.CropPageRestartHandler;
import app.editor2.CropTask;
import app.editor2.SegmentationCallback;
import app.util.compat.BaseActivity;

import back.dispatch.DelayedAction;

import com.mitero.tshirtfashion.R;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;

import crop.CropBounds;
import crop.CropView;

import dialog.DismissClickListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import fragment.DialogHolder;

import util.BitmapUtils;

public class CropPage extends BaseActivity {

    /**
     * Its layout params are replaced in setupCropView so that it is exactly as large as the
     * resized image.
     */
    public RelativeLayout cropContainer;

    public BitmapDrawable drawableImage;

    /**
     * imageWidth and imageHeight are the size of the resized sourceBitmap. viewWidth and
     * viewHeight are the screen width and the screen height minus the action bar allowance, both
     * set in onCreate before setupCropView reads them.
     */
    public int imageWidth, imageHeight, viewWidth, viewHeight;

    public Bitmap resultBitmap;

    /**
     * Static hand-over slot: the launching code stores the picture here, and setupCropView
     * replaces it with the resized copy. Because it is static, a later page starts with whatever
     * was last stored.
     */
    public static Bitmap sourceBitmap;

    /**
     * Static and reset to false on every onCreate, so a value set for one crop page never reaches
     * the next.
     */
    public static boolean fromMainPage;

    public ProgressDialog removeBgProgress;
    public MLImageSegmentationAnalyzer segmentationAnalyzer;
    public Bitmap segmentedBitmap;
    public ProgressDialog autoCropProgress;
    /**
     * Results from the launched activity are delivered to a SegmentationCallback that holds this
     * page.
     */
    public final ActivityResultLauncher<Intent> eraserLauncher;

    public ImageView previewView,spinView,applyView,cropFloatView;

    public LinearLayout bottomOptionLayout;

    public ImageView autoCropView,freehandView;

    public CropView cropView;

    /**
     * Shows a progress dialog that cannot be cancelled and then queues a CropTask with mode 1 on a
     * new worker thread. Nothing in this method dismisses the dialog. The dialog is kept in
     * removeBgProgress so that code holding this page can close it.
     */
    public final void removeBackground() {
        removeBgProgress = new ProgressDialog(this, R.style.DimAlertDialog);
        removeBgProgress.setMessage("Removing background....");
        removeBgProgress.setCancelable(false);
        removeBgProgress.show();

        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The Handler is bound to the main looper, so work the task posts through it runs on the
        // UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new CropTask(this,handler,1));
        // shutdown does not cancel the queued task. It only refuses new tasks, so the thread ends
        // once CropTask returns.
        executor.shutdown();
    }

    /**
     * Builds a cancellable, untitled alert on a transparent window that tells the user no body was
     * found. The close button dismisses it through DismissClickListener.
     */
    public final void showNoBodyDialog() {
        final Dialog dialog = new Dialog(this);
        // Must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_autocropalert);
        ImageView btnClose = (ImageView) dialog.findViewById(R.id.btn_close);
        TextView textView = (TextView) dialog.findViewById(R.id.inst_text);
        textView.setText("Human body was not detected. Please try using a different image.");
        btnClose.setOnClickListener(new DismissClickListener(dialog, 1));
        WindowManager.LayoutParams blurlayoutParams = dialog.getWindow().getAttributes();
        // dimAmount runs from 0 (no dimming) to 1 (black), so 0.98 leaves the page behind the
        // dialog almost completely dark.
        blurlayoutParams.dimAmount = 0.98f;
        dialog.getWindow().setAttributes(blurlayoutParams);
        dialog.show();
    }

    /**
     * Initialises the fields declared at the end of the class. zoomScale is 0.8, and both matrices
     * start as identity.
     */
    public CropPage() {
       this.zoomScale = 0.8f;
       scaleMatrix = new Matrix();
       this.touchMode = 0;
       this.pointerCount = 0;
       this.isMainLaunch = false;
       this.lastTouchTime = 0;
       isDrawing = false;
       this.cropBitmap = null;
       this.freehandHintShown = false;
       this.autoHintShown = false;
       this.isProcessing = false;
       drawMatrix = new Matrix();
       // The result launcher is registered here, during construction, because activity result
       // registration has to happen before the activity is created.
       eraserLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SegmentationCallback(this));
       // Created here but attached to the back dispatcher only in onCreate.
       backPressCallback = new DialogHolder(this, true, 1);
    }

    /**
     * Requires viewWidth, viewHeight, homeView and cropContainer to be set, which is why onCreate
     * calls it last. postScale multiplies onto the existing matrix, so a second call on the same
     * page would give 0.8 × 0.8 = 0.64 rather than 0.8.
     */
    public final void setupCropView() {
        sourceBitmap = BitmapUtils.resizeBitmap(sourceBitmap, viewWidth, viewHeight);
        homeView.setImageBitmap(sourceBitmap);
        imageHeight = sourceBitmap.getHeight();
        imageWidth = sourceBitmap.getWidth();
        // The container takes the bitmap's pixel size, which keeps views stacked in it aligned
        // with the image.
        cropContainer.setLayoutParams(new LinearLayout.LayoutParams(imageWidth, imageHeight));
        scaleMatrix.postScale(zoomScale, zoomScale);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // CropBounds holds static fields, so bounds left by an earlier crop are zeroed before this
        // page uses them.
        CropBounds.left = 0;
        CropBounds.top = 0;
        CropBounds.right = 0;
        CropBounds.bottom = 0;
        new CropPageRestartHandler(this,this);
        // The no-argument Handler uses the calling thread's looper, which is the main thread when
        // called from onCreate. The delayed action runs 100 ms later, after the first layout pass
        // has been queued.
        Handler handler = new Handler();
        handler.postDelayed(new DelayedAction(18, this), 100);
    }


    /**
     * Returns true when at least one network whose type name is WIFI or MOBILE (case ignored)
     * reports connected. Other types count as no connection, and an empty array gives false.
     */
    public final boolean isNetworkAvailable() {
        boolean flag;
        boolean haveConnectedWifi;
        boolean haveConnectedMobile;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        flag = false;
        haveConnectedWifi = false;
        haveConnectedMobile = false;
        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI")) {
                if (ni.isConnected()) {
                    haveConnectedWifi = true;
                }
            }
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected()) {
                    haveConnectedMobile = true;
                }
        }
        if (!haveConnectedWifi && !haveConnectedMobile) {
            flag = false;
        } else {
            flag = true;
        }
        return flag;
    }

    public final DialogHolder backPressCallback;

    /**
     * Encodes the bitmap as PNG in memory and writes it to processimg.png in the cache directory.
     * Each call overwrites the same file: createNewFile simply returns false if the file exists,
     * and FileOutputStream truncates it. PNG is lossless, so the quality value 100 has no effect.
     * Write errors are thrown to the caller.
     */
    public final File saveProcessedImage(Bitmap bitmap) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);

        File file = new File(getCacheDir() + "/processimg" + ".png");
        file.createNewFile();
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        fileOutputStream.write(byteArrayOutputStream.toByteArray());
        fileOutputStream.close();

        return file;
    }

    /**
     * The setup order matters: missing picture check, layout, back callback, size computation,
     * view lookup, listeners, and only then setupCropView, which depends on all of them.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Recreated after the process was killed: the picture handed over is gone.
        if (sourceBitmap == null) {
            finish();
            return;
        }
        setContentView(R.layout.page_crop);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        new BitmapUtils(this);
        // Static: auto-crop chosen on an earlier crop page must not carry over.
        fromMainPage = false;
        this.getBackDispatcher().addCallback(this.backPressCallback);
        int temp = displaymetrics.heightPixels;
        TypedValue typedValue = new TypedValue();
        // Height left for the image once the action bar area is taken off
        int actionBarSize = 0;
        // Example: a 56 dp action bar at density 3 gives 168 px, plus 10, so 178. On a 2000 px
        // screen, viewHeight becomes 1822. If the theme has no actionBarSize attribute, a flat 60
        // px is subtracted instead.
        if (this.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            actionBarSize = 10 + TypedValue.complexToDimensionPixelSize(typedValue.data, this.getResources().getDisplayMetrics());
        } else {
            actionBarSize = 60;
        }
        viewHeight = temp - actionBarSize;

        viewWidth = displaymetrics.widthPixels;
        cropContainer = findViewById(R.id.rlHome);
        previewView = findViewById(R.id.imgPrv);
        spinView = findViewById(R.id.imgSpin);
        applyView = findViewById(R.id.imgApply);
        homeView = findViewById(R.id.imgHome);
        drawView = findViewById(R.id.imgZoomDraw);
        cropFloatView = findViewById(R.id.cropFloatBtn);
        bottomOptionLayout = findViewById(R.id.bottomsuboption);
        autoCropView = findViewById(R.id.autocropBtn);
        freehandView = findViewById(R.id.freehandBtn);
        // Each of the six buttons gets its own CropPageClickListener built with this page.
        previewView.setOnClickListener(new CropPageClickListener(this));
        spinView.setOnClickListener(new CropPageClickListener(this));
        applyView.setOnClickListener(new CropPageClickListener(this));
        cropFloatView.setOnClickListener(new CropPageClickListener(this));
        autoCropView.setOnClickListener(new CropPageClickListener(this));
        freehandView.setOnClickListener(new CropPageClickListener(this));

        setupCropView();
        // A missing extra gives false. An exception while reading the intent is also treated as
        // false.
        try {
            isMainLaunch = getIntent().getBooleanExtra("isMain", false);
        } catch (Exception e) {
            isMainLaunch = false;
        }
    }

    //Touch events
    public final float zoomScale;
    /**
     * Post-scaled by zoomScale in setupCropView.
     */
    public final Matrix scaleMatrix;
    public int touchMode;
    public int pointerCount;
    /**
     * Starts as null in the constructor.
     */
    public Bitmap cropBitmap;
    /**
     * Copied from the launching intent's "isMain" extra at the end of onCreate.
     */
    public boolean isMainLaunch;
    public ImageView zoomView, homeView, drawView;
    public boolean freehandHintShown;
    public boolean isProcessing;
    public long lastTouchTime;
    public boolean autoHintShown;
    public boolean isDrawing;
    public Matrix drawMatrix;
}
