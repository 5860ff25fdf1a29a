// Stand-in for CameraX's PreviewView: draws the stand-in camera's current frame
// (capture.PendingState.currentFrame()).
package androidx.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import capture.PendingState;

public class PreviewView extends View {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the view itself, not a real surface provider.
     */
    public Object getSurfaceProvider() {
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(PendingState.currentFrame(), null, new Rect(0, 0, getWidth(), getHeight()), null);
    }
}
