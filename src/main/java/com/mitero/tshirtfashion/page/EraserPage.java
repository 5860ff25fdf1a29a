/*
 * Eraser screen activity that wraps the static sourceBitmap in an ImageEraseView created at
 * runtime and places it inside the flEraser frame. Callers must store the picture in sourceBitmap
 * before starting the page, because a null one finishes it immediately. The tool buttons all
 * report to EraserToolListener instances built with this page, and the two seek bars report to
 * BrushSeekListener instances. Those helpers reach the views through the public fields. The static
 * showEraseAllWarning gives them a ready-made alert to show.
 */
package com.mitero.tshirtfashion.page;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import app.editor.CheckerSpec;
import app.editor.CheckerboardDrawable;
import app.editor.ImageEraseView;
import app.editor2.BrushSeekListener;
import app.editor2.DialogDismissListener;
import app.editor2.EraserToolListener;
import app.util.compat.BaseActivity;

import com.mitero.tshirtfashion.R;

import fragment.DialogHolder;

import util.BitmapUtils;

public class EraserPage extends BaseActivity {
   /**
    * Static so that helpers holding only a page reference can show the warning. The dialog cannot
    * be cancelled, so the Ok button (DialogDismissListener mode 1) is the way out. The negative
    * button has an empty label and no listener.
    */
   public static void showEraseAllWarning(EraserPage page) {
      new AlertDialog.Builder(page, R.style.DimAlertDialog).setMessage("You erase whole image, please click on reset button and erase image.").setCancelable(false).setPositiveButton("Ok", new DialogDismissListener(1)).setNegativeButton("", null).show();
   }

   /**
    * Static hand-over slot: it is filled by the launching code and read once here to build the
    * erase view.
    */
   public static Bitmap sourceBitmap;
   public ImageView previewView,resetView,applyView;
   public LinearLayout topLayout;
   public FrameLayout eraserContainer;
   public ImageView eraseView,repairView,undoView,redoView,zoomView;
   public ImageEraseView eraserView;
   public LinearLayout eraseSizeLayout;
   public SeekBar eraserSizeBar, eraserOffsetBar;

   public static boolean fromMainPage = false;
   /**
    * Built in the field initialiser, so it exists before onCreate adds it to the back dispatcher.
    */
   public final DialogHolder backPressCallback = new DialogHolder(this, true, 3);

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Recreated after the process was killed: the picture handed over is gone.
      if (sourceBitmap == null) {
         finish();
         return;
      }
      setContentView(R.layout.page_eraser);
      new BitmapUtils(this);
      this.getBackDispatcher().addCallback(this.backPressCallback);
      previewView = findViewById(R.id.imgPrv);
      resetView = findViewById(R.id.imgReset);
      applyView = findViewById(R.id.imgApply);
      topLayout = findViewById(R.id.llTop);
      eraserContainer = findViewById(R.id.flEraser);
      eraseView = findViewById(R.id.imgEr);
      repairView = findViewById(R.id.imgRpr);
      undoView = findViewById(R.id.imgUd);
      redoView = findViewById(R.id.imgRd);
      zoomView = findViewById(R.id.imgZoom);
      eraseSizeLayout = findViewById(R.id.llEraseSize);
      eraserSizeBar = findViewById(R.id.sbEraserSize);
      eraserOffsetBar = findViewById(R.id.sbEraserOffset);
      DisplayMetrics displayMetrics = new DisplayMetrics();
      getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
      // The erase view receives the container as well as the bitmap. Any children the layout put
      // in the container are then cleared, so the erase view ends up as its only child.
      eraserView = new ImageEraseView(this, sourceBitmap, eraserContainer);
      eraserContainer.removeAllViews();
      eraserContainer.addView(eraserView);
      eraserView.setToggle(false);
      // Gives the top strip a checkerboard background, the usual way of showing transparent areas.
      topLayout.setBackground(new CheckerboardDrawable(new CheckerSpec(0)));
      eraserSizeBar.setOnSeekBarChangeListener(new BrushSeekListener(this,1));
      eraserOffsetBar.setOnSeekBarChangeListener(new BrushSeekListener(this,1));
      // Each of the eight tool views gets its own EraserToolListener built with this page.
      previewView.setOnClickListener(new EraserToolListener(this));
      resetView.setOnClickListener(new EraserToolListener(this));
      applyView.setOnClickListener(new EraserToolListener(this));
      eraseView.setOnClickListener(new EraserToolListener(this));
      repairView.setOnClickListener(new EraserToolListener(this));
      undoView.setOnClickListener(new EraserToolListener(this));
      redoView.setOnClickListener(new EraserToolListener(this));
      zoomView.setOnClickListener(new EraserToolListener(this));
   }
}
