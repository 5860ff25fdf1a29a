package crop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.mitero.tshirtfashion.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The freehand lasso drawn over the crop image. It covers the image exactly, so its coordinates
 * are the image's pixels. Each touch-down starts a new lasso; the moves extend it and record its
 * bounding box in CropBounds, and lifting the finger closes it back to the start point.
 */
@SuppressLint("ViewConstructor")
public class CropView extends View {
    /** The visible lasso line. Static so Apply can hide it (colour 0) before the image is rendered. */
    public static final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final List<Pair<Path, Paint>> history = new ArrayList<>();
    /** The closed lasso, used as the cut mask. */
    public final Path cropPath = new Path();
    /** The outline as drawn so far. */
    public final Path drawPath = new Path();
    /** Pan offset, subtracted from touch positions. */
    public float translateX, translateY;
    public float downX, downY, prevX, prevY;

    public CropView(Context context) {
        super(context);
        maskPaint.setStyle(Paint.Style.STROKE);
        maskPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        maskPaint.setStrokeJoin(Paint.Join.ROUND);
        // Visible again after an earlier Apply set it to 0.
        maskPaint.setColor(context.getResources().getColor(R.color.colorPrimary));
        // A new lasso: paths of an earlier view must not join the mask.
        CropBounds.paths.clear();
        CropBounds.topEdge = 0;
        CropBounds.bottomEdge = 0;
        history.add(new Pair<>(cropPath, maskPaint));
        CropBounds.paths.add(history.get(0));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX() - translateX;
        float y = event.getY() - translateY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = prevX = x;
                downY = prevY = y;
                cropPath.reset();
                drawPath.reset();
                cropPath.moveTo(x, y);
                drawPath.moveTo(x, y);
                Pair<Path, Paint> entry = new Pair<>(cropPath, maskPaint);
                if (!history.contains(entry)) {
                    history.add(entry);
                }
                if (!CropBounds.paths.contains(entry)) {
                    CropBounds.paths.add(entry);
                }
                // The first point seeds the box.
                CropBounds.left = CropBounds.right = (int) x;
                CropBounds.top = CropBounds.bottom = (int) y;
                break;
            case MotionEvent.ACTION_MOVE:
                cropPath.quadTo(prevX, prevY, (x + prevX) / 2, (y + prevY) / 2);
                drawPath.quadTo(prevX, prevY, (x + prevX) / 2, (y + prevY) / 2);
                prevX = x;
                prevY = y;
                extendBounds(x, y);
                break;
            case MotionEvent.ACTION_UP:
                extendBounds(x, y);
                cropPath.lineTo(x, y);
                cropPath.lineTo(downX, downY);
                cropPath.close();
                drawPath.lineTo(x, y);
                drawPath.lineTo(downX, downY);
                break;
            default:
                return true;
        }
        invalidate();
        return true;
    }

    /** Raw values: they may lie outside the image, CropTask clamps them. */
    private static void extendBounds(float x, float y) {
        CropBounds.left = Math.min(CropBounds.left, (int) x);
        CropBounds.right = Math.max(CropBounds.right, (int) Math.ceil(x));
        CropBounds.top = Math.min(CropBounds.top, (int) y);
        CropBounds.bottom = Math.max(CropBounds.bottom, (int) Math.ceil(y));
        CropBounds.topEdge = CropBounds.top;
        CropBounds.bottomEdge = CropBounds.bottom;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Pair<Path, Paint> pair : history) {
            canvas.drawPath(pair.first, pair.second);
        }
        canvas.drawPath(drawPath, maskPaint);
    }
}
