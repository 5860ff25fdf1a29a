package app.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.mitero.tshirtfashion.R;
import com.mitero.tshirtfashion.page.EditorPage;

import java.util.ArrayList;

/**
 * Shows a bitmap layer under imageMatrix. In draw mode finger strokes are painted into the layer,
 * erasing by default; otherwise one finger drags and two fingers zoom and rotate.
 */
@SuppressLint("ViewConstructor")
public final class ImageEraseView extends View {
    // Temp data for image
    public final Bitmap thumbBitmap;
    public Bitmap sourceImage;
    public final Bitmap sourceBitmap;

    // Image Matrix
    public  final Matrix imageMatrix;
    public final Matrix startMatrix; // Start Image Matrix

    // Touch variables
    public int touchMode; // Touch Mode
    public final PointF startPoint, midPoint;

    // Spacing variables
    public float startSpacing; // First two fingers distance

    // Rotate Variables
    public float startAngle;
    /**
     * Set on every second-finger down while not in draw mode; null until then.
     */
    public float[] startTouchCoords;

   // Matrix Variables
    public Matrix inverseMatrix;
    public final Matrix thumbMatrix;

    // Paint object
    public final Paint erasePaint;
    public final Paint cursorPaint;

    // View width and height
    public int width, height;

    // Touch points on X & Y axis
    public float touchX, touchY;

    public float rotation; // Two fingers rotation degree
    public float spacing; // Two fingers spacing

    // Bitmap layer
    public Bitmap layer;

    // Current path & bitmap with paint
    public final Path currentPath;
    /**
     * Last point accepted into currentPath, in screen coordinates.
     */
    public float lastX, lastY;

    public final FrameLayout container;
    public BitmapShader imageShader;

    public boolean drawMode = true;
    public final Context context;

    // Draw & Re-Draw undo redo paths to the layer
    public final ArrayList<PathStroke> undoStack;
    public final ArrayList<PathStroke> redoStack;

    public Canvas layerCanvas; // Bitmap layer canvas
    public float brushRadius; // Fixed brush radius
    /**
     * The cursor and the stroke both sit this many pixels above the finger so the finger does not
     * hide them.
     */
    public int cursorOffset ; // offset to adjust finger position over the paint location
    public float cursorX, cursorY;

    public float cursorScale;

    public ImageEraseView(final Context context, final Bitmap bitmap, final FrameLayout container){
        super(context);

        undoStack = new ArrayList<>();
        redoStack = new ArrayList<>();

        this.container = container;
        this.context = context;

        imageMatrix = new Matrix();
        startMatrix = new Matrix();

        // 1 means one-finger drag and 2 means two-finger zoom and rotate; 0 is only the starting
        // value.
        touchMode = 0;
        startPoint = new PointF();
        midPoint = new PointF();

        // Initial two-finger spacing
        startSpacing = 1f;

        startAngle = 0;
        startTouchCoords = null;

        cursorOffset = 140;
        brushRadius = 25;

        sourceBitmap = bitmap;

        cursorScale = 0f;
        touchX = 60f;
        touchY = 150f;

        erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        erasePaint.setStyle(Paint.Style.STROKE);

        erasePaint.setColor(context.getResources().getColor(R.color.colorPrimary));

        erasePaint.setDither(true);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);

        // Stroke width is the brush diameter, so radius 25 gives 50.
        erasePaint.setStrokeWidth(brushRadius * 2);
        // CLEAR makes strokes punch transparent holes in the layer.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cursorPaint.setStyle(Paint.Style.FILL);
        cursorPaint.setStrokeWidth(5);
        cursorPaint.setColor(context.getResources().getColor(R.color.color_2));

        currentPath = new Path();

        thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_erase_thumb);
        thumbMatrix = new Matrix();
    }

    /** Calculate two finger spacing */
    public final float calcSpacing(MotionEvent event) {
        // With fewer than two pointers, getX(1) throws, so the last computed spacing is returned
        // instead.
        try {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);

            spacing = (float) Math.sqrt(x * x + y * y);
            return (float) Math.sqrt(x * x + y * y);
        } catch (Exception e){
            return spacing;
        }
    }

    /** Calculate two fingers rotation with formula  **/
    public final float calcRotation(MotionEvent event) {
        // Angle of the line from pointer 1 to pointer 0, in degrees from -180 to 180; falls back
        // to the last value if there is no second pointer.
        try {
            rotation = (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1),
                    event.getX(0) - event.getX(1)));

            return (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1),
                    event.getX(0) - event.getX(1)));
        } catch (Exception e){
            return rotation;
        }
    }

    /**
     * Rebuilds the layer from sourceImage and replays every stroke in undoStack in order. The
     * matrix is reset first so the clear and the image use plain layer coordinates.
     */
    public final void redrawLayer() {
        // Reset matrix and clear canvas before draw the image
        layerCanvas.setMatrix(new Matrix());
        layerCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // Draw the image
        int imageX = (layerCanvas.getWidth() - sourceImage.getWidth()) / 2;
        int imageY = (layerCanvas.getHeight() - sourceImage.getHeight()) / 2;
        layerCanvas.drawBitmap(sourceImage, imageX, imageY, null);

        // Draw all paths and brush to layer
        for (PathStroke pair : undoStack) {
            // Each stroke is replayed under the matrix it was recorded with, so it lands where it
            // was drawn.
            layerCanvas.setMatrix(pair.matrix);
            layerCanvas.drawPath(pair.path, pair.paint);
        }
    }


    /**
     * Moves the newest stroke to the redo stack and rebuilds the layer; does nothing when empty.
     */
    public final void undo(){
        if (!undoStack.isEmpty()) {
            redoStack.add(undoStack.remove(undoStack.size() - 1));
            redrawLayer();
            invalidate();
        }
    }

    public final void redo(){
        if (!redoStack.isEmpty()) {
            undoStack.add(redoStack.remove(redoStack.size() - 1));
            redrawLayer();
            invalidate();
        }
    }

    /**
     * Switches the brush from erasing to painting the source image back in. The shader's local
     * matrix is a copy of imageMatrix taken now. Opaque white lets the shader draw at full alpha,
     * and a null xfermode draws normally instead of clearing.
     */
    public final void enableImageBrush() {
        setToggle(true);
        // Create a new BitmapShader using the source image
        imageShader = new BitmapShader(sourceImage, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Set the local matrix of the BitmapShader
        imageShader.setLocalMatrix(new Matrix(imageMatrix));
        erasePaint.setShader(imageShader);
        erasePaint.setColor(Color.WHITE);
        erasePaint.setXfermode(null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(layer != null){
            // The layer is shown through imageMatrix, so pan, zoom and rotate only change how it
            // is displayed.
            canvas.drawBitmap(layer, imageMatrix, null);
            if(drawMode) {
                // Display brush size on top finger
                cursorX = touchX;
                cursorY = touchY - cursorOffset;

                final float brushSize = brushRadius * 2;
                // Scales the thumb to the brush diameter; radius 25 with a 100 px wide thumb gives
                // 0.5.
                cursorScale = (brushSize/(thumbBitmap.getWidth() * 1f));

                final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setStrokeWidth(5);

                mPaint.setColor(context.getResources().getColor(R.color.colorPrimary));

                thumbMatrix.setScale(cursorScale, cursorScale);
                thumbMatrix.postTranslate(cursorX  - brushRadius, cursorY - brushRadius);

                canvas.drawCircle(cursorX, cursorY, brushRadius, mPaint);
                canvas.drawBitmap(thumbBitmap, thumbMatrix, null);
                // Small dot at the real finger position; its radius uses integer division of
                // width.
                canvas.drawCircle(touchX, touchY, width / 40, cursorPaint);

                // The in-progress path is painted into the layer on every frame, mapped from
                // screen to layer coordinates. The layer was already drawn above, so new segments
                // appear on the next frame.
                layerCanvas.setMatrix(inverseMatrix);
                layerCanvas.drawPath(currentPath, erasePaint);
            }
        } else
        {
            erasePaint.setTextSize(50);
            canvas.drawText("No image", width/4, height /2, erasePaint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // Each size change rebuilds the layer from sourceBitmap, which also empties undo and redo.
        setBitmap(sourceBitmap);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Touching the canvas hides the text sticker controls and clears the sticker selection
        // first.
        if(EditorPage.textStickerView != null ) {
            EditorPage.textStickerView.hideControls();
            EditorPage.addTextPanel.setVisibility(View.GONE);
            EditorPage.addTextButton.setImageResource(R.drawable.img_suit_opt9_unpresed);
        }
        try { EditorPage.stickerView.clearSelection(); } catch (Exception ignored){}

        touchX = event.getX();
        touchY = event.getY();

        float x = touchX;
        float y = touchY - cursorOffset;

        int action = event.getAction() & MotionEvent.ACTION_MASK;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Clear redo stack before adding new path
                if(drawMode) {
                    // Starting a new stroke discards the redo history.
                    if (!redoStack.isEmpty()) {
                        redoStack.clear();
                    }
                    currentPath.reset();
                    currentPath.moveTo(x, y);
                    lastX = x;
                    lastY = y;

                } else{
                    // Save the current image matrix
                    startMatrix.set(imageMatrix);

                    // set Start point, Mode Drag
                    startPoint.set(event.getX(), event.getY());
                    touchMode = 1;
                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                if(!drawMode) {

                    startSpacing = calcSpacing(event);

                    // two fingers
                    if (startSpacing > 10f) {
                        startMatrix.set(imageMatrix);

                        float midX = (event.getX(0) + event.getX(1)) / 2;
                        float midY = (event.getY(0) + event.getY(1)) / 2;
                        midPoint.set(midX, midY);

                        touchMode = 2;
                    }
                    // Rotate two finger
                    startTouchCoords = new float[4];
                    startTouchCoords[0] = event.getX(0);
                    startTouchCoords[1] = event.getX(1);
                    startTouchCoords[2] = event.getY(0);
                    startTouchCoords[3] = event.getY(1);

                    // Save the start angle
                    startAngle = calcRotation(event);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (drawMode) {
                    float dx = Math.abs(x - lastX);
                    float dy = Math.abs(y - lastY);
                    // Moves under 4 px on both axes are ignored. Curving to the midpoint with the
                    // last point as control smooths the stroke.
                    if (dx >= 4 || dy >= 4) {
                        currentPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                        lastX = x;
                        lastY = y;
                    }
                } else {
                    // When one finger is lifted during zoom, the drag restarts from the current
                    // matrix so the image does not jump.
                    if (touchMode == 2 && event.getPointerCount() == 1) {
                        startMatrix.set(imageMatrix);

                        startPoint.set(event.getX(), event.getY());
                        touchMode = 1;
                    }

                    if (touchMode == 2) {
                        // Set zoom when two fingers zoom in or zoom out
                        final float newSpacing = calcSpacing(event); // Two fingers moving
                        // Zoom and rotation both start again from the start matrix on every move.
                        imageMatrix.set(startMatrix);

                        if (newSpacing > 10f) {
                            // Scale is relative to the starting spacing; going from 200 to 300 px
                            // gives 1.5 about the midpoint.
                            float scale = (newSpacing / startSpacing); // Scaling Factor (Zoom In or Zoom Out)
                            imageMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                        }

                        if (startTouchCoords != null) { // Rotate Option
                            // Rotation is about the view center, not the finger midpoint.
                            imageMatrix.postRotate(calcRotation(event) - startAngle, (getMeasuredWidth()) / 2, getMeasuredHeight() / 2);
                        } else { // Set Position of Bitmap without Rotating option
                            imageMatrix.set(startMatrix);
                            imageMatrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);
                        }
                    } else {
                        // Drag is recomputed from the start matrix on each move rather than added
                        // up, so small errors do not build up.
                        imageMatrix.set(startMatrix);
                        imageMatrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                if(drawMode) {
                    // Ends the path at the last accepted point, paints that closing segment into
                    // the layer now (the path is reset before the next frame), then records copies
                    // of the path, matrix and paint.
                    currentPath.lineTo(lastX, lastY);
                    layerCanvas.setMatrix(inverseMatrix);
                    layerCanvas.drawPath(currentPath, erasePaint);
                    // Add current path to undo stack
                    undoStack.add(new PathStroke(currentPath, inverseMatrix, erasePaint));
                    currentPath.reset();
                }

                break;
        }

        // Redraws after every event and consumes it.
        invalidate();
        return true;
    }

    /**
     * The layer has the bitmap's own size, so the centering offsets come out as 0.
     */
    public void setBitmap(Bitmap bitmap) {
        sourceImage = bitmap;
        // Create a new bitmap with the same dimensions as the given bitmap
        layer = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        layerCanvas = new Canvas(layer); // Use the newly created bitmap to initialize the canvas
        // Calculate the position to draw the bitmap in the center of the canvas
        int x = (layerCanvas.getWidth() - bitmap.getWidth()) / 2;
        int y = (layerCanvas.getHeight() - bitmap.getHeight()) / 2;
        inverseMatrix = new Matrix();
        // Taken from imageMatrix as it is at this call; this view recomputes it nowhere else.
        imageMatrix.invert(inverseMatrix);

        layerCanvas.drawBitmap(bitmap, x, y, null);
        // Create a new BitmapShader using the given bitmap
        imageShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Set the local matrix of the BitmapShader
        imageShader.setLocalMatrix(new Matrix(imageMatrix));

        // Old strokes do not apply to a new bitmap, so both stacks are emptied.
        undoStack.clear();
        redoStack.clear();
        // Redraw the view
        invalidate();
    }

    /**
     * true enables drawing strokes; false enables moving the image.
     */
    public void setToggle(boolean toggle){
        drawMode = toggle;
        invalidate();
    }

}
