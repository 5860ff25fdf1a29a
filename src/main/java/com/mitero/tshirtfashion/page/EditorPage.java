/*
 * Runs an image editing screen that places the bitmap handed over in the static editorBitmap
 * inside an ImageEraseView in backgroundFrame. It lays a suit overlay over that bitmap, sized from
 * the screen metrics, and fills the suit, sticker, font and background strips from folders under
 * BitmapUtils.dataDir. Toolbar clicks all go through onClickEditor, which sends a back press to
 * close another open tool panel before toggling its own. Erase, crop and gallery picks go to other
 * activities and come back through EditorResultCallback, each launcher tagged with its own code.
 * initCamera creates or reuses a camera provider future and attaches listeners to it, and
 * bindCamera binds preview and capture objects to this activity. onClickApply flattens editorFrame
 * into resultBitmap and hands it to a background LoadDataTask.
 */
package com.mitero.tshirtfashion.page;

import actions.StickerIconEvent;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.j2_2;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.n0_2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b0.c_2;

import c0.g_2;

import com.mitero.tshirtfashion.R;
import com.mitero.tshirtfashion.pack.CustomHorizontalSlideColorPicker;
import com.mitero.tshirtfashion.sticker.StickerView;
import com.google.android.gms.internal.ads.km1;
import com.google.android.gms.internal.ads.p51;
import com.google.android.gms.internal.ads.wa;

import d5.a_2;

import app.editor.CheckerSpec;
import app.editor.CheckerboardDrawable;
import app.editor.ImageEraseView;

import e9.p_2;

import app.editor2.BrushSeekListener;
import app.editor2.EditorLayoutListener;
import app.editor2.EditorPageRef;
import app.editor2.EditorResultCallback;
import app.editor2.EditorSaveClickListener;
import app.editor2.EditorThumbAdapter;
import app.editor2.FlipClickListener;
import app.editor2.PageCallback;
import editor.StickerAdapterKey;
import app.editor2.StringComparator;
import app.editor2.SwitchClickListener;
import app.editor2.TextStickerDialogListener;

import app.util.compat.BaseActivity;
import app.util.compat.MultiWrapper;

import icons.StickerIcon;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import k0.b_2;
import k0.d_2;

import task.LoadDataTask;

import n.f_2;

import app.overlay.TextStickerView;

import camera.adapter.MultiCallbackAdapter;

import util.BitmapUtils;

import touch.MultiTouchListener;

import w.d0_2;
import w.d1_2;
import w.g0_2;
import w.r_2;
import w.u_2;

import y.a1_2;
import y.m0_2;
import y.p0_2;
import y.y0_2;

import fragment.DialogHolder;

/**
 * Most UI state lives in the views themselves: which tool panel is open is read from panel
 * visibility, and the suit lock state is the lockButton tag, "0" for locked and "1" for unlocked.
 */
public class EditorPage extends BaseActivity {
    /**
     * These static fields are shared with other pages. editorBitmap must be set before this page
     * is created, because onCreate builds drawingView from it.
     */
    public static Bitmap sharedBitmap;
    /**
     * Static, so each onCreate overwrites it with the newest page's view, and it keeps pointing at
     * that view after the page is gone.
     */
    public static StickerView stickerView;
    public static ImageView addTextButton;
    public static LinearLayout addTextPanel;
    public static TextStickerView textStickerView;
    public static Bitmap editorBitmap;
    /**
     * Set to true just before CropPage is launched through cropLauncher.
     */
    public static boolean cropRequested;
    /**
     * Filled by onClickApply with the flattened editorFrame snapshot before LoadDataTask is
     * queued, so the task finds it already set.
     */
    public Bitmap resultBitmap;
    public FrameLayout editorFrame;
    public FrameLayout backgroundFrame;
    public PreviewView cameraPreview;
    public ImageView applyButton;
    public File outputFile;
    public ImageView backgroundImage;
    public ImageView frameImage;
    public ProgressDialog saveProgressDialog;
    public ImageView lockButton;
    public ImageView undoButton;
    public ImageView redoButton;
    public ImageView flipFloatingButton;
    public ImageView flipButton;
    public ImageView frameSelectButton;
    public ImageView backgroundSelectButton;
    public ImageView backgroundColorButton;
    public ImageView stickerButton;
    public LinearLayout topPanel;
    public LinearLayout bottomPanel;
    public LinearLayout cameraPanel;
    public LinearLayout framePanel;
    public LinearLayout backgroundPanel;
    public LinearLayout backgroundColorPanel;
    public LinearLayout erasePanel;
    public LinearLayout stickerPanel;
    public RecyclerView frameList;
    public RecyclerView backgroundList;
    public RecyclerView stickerList;
    public RecyclerView fontList;
    public ImageEraseView drawingView;
    public SeekBar eraserSizeSeekBar;
    public SeekBar eraserOffsetSeekBar;
    public CustomHorizontalSlideColorPicker backgroundColorPicker;
    public CustomHorizontalSlideColorPicker textColorPicker;
    public int screenHeight;
    public int screenWidth;
    /**
     * Sorted with StringComparator(0) and indexed by BitmapUtils.selectedPosition when the current
     * suit is shown.
     */
    public ArrayList suitPaths;
    public ArrayList backgroundPaths;
    public ArrayList stickerPaths;
    public ArrayList fontPaths;
    public ArrayList textStyles;
    public EditorThumbAdapter fontAdapter;
    public String strPath;
    public File dir;
    public int selectedPosition;
    public int selectedIndex;
    public int frameWidth, frameHeight;
    public c_2 cameraDisposable;
    public a_2 interstitialAd;
    public EditorThumbAdapter backgroundAdapter;
    public List stickerIcons;
    public TextView headerText;
    public ProgressDialog progressDialog;
    public int positionClicked = 0;
    /**
     * The four launchers are field initializers, so they are registered while the activity is
     * being constructed, which the Activity Result API requires before the activity starts. Each
     * passes a different code to EditorResultCallback: 0 for erase, 1 for crop, 2 for gallery and
     * 3 for resultLauncher.
     */
    public final ActivityResultLauncher<Intent> eraseLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new EditorResultCallback(this, 0));
    public final ActivityResultLauncher<Intent> cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new EditorResultCallback(this, 1));
    public final ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new EditorResultCallback(this, 2));
    public long lastClickTime = 0L;
    public boolean isProcessing = false;
    /**
     * Both executors are single-threaded, so tasks submitted to one of them run one after another
     * in submission order.
     */
    public final ExecutorService loadExecutor = Executors.newSingleThreadExecutor();
    /**
     * Passed to the selector builder each time bindCamera runs, so a changed value takes effect
     * only on the next bind.
     */
    public int lensFacing = 0;
    public final ExecutorService saveExecutor = Executors.newSingleThreadExecutor();
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new EditorResultCallback(this, 3));
    /**
     * Registered with the back dispatcher in onCreate. onClickEditor closes panels by dispatching
     * a back press, so that closing goes through whichever callbacks are registered, this one
     * included.
     */
    public final DialogHolder backCallback = new DialogHolder(this, true, 2);

    /**
     * First detaches what earlier binds attached, then builds three objects: one that feeds
     * cameraPreview's surface provider, one from a second config, and one configured with the
     * display rotation. It binds all three with a selector for lensFacing, using this activity as
     * the owner, and gives the third object to the capture button's listener.
     */
    public final void bindCamera(d_2 cameraProvider) {
        com.bumptech.glide.d_2.g();
        cameraProvider.b(0);
        // Detach every use case from all cameras bound so far before binding again
        f_2 repository = cameraProvider.d;
        // The walk holds repository.a_4 for its whole length, and each entry's own lock while that
        // entry's list is read and changed.
        synchronized (repository.a_4) {
            for (k0.a_2 key : (Set<k0.a_2>) ((Map) repository.b).keySet()) {
                b_2 lifecycleCamera = (b_2) ((Map) repository.b).get(key);
                synchronized (lifecycleCamera.a) {
                    g_2 cameraAdapter = lifecycleCamera.c;
                    ArrayList useCases = (ArrayList) cameraAdapter.v();
                    synchronized (cameraAdapter.y_3) {
                        // The adapter's set e is copied and the listed use cases are removed from
                        // the copy, and y then receives only what is left. For example, if e holds
                        // {A, B, C} and v() lists A, B and C, y receives an empty set.
                        LinkedHashSet remaining = new LinkedHashSet<>(cameraAdapter.e);
                        remaining.removeAll(useCases);
                        cameraAdapter.y(remaining, false);
                    }
                }
                LifecycleOwner owner;
                // The owner is read under the entry lock, but repository.p is called only after
                // that lock is released.
                synchronized (lifecycleCamera.a) {
                    owner = lifecycleCamera.b;
                }
                repository.p(owner);
            }
        }
        d0_2 previewBuilder = new d0_2(1);
        a1_2 previewConfig = new a1_2(y0_2.a(previewBuilder.b));
        p0_2.F(previewConfig);
        d1_2 preview = new d1_2(previewConfig);
        MultiWrapper selectorBuilder = new MultiWrapper(9);
        // The selector is built from the builder's target set after lensFacing is added, so the
        // bound camera follows that field.
        selectorBuilder.addLensFacing(lensFacing);
        r_2 cameraSelector = new r_2((LinkedHashSet) selectorBuilder.target);
        d0_2 analysisBuilder = new d0_2(0);
        m0_2 analysisConfig = new m0_2(y0_2.a(analysisBuilder.b));
        p0_2.F(analysisConfig);
        g0_2 analysis = new g0_2(analysisConfig);
        v.c_2 captureBuilder = new v.c_2(2);
        // The rotation is read once here, so turning the device after binding changes nothing
        // until bindCamera runs again.
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        captureBuilder.a.n(p0_2.S, rotation);
        w.q0_2 pendingState = captureBuilder.b();
        // The preview gets cameraPreview's surface provider before binding, so its output goes to
        // that view.
        preview.F(cameraPreview.getSurfaceProvider());
        cameraProvider.a(this, cameraSelector, preview, analysis, pendingState);
        // The capture listener receives the same object that was just bound. A later bindCamera
        // call replaces this listener together with the binding.
        findViewById(R.id.imgCapture).setOnClickListener(new EditorSaveClickListener(this, pendingState));
    }

    /**
     * Ends text editing on every TextStickerView inside editorFrame. For each one it hides the
     * keyboard when a view has focus, hides that sticker's controls and puts the placeholder back
     * into empty text. It then collapses the add-text panel and resets its button icon, and does
     * so even when editorFrame holds no text sticker.
     */
    public final void clearEditingState() {
        int childCount = editorFrame.getChildCount();
        for (int ii = 0; ii < childCount; ii++) {
            if (editorFrame.getChildAt(ii) instanceof TextStickerView) {
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                // findViewById returns the first view with a given id, so this lookup only reaches
                // the right sticker while every text sticker has a distinct id.
                TextStickerView txt = findViewById(editorFrame.getChildAt(ii).getId());
                txt.hideControls();
                if (txt.textView.getText().toString().isEmpty()) {
                    // This placeholder must match exactly the string that removeEmptyTexts looks
                    // for, or placeholder texts would survive into the saved image.
                    txt.setstring("Double Tap To Edit Text");
                }
            }
        }
        addTextPanel.setVisibility(View.GONE);
        addTextButton.setImageResource(R.drawable.img_suit_opt9_unpresed);
    }

    /**
     * Lists the files in dataDir/bg. If the folder is missing, the list stays empty and the
     * adapter is still installed.
     */
    public final void loadBackgrounds() {
        backgroundPaths = new ArrayList<>();
        File bgDir = new File(BitmapUtils.dataDir + "/bg");
        if (bgDir.exists()) {
            for (String name : bgDir.list()) {
                File file = new File(bgDir.getPath() + "/" + name);
                backgroundPaths.add(file.getPath());
            }
        }
        Collections.sort(backgroundPaths, new StringComparator(1));
        backgroundList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The cast null only selects which EditorThumbAdapter constructor runs. Each strip uses a
        // different overload: Object here, km1 for suits, StickerAdapterKey for stickers and the
        // one-argument form for fonts.
        backgroundAdapter = new EditorThumbAdapter(this, (Object) null);
        backgroundList.setAdapter(backgroundAdapter);
    }

    /**
     * Must run first in onCreate. If the suit folder is missing or empty, or the stored index is
     * out of range, no suit is shown and the other loaders still run.
     */
    public final void loadSuits() {
        suitPaths = new ArrayList<>();
        File suitDir = new File(BitmapUtils.dataDir + "/suit");
        if (suitDir.exists()) {
            for (String name : suitDir.list()) {
                File file = new File(suitDir.getPath() + "/" + name);
                suitPaths.add(file.getPath());
            }
        }
        Collections.sort(suitPaths, new StringComparator(0));
        // Only the upper bound is checked. With selectedPosition 3 and three suit files, nothing
        // is decoded and the frame keeps its previous image.
        if (BitmapUtils.selectedPosition < suitPaths.size()) {
            frameImage.setImageBitmap(BitmapFactory.decodeFile((String) suitPaths.get(BitmapUtils.selectedPosition)));
        }
        // The selected index is stored on frameList as a String tag, for example "2" for index 2.
        frameList.setTag("" + BitmapUtils.selectedPosition);
        frameList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        frameList.setAdapter(new EditorThumbAdapter(this, (km1) null));
        frameList.scrollToPosition(BitmapUtils.selectedPosition);
    }

    /**
     * Queries the ORIENTATION column for uri and returns it only when the query yields exactly one
     * row. A null cursor, any other row count (for example two rows) or any exception gives -1.
     */
    public final int getImageOrientation(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.ORIENTATION}, null, null, null)) {
            if (cursor != null && cursor.getCount() != 1) {
                cursor.close();
                return -1;
            }
            if (cursor != null && cursor.moveToFirst()) {
                int orientation = cursor.getInt(0);
                cursor.close();
                return orientation;
            }
            return -1;
        } catch (Exception e2) {
        }
        return -1;
    }

    /**
     * Lists the sticker folder into stickerList, gives stickerView three corner icons and the page
     * as its operation listener, and lists the font folder into fontList. textStyles starts empty
     * here.
     */
    public final void loadStickersAndFonts() {
        stickerPaths = new ArrayList<>();
        File stickerDir = new File(BitmapUtils.dataDir + "/stickers");
        if (stickerDir.exists()) {
            for (String name : stickerDir.list()) {
                File file = new File(stickerDir.getPath() + "/" + name);
                stickerPaths.add(file.getPath());
            }
        }
        Collections.sort(stickerPaths, new StringComparator(2));
        stickerList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        stickerList.setAdapter(new EditorThumbAdapter(this, (StickerAdapterKey) null));
        StickerIcon[] icons = new StickerIcon[3];
        StickerIcon deleteIcon = new StickerIcon(getDrawable(R.drawable.ic_st_close), 0);
        deleteIcon.iconEvent = new StickerIconEvent(4, 0);
        icons[0] = deleteIcon;
        StickerIcon rotateIcon = new StickerIcon(getDrawable(R.drawable.ic_st_rotate), 1);
        rotateIcon.iconEvent = new n0_2();
        StickerIcon resizeIcon = new StickerIcon(getDrawable(R.drawable.ic_st_resize), 3);
        resizeIcon.iconEvent = new StickerIconEvent(5, 0);
        // The array order differs from the creation order: slot 0 holds the close icon, slot 1 the
        // resize icon and slot 2 the rotate icon.
        icons[1] = resizeIcon;
        icons[2] = rotateIcon;
        // Arrays.asList returns a fixed-size list backed by the array, so the icon list cannot
        // grow or shrink.
        stickerIcons = Arrays.asList(icons);
        stickerView.setIcons(stickerIcons);
        stickerView.operationListener = new EditorPageRef(this);
        textStyles = new ArrayList<>();
        fontPaths = new ArrayList<>();
        File fontDir = new File(BitmapUtils.dataDir + "/font");
        if (fontDir.exists()) {
            for (String name : fontDir.list()) {
                // Font entries use getAbsolutePath, unlike the getPath entries of the other
                // loaders, so they are absolute even when dataDir is relative.
                fontPaths.add(new File(fontDir.getPath() + "/" + name).getAbsolutePath());
            }
        }
        // Fonts are reversed rather than sorted. File.list returns names in no guaranteed order,
        // so the font order depends on the file system.
        Collections.reverse(fontPaths);
        fontList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        fontAdapter = new EditorThumbAdapter(this);
        fontList.setAdapter(fontAdapter);
        textColorPicker.setOnColorChangedListener(new n0_2());
    }

    /**
     * Removes every text sticker that still shows the placeholder. After each removal it restarts
     * from index 0 with a fresh child count, so with two placeholder texts the first removal
     * recurses and the nested call removes the second. The outer loop then continues with its old
     * count. getChildAt past the end returns null, and null instanceof TextStickerView is false,
     * so the stale indexes are skipped.
     */
    public final void removeEmptyTexts() {
        int childCount = editorFrame.getChildCount();
        for (int ii = 0; ii < childCount; ii++) {
            if (editorFrame.getChildAt(ii) instanceof TextStickerView) {
                TextStickerView txt = findViewById(editorFrame.getChildAt(ii).getId());
                if (txt.textView.getText().toString().equals("Double Tap To Edit Text")) {
                    editorFrame.removeView(txt);
                    removeEmptyTexts();
                }
            }
        }
    }

    /**
     * The provider future is created at most once, under provider.a, and cached in provider.b, so
     * later calls reuse it. Each call, including every reopening of the camera panel, chains a new
     * MultiCallbackAdapter onto the future, replaces cameraDisposable and attaches another
     * TaskRunner listener.
     */
    public final void initCamera() {
        // Create the camera provider future once, then bind the camera when it completes
        d_2 provider = d_2.f;
        Object lock = provider.a;
        r0.l_2 providerFuture;
        synchronized (lock) {
            providerFuture = provider.b;
            if (providerFuture == null) {
                u_2 cameraX = new u_2(this);
                providerFuture = p_2.o(new q.n0_2(provider, 5, cameraX));
                provider.b = providerFuture;
            }
        }
        cameraDisposable = wa.F(providerFuture, new MultiCallbackAdapter(13, this), x5.a_2.i());
        cameraDisposable.a(new back.dispatch.TaskRunner(23, this), p51.v(this));
    }

    /**
     * Acts only on applyButton. It shows a blocking dialog, strips editing decorations, copies
     * editorFrame's drawing cache into resultBitmap and hands the rest of the work to a
     * LoadDataTask on a fresh single-thread executor.
     */
    @SuppressLint("StaticFieldLeak")
    public void onClickApply(View view) {
        if (view.getId() == applyButton.getId()) {
            progressDialog = new ProgressDialog(this, R.style.DimAlertDialog);
            progressDialog.setMessage("Please wait");
            // A non-cancelable dialog cannot be dismissed by the back key or by touching outside
            // it, so dismissing it is left to code.
            progressDialog.setCancelable(false);
            progressDialog.show();
            // Editing ends first (an emptied text gets the placeholder back), then placeholder
            // texts are removed and the sticker selection is cleared, so no borders, handles or
            // placeholders are drawn into the capture.
            clearEditingState();
            removeEmptyTexts();
            stickerView.clearSelection();
            editorFrame.postInvalidate();
            editorFrame.setDrawingCacheEnabled(true);
            editorFrame.buildDrawingCache();
            Bitmap bitmap = Bitmap.createBitmap(editorFrame.getDrawingCache());
            editorFrame.destroyDrawingCache();
            resultBitmap = bitmap;
            ExecutorService executor = Executors.newSingleThreadExecutor();
            // The main-looper Handler goes to the task, giving it a way to post work back to the
            // UI thread.
            Handler handler = new Handler(Looper.getMainLooper());
            executor.execute(new LoadDataTask(this, 6, handler));
            // shutdown lets the queued task finish and then ends the thread, while refusing any
            // new tasks.
            executor.shutdown();
        }
    }

    /**
     * Dispatches on the clicked view's id. Every id except add-text first ends text editing and
     * clears the sticker selection. Each panel branch sends one back press when another panel is
     * visible. It then sends a second back press if its own panel is already open, and opens the
     * panel otherwise. For example, with the frame panel open, tapping the background button sends
     * one back press and then shows the background panel.
     */
    public void onClickEditor(View view) {
        if (view.getId() != R.id.imgAddText) {
            clearEditingState();
            stickerView.clearSelection();
        }
        int id = view.getId();
        if (id == R.id.imgPrv) {
            getBackDispatcher().onBackPressed();
        } else if (id == R.id.imgLockFrame) {
            // The layout must give lockButton a starting tag, because getTag().toString() is read
            // unguarded. Unlocking wraps the same j2_2 listener in a MultiTouchListener, and
            // locking puts the bare j2_2 listener back.
            if (lockButton.getTag().toString().equals("0")) {
                lockButton.setImageResource(R.drawable.img_unlock);
                lockButton.setTag("1");
                frameImage.setOnTouchListener(new MultiTouchListener(new j2_2(1, this)));
                Toast.makeText(this, "Suit unlock, now you can adjust suit", Toast.LENGTH_SHORT).show();
            } else {
                lockButton.setImageResource(R.drawable.img_lock);
                lockButton.setTag("0");
                frameImage.setOnTouchListener(new j2_2(1, this));
                Toast.makeText(this, "Suit lock", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.imgFrameSelect) {
            if (backgroundPanel.getVisibility() == View.VISIBLE ||
                    backgroundColorPanel.getVisibility() == View.VISIBLE ||
                    erasePanel.getVisibility() == View.VISIBLE ||
                    addTextPanel.getVisibility() == View.VISIBLE ||
                    stickerPanel.getVisibility() == View.VISIBLE) {
                getBackDispatcher().onBackPressed();
            }
            if (framePanel.getVisibility() == View.VISIBLE) {
                getBackDispatcher().onBackPressed();
            } else {
                frameSelectButton.setImageResource(R.drawable.img_suit_opt1_presed);
                framePanel.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.imgCamera) {
            if (framePanel.getVisibility() == View.VISIBLE ||
                    backgroundPanel.getVisibility() == View.VISIBLE ||
                    backgroundColorPanel.getVisibility() == View.VISIBLE ||
                    erasePanel.getVisibility() == View.VISIBLE ||
                    stickerPanel.getVisibility() == View.VISIBLE ||
                    addTextPanel.getVisibility() == View.VISIBLE) {
                getBackDispatcher().onBackPressed();
            }
            if (cameraPanel.getVisibility() == View.VISIBLE) {
                getBackDispatcher().onBackPressed();
            } else {
                // The camera mode hides the flip button, bottom panel and apply button, shows the
                // preview and camera panel, and only then starts the camera.
                cameraPreview.setVisibility(View.VISIBLE);
                flipFloatingButton.setVisibility(View.GONE);
                bottomPanel.setVisibility(View.GONE);
                cameraPanel.setVisibility(View.VISIBLE);
                applyButton.setVisibility(View.GONE);
                stickerView.clearSelection();
                headerText.setText("Capture Image");
                initCamera();
            }
        } else if (id == R.id.imgGallery) {
            if (framePanel.getVisibility() == View.VISIBLE ||
                    backgroundPanel.getVisibility() == View.VISIBLE ||
                    backgroundColorPanel.getVisibility() == View.VISIBLE ||
                    erasePanel.getVisibility() == View.VISIBLE ||
                    stickerPanel.getVisibility() == View.VISIBLE ||
                    addTextPanel.getVisibility() == View.VISIBLE) {
                getBackDispatcher().onBackPressed();
            }
            MainPage.isDataLoaded = true;
            Intent galleryIntent = new Intent(Intent.ACTION_PICK);
            galleryIntent.setType("image/*");
            galleryLauncher.launch(galleryIntent);
        } else if (id == R.id.imgBg) {
            if (framePanel.getVisibility() == View.VISIBLE ||
                    backgroundColorPanel.getVisibility() == View.VISIBLE ||
                    erasePanel.getVisibility() == View.VISIBLE ||
                    stickerPanel.getVisibility() == View.VISIBLE ||
                    addTextPanel.getVisibility() == View.VISIBLE) {
                getBackDispatcher().onBackPressed();
            }
            if (backgroundPanel.getVisibility() == View.VISIBLE) {
                getBackDispatcher().onBackPressed();
            } else {
                backgroundSelectButton.setImageResource(R.drawable.img_suit_opt4_presed);
                backgroundPanel.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.imgBgColor) {
            if (framePanel.getVisibility() == View.VISIBLE ||
                    backgroundPanel.getVisibility() == View.VISIBLE ||
                    erasePanel.getVisibility() == View.VISIBLE ||
                    stickerPanel.getVisibility() == View.VISIBLE ||
                    addTextPanel.getVisibility() == View.VISIBLE) {
                getBackDispatcher().onBackPressed();
            }
            if (backgroundColorPanel.getVisibility() == View.VISIBLE) {
                getBackDispatcher().onBackPressed();
            } else {
                backgroundColorButton.setImageResource(R.drawable.img_suit_opt5_presed);
                backgroundColorPanel.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.imgCrop) {
            if (framePanel.getVisibility() == View.VISIBLE ||
                    backgroundPanel.getVisibility() == View.VISIBLE ||
                    backgroundColorPanel.getVisibility() == View.VISIBLE ||
                    erasePanel.getVisibility() == View.VISIBLE ||
                    stickerPanel.getVisibility() == View.VISIBLE ||
                    addTextPanel.getVisibility() == View.VISIBLE) {
                getBackDispatcher().onBackPressed();
            }
            // The current layer goes to CropPage through a static field that must be set before
            // the launch. Unlike the other tools, crop has no toggle, so every tap opens CropPage.
            CropPage.sourceBitmap = drawingView.layer;
            cropRequested = true;
            Intent intentC = new Intent(this, CropPage.class);
            cropLauncher.launch(intentC);
        } else if (id == R.id.imgErase) {
            if (framePanel.getVisibility() == View.VISIBLE ||
                    backgroundPanel.getVisibility() == View.VISIBLE ||
                    backgroundColorPanel.getVisibility() == View.VISIBLE ||
                    stickerPanel.getVisibility() == View.VISIBLE ||
                    addTextPanel.getVisibility() == View.VISIBLE) {
                getBackDispatcher().onBackPressed();
            }
            if (erasePanel.getVisibility() == View.VISIBLE) {
                getBackDispatcher().onBackPressed();
            } else {
                // The layer goes to EraserPage through its static field, and the result returns
                // through eraseLauncher with code 0.
                EraserPage.sourceBitmap = drawingView.layer;
                Intent intentE = new Intent(this, EraserPage.class);
                eraseLauncher.launch(intentE);
            }
        } else if (id == R.id.btnEr) {
            // The paint's CLEAR transfer mode zeroes the destination pixels, alpha included,
            // wherever it draws, whatever its color. Removing the shader keeps any image pattern
            // out of the stroke.
            drawingView.setToggle(true);
            Paint erasePaint = drawingView.erasePaint;
            erasePaint.setColor(0);
            erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            erasePaint.setShader(null);
            if (drawingView.drawMode) {
                // invert writes imageMatrix's inverse into inverseMatrix. Here it is refreshed
                // only while drawMode is set.
                drawingView.imageMatrix.invert(drawingView.inverseMatrix);
            }
        } else if (id == R.id.btnRepair) {
            drawingView.enableImageBrush();
            if (drawingView.drawMode) {
                drawingView.imageMatrix.invert(drawingView.inverseMatrix);
            }
        } else if (id == R.id.imgUd) {
            drawingView.undo();
        } else if (id == R.id.imgRd) {
            drawingView.redo();
        } else if (id == R.id.imgSticker) {
            if (framePanel.getVisibility() == View.VISIBLE ||
                    backgroundPanel.getVisibility() == View.VISIBLE ||
                    backgroundColorPanel.getVisibility() == View.VISIBLE ||
                    erasePanel.getVisibility() == View.VISIBLE ||
                    addTextPanel.getVisibility() == View.VISIBLE) {
                getBackDispatcher().onBackPressed();
            }
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                getBackDispatcher().onBackPressed();
            } else {
                stickerButton.setImageResource(R.drawable.img_suit_opt8_presed);
                stickerPanel.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.imgAddText) {
            // This branch skips clearEditingState, so a text sticker being edited keeps its state
            // while the add-text dialog opens.
            stickerView.showBorder = false;
            stickerView.showIcons = false;
            stickerView.invalidate();
            if (framePanel.getVisibility() == View.VISIBLE ||
                    backgroundPanel.getVisibility() == View.VISIBLE ||
                    backgroundColorPanel.getVisibility() == View.VISIBLE ||
                    erasePanel.getVisibility() == View.VISIBLE ||
                    stickerPanel.getVisibility() == View.VISIBLE) {
                getBackDispatcher().onBackPressed();
            }
            if (addTextPanel.getVisibility() == View.VISIBLE) {
                getBackDispatcher().onBackPressed();
            } else {
                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_add_text);
                TextView titleText = dialog.findViewById(R.id.txtTitleText);
                ImageView imgClose = dialog.findViewById(R.id.imgCloseTextSticker);
                EditText editText2 = dialog.findViewById(R.id.edtSticker);
                ImageView imgAdd = dialog.findViewById(R.id.imgAdd);
                titleText.setText("Add Text");
                imgAdd.setImageResource(R.drawable.img_add);
                stickerView.showBorder = false;
                stickerView.showIcons = false;
                stickerView.invalidate();
                editText2.setError(null);
                editText2.setText("");
                editText2.requestFocus();
                // The keyboard opens with the dialog.
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

                TextStickerDialogListener dialogListener = new TextStickerDialogListener(this, dialog, editText2, 0);

                imgClose.setOnClickListener(dialogListener);
                imgAdd.setOnClickListener(dialogListener);

                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                // dimAmount runs from 0 for no dimming to 1 for fully black, so 0.98 leaves the
                // screen behind the dialog almost completely dark.
                lp.dimAmount = 0.98f;
                dialog.getWindow().setAttributes(lp);
                dialog.show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated after the process was killed: the picture handed over is gone.
        if (editorBitmap == null) {
            finish();
            return;
        }
        setContentView(R.layout.page_editor);
        // BitmapUtils is constructed first. The static dataDir and getTempPath() read below are
        // only used after this call.
        new BitmapUtils(this);
        // A temp file left over from an earlier run is deleted before editing starts.
        if (BitmapUtils.getTempPath() != null) {
            File tempFile = new File(String.valueOf(BitmapUtils.getTempPath()));
            if (tempFile.exists()) {
                tempFile.delete();
            }
        }
        // The back callback is registered before the views are bound, so it is in place before any
        // panel can be opened.
        getBackDispatcher().addCallback(backCallback);
        try {
            // The folder is dataDir-independent: the first external media dir, plus the app name.
            // mkdir creates one level only. Failures are only logged, so dir may point to a folder
            // that doesn't exist.
            File file = new File(getExternalMediaDirs()[0] + "/" + getResources().getString(R.string.app_name));
            this.dir = file;
            if (!file.exists()) {
                this.dir.mkdir();
            }
        } catch (Exception e2) {
            Log.e("tag", "Exception e " + e2.getMessage());
        }
        this.headerText = findViewById(R.id.txtHead);
        this.applyButton = findViewById(R.id.imgApply);
        this.undoButton = findViewById(R.id.imgUd);
        this.redoButton = findViewById(R.id.imgRd);
        this.topPanel = findViewById(R.id.llTop);
        this.editorFrame = (FrameLayout) findViewById(R.id.flEditor);
        stickerView = (StickerView) findViewById(R.id.myStickerView);
        this.cameraPreview = findViewById(R.id.previewView);
        this.backgroundFrame = (FrameLayout) findViewById(R.id.imgBg1);
        this.backgroundImage = (ImageView) findViewById(R.id.imgBg2);
        this.frameImage = (ImageView) findViewById(R.id.imgFrame);
        this.lockButton = findViewById(R.id.imgLockFrame);
        this.bottomPanel = (LinearLayout) findViewById(R.id.llBottom);
        this.frameSelectButton = findViewById(R.id.imgFrameSelect);
        this.backgroundSelectButton = findViewById(R.id.imgBg);
        this.backgroundColorButton = findViewById(R.id.imgBgColor);
        this.stickerButton = findViewById(R.id.imgSticker);
        addTextButton = findViewById(R.id.imgAddText);
        this.cameraPanel = findViewById(R.id.llCamera);
        this.framePanel = findViewById(R.id.llFrame);
        this.frameList = findViewById(R.id.rcFrame);
        this.backgroundPanel = findViewById(R.id.llBackground);
        this.backgroundList = findViewById(R.id.rcBackground);
        this.backgroundColorPanel = (LinearLayout) findViewById(R.id.llBackgroundColor);
        this.backgroundColorPicker = (CustomHorizontalSlideColorPicker) findViewById(R.id.backgroundColor);
        this.erasePanel = (LinearLayout) findViewById(R.id.llErase);
        this.eraserSizeSeekBar = (SeekBar) findViewById(R.id.sbErSize);
        this.eraserOffsetSeekBar = (SeekBar) findViewById(R.id.sbErOffset);
        this.stickerPanel = (LinearLayout) findViewById(R.id.llSticker);
        this.stickerList = (RecyclerView) findViewById(R.id.rcSticker);
        addTextPanel = (LinearLayout) findViewById(R.id.llAddText);
        this.fontList = (RecyclerView) findViewById(R.id.rcAddTextFont);
        this.textColorPicker = findViewById(R.id.textColor);
        this.flipFloatingButton = findViewById(R.id.flipFloatBtn);
        this.flipButton = findViewById(R.id.imgFlip);
        this.flipButton.setOnClickListener(new SwitchClickListener(0, this));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
        Log.e("Tag", "wd " + this.screenWidth);
        Log.e("Tag", "ht " + this.screenHeight);
        // The suit frame height is half the screen height, capped at screenWidth*700/720 and
        // reduced by 150 when the result is 1776 or less. For a 1080x2340 screen: half is 1170,
        // the cap is 1080*700/720 = 1050, so the value is 1050, and after subtracting 150 it is
        // 900. The frame is therefore 1080x900, anchored bottom-center.
        int halfScreenHeight = this.screenHeight / 2;
        int maxFrameHeight = (this.screenWidth * 700) / 720;
        if (halfScreenHeight > maxFrameHeight) {
            halfScreenHeight = maxFrameHeight;
        }
        // The 150-pixel reduction is skipped only when the capped value exceeds 1776, which needs
        // a screen at least 1827 pixels wide and more than 3552 tall.
        if (halfScreenHeight <= 1776) {
            halfScreenHeight -= 150;
        }
        FrameLayout.LayoutParams frameLp = new FrameLayout.LayoutParams(this.screenWidth, halfScreenHeight);
        frameLp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        this.frameImage.setLayoutParams(frameLp);
        // Clearing backgroundFrame first leaves the new ImageEraseView as its only child.
        this.backgroundFrame.removeAllViews();
        this.drawingView = new ImageEraseView(this, editorBitmap, this.backgroundFrame);
        this.backgroundFrame.addView(this.drawingView);
        // The drawing view starts with toggle off, and the eraser button switches it on.
        this.drawingView.setToggle(false);
        this.eraserSizeSeekBar.setOnSeekBarChangeListener(new BrushSeekListener(this, 0));
        this.eraserOffsetSeekBar.setOnSeekBarChangeListener(new BrushSeekListener(this, 0));
        this.frameImage.setOnTouchListener(new j2_2(1, this));
        this.cameraPreview.setVisibility(View.GONE);
        this.flipFloatingButton.setVisibility(View.VISIBLE);
        this.headerText.setText("Editor");
        this.topPanel.setBackground(new CheckerboardDrawable(new CheckerSpec(0)));
        this.backgroundColorPicker.setOnColorChangedListener(new androidx.appcompat.widget.n_2(27, this));

        // All three loaders share one try block, so an exception in one skips the later ones. For
        // example, a failure in loadStickersAndFonts leaves backgroundList without an adapter.
        try {
            loadSuits();
            loadStickersAndFonts();
            loadBackgrounds();
        } catch (Exception e3) {
            Log.e("Tag", "Exception e " + e3.getMessage());
        }

        this.flipFloatingButton.setOnClickListener(new FlipClickListener(this));
        this.editorFrame.getViewTreeObserver().addOnGlobalLayoutListener(new EditorLayoutListener(this));
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        ads.AdRequestBuilder requestBuilder = new ads.AdRequestBuilder();
        ads.AdRequestWrapper adRequest = new ads.AdRequestWrapper(requestBuilder);
        a_2.a(this, getString(R.string.full_id), adRequest, new PageCallback(this, 0));
        super.onResume();
    }
}
