/*
 * Applies eraser seek bar changes to the ImageEraseView of either EditorPage (id 0) or EraserPage
 * (any other id). It finds the moved bar by identity against the page's size and offset bars.
 * Starting and stopping a drag do nothing.
 */
package app.editor2;

import android.widget.SeekBar;

import com.mitero.tshirtfashion.page.EditorPage;
import com.mitero.tshirtfashion.page.EraserPage;

import app.editor.ImageEraseView;
import app.util.compat.BaseActivity;

public final class BrushSeekListener implements SeekBar.OnSeekBarChangeListener {
   
   /**
    * Decides the cast of target: 0 needs an EditorPage, any other value an EraserPage, so id and
    * target must be paired to match.
    */
   public final int id;
   public final BaseActivity target;

   public BrushSeekListener(BaseActivity target, int id) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      switch(id) {
      case 0:
         EditorPage page = (EditorPage)target;
         if(seekBar == page.eraserSizeSeekBar) {
            ImageEraseView drawingView = page.drawingView;
            if(drawingView != null) {
               // Values of 25 and below keep the previous size, though the view is still redrawn;
               // above that the stroke width equals progress and the radius is half of it, e.g. 40
               // gives width 40 and radius 20.
               if(progress > 25) {
                  drawingView.erasePaint.setStrokeWidth((float)progress);
                  page.drawingView.brushRadius = (float)progress * 1.0F / 2.0F;
               }

               page.drawingView.invalidate();
            }
         } else if(seekBar == page.eraserOffsetSeekBar) {
            ImageEraseView drawingView = page.drawingView;
            if(drawingView != null) {
               // The cursor offset is twice the bar value, so progress 30 sets an offset of 60.
               drawingView.cursorOffset = progress * 2;
               drawingView.invalidate();
            }
         }
         break;
      default:
         EraserPage eraserPage = (EraserPage)target;
         if(seekBar == eraserPage.eraserSizeBar) {
            ImageEraseView eraserView = eraserPage.eraserView;
            if(eraserView != null) {
               // Same rule as the editor branch: progress must exceed 25 before width and radius
               // change.
               if(progress > 25) {
                  eraserView.erasePaint.setStrokeWidth((float)progress);
                  eraserPage.eraserView.brushRadius = (float)progress * 1.0F / 2.0F;
               }

               eraserPage.eraserView.invalidate();
            }
         } else if(seekBar == eraserPage.eraserOffsetBar) {
            ImageEraseView eraserView = eraserPage.eraserView;
            if(eraserView != null) {
               eraserView.cursorOffset = progress * 2;
               eraserView.invalidate();
            }
         }
      }

   }

   @Override
   public final void onStartTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public final void onStopTrackingTouch(SeekBar seekBar) {
   }
}
