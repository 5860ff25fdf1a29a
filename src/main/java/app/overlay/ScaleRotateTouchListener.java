/*
 * Drives a sticker's two handles: mode 0 resizes the sticker symmetrically around its centre, and
 * any other mode rotates it about its centre. Both modes record their start state on ACTION_DOWN
 * in the sticker's shared fields, then compute each MOVE from that state. After each event the
 * text is refitted. Every event is consumed, so the handle keeps receiving the whole gesture.
 */
package app.overlay;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.mitero.tshirtfashion.txt_sticker.AutoResizeTextView;

/**
 * Mode 0 resizes the text sticker, any other mode rotates it.
 */
public final class ScaleRotateTouchListener implements View.OnTouchListener {
    public final int mode;
    public final TextStickerView sticker;

    public ScaleRotateTouchListener(TextStickerView sticker, int mode) {
        this.mode = mode;
        this.sticker = sticker;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TextStickerView self = sticker;
        switch (mode) {
            case 0: {
                View target = self.self;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) target.getLayoutParams();
                self.parentLayout = (FrameLayout) self.getParent();
                self.parentLayout.getLocationOnScreen(new int[2]);
                final int X = (int) motionEvent.getRawX();
                final int Y = (int) motionEvent.getRawY();
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        int[] loc = new int[2];
                        // Here the offsets hold the raw touch-down point, not a finger-to-margin
                        // offset as in the drag listener.
                        self.touchOffsetX = X;
                        self.touchOffsetY = Y;
                        self.width = target.getWidth();
                        self.height = target.getHeight();
                        target.getLocationOnScreen(loc);
                        self.startLeftMargin = (float) layoutParams.leftMargin;
                        self.startTopMargin = (float) layoutParams.topMargin;
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_POINTER_UP:
                        target.performLongClick();
                        break;
                    case MotionEvent.ACTION_UP:
                        target.performLongClick();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int dx = X - self.touchOffsetX;
                        int dy = Y - self.touchOffsetY;
                        // This shifts the drag angle from atan2's (-180, 180] range into [0, 360).
                        float deg = (float) Math.toDegrees(Math.atan2((double) dy, (double) dx));
                        if (deg < 0.0F) {
                            deg += 360.0F;
                        }
                        int distTouchX = X - self.touchOffsetX;
                        int distTouchY = Y - self.touchOffsetY;
                        double dist = Math.sqrt((double) (distTouchX * distTouchX + distTouchY * distTouchY));
                        // project the drag onto the sticker's own (rotated) axes
                        distTouchX = (int) (dist * Math.cos(Math.toRadians((double) (deg - target.getRotation()))));
                        distTouchY = (int) (dist * Math.sin(Math.toRadians((double) (deg - target.getRotation()))));
                        // The size grows by twice the projected drag because the margin below
                        // moves by the same amount, which keeps the centre fixed. E.g. an
                        // unrotated sticker of width 490 dragged 50px right gets width 590 and a
                        // leftMargin of its start value minus 50.
                        dx = distTouchX * 2 + self.width;
                        dy = distTouchY * 2 + self.height;
                        // Sizes of 150 or less are ignored per axis, which gives the sticker a
                        // minimum size while the other axis can still change.
                        if (dx > 150) {
                            layoutParams.width = dx;
                            layoutParams.leftMargin = (int) (self.startLeftMargin - (float) distTouchX);
                        }

                        if (dy > 150) {
                            layoutParams.height = dy;
                            layoutParams.topMargin = (int) (self.startTopMargin - (float) distTouchY);
                        }

                        target.setLayoutParams(layoutParams);
                        target.invalidate();
                        break;
                }
                self.invalidate();
                AutoResizeTextView textView = self.textView;
                textView.refitText();
                textView.invalidate();
                self.invalidate();
                break;
            }
            default: {
                View target = self.self;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) target.getLayoutParams();
                FrameLayout parent = self.parentLayout = (FrameLayout) self.getParent();
                int[] location = new int[2];
                parent.getLocationOnScreen(location);
                // The touch is converted to the parent's coordinates, the same space as the
                // margins that place the pivot.
                int X = (int) motionEvent.getRawX() - location[0];
                int Y = (int) motionEvent.getRawY() - location[1];
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        self.startRotation = target.getRotation();
                        self.pivotX = self.getWidth() / 2 + layoutParams.leftMargin;
                        self.pivotY = self.getHeight() / 2 + layoutParams.topMargin;
                        // The start vector runs from the pivot to the finger, with Y flipped so
                        // that up is positive, as atan2 expects.
                        self.touchOffsetX = X - self.pivotX;
                        self.touchOffsetY = self.pivotY - Y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int dy1 = self.pivotY - Y;
                        int dx1 = X - self.pivotX;
                        // Start angle minus current angle: with Y flipped, a clockwise finger turn
                        // lowers the atan2 angle, which gives a positive value matching View's
                        // clockwise rotation. E.g. going from straight right (0°) to straight
                        // below (-90°) gives 90. The int cast drops fractions of a degree.
                        int angle = (int) (Math.toDegrees(Math.atan2((double) self.touchOffsetY, (double) self.touchOffsetX))
                                - Math.toDegrees(Math.atan2((double) dy1, (double) dx1)));
                        target.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        // The remainder keeps the rotation within (-360, 360).
                        target.setRotation((self.startRotation + angle) % 360.0F);
                        break;
                }
                target.invalidate();
                AutoResizeTextView textView = self.textView;
                textView.invalidate();
                textView.refitText();
            }
        }

        // Returning true keeps ACTION_MOVE and ACTION_UP coming to this handle.
        return true;
    }
}
