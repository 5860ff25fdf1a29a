package com.mitero.tshirtfashion.txt_sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;

import java.util.HashMap;

/**
 * An editable text view that shows its text at the largest size (up to the size set) at which it
 * fits the view, and that can draw an outline around the letters. Being editable, it takes its own
 * touches, so a text sticker can be selected and dragged.
 */
public class AutoResizeTextView extends EditText {
    private static final float MIN_TEXT_SIZE = 8f;

    public int gradientStartColor, gradientEndColor, gradientType;
    /**
     * A positive width draws the outline in strokeColor under the letters.
     */
    public float strokeWidth;
    public int strokeColor;

    private float maxTextSize;
    private boolean enableSizeCache = true;
    private final HashMap<String, Float> sizeCache = new HashMap<>();

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
    }

    public void setEnableSizeCache(boolean enable) {
        enableSizeCache = enable;
        sizeCache.clear();
    }

    /**
     * Sets the largest size, in pixels, that the fitting may use.
     */
    @Override
    public void setTextSize(float size) {
        maxTextSize = size;
        sizeCache.clear();
        refitText();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * Fits the text again to the current size, text and typeface.
     */
    public void refitText() {
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int height = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        if (width <= 0 || height <= 0 || maxTextSize <= 0) {
            return;
        }
        String text = getText().toString();
        String key = text + "|" + width + "|" + height + "|" + maxTextSize + "|" + getTypeface();
        Float size = enableSizeCache ? sizeCache.get(key) : null;
        if (size == null) {
            size = fittingSize(text, width, height);
            if (enableSizeCache) {
                sizeCache.put(key, size);
            }
        }
        if (size != getTextSize()) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    private float fittingSize(String text, int width, int height) {
        TextPaint paint = new TextPaint(getPaint());
        float low = MIN_TEXT_SIZE, high = maxTextSize;
        if (fits(paint, text, high, width, height)) {
            return high;
        }
        while (high - low > 0.5f) {
            float mid = (low + high) / 2f;
            if (fits(paint, text, mid, width, height)) {
                low = mid;
            } else {
                high = mid;
            }
        }
        return low;
    }

    private boolean fits(TextPaint paint, String text, float size, int width, int height) {
        paint.setTextSize(size);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier()).setIncludePad(getIncludeFontPadding()).build();
        if (layout.getHeight() > height) {
            return false;
        }
        // a word wider than the view is broken inside; only whole words fit
        for (String word : text.split("\\s+")) {
            if (paint.measureText(word) > width) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            refitText();
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refitText();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (strokeWidth > 0 && width > 0) {
            TextPaint outline = new TextPaint(paint);
            outline.setStyle(Paint.Style.STROKE);
            outline.setStrokeJoin(Paint.Join.MITER);
            outline.setStrokeWidth(strokeWidth);
            outline.setColor(strokeColor);
            int horizontal = Gravity.getAbsoluteGravity(getGravity(), getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            CharSequence text = getText();
            Layout layout = StaticLayout.Builder.obtain(text, 0, text.length(), outline, width)
                    .setAlignment(horizontal == Gravity.CENTER_HORIZONTAL ? Layout.Alignment.ALIGN_CENTER : horizontal == Gravity.RIGHT ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier()).setIncludePad(getIncludeFontPadding()).build();
            // the same place as the letters: TextView's vertical gravity inside the padded box
            int box = getHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
            int vertical = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
            int offset = vertical == Gravity.BOTTOM ? box - layout.getHeight() : vertical == Gravity.CENTER_VERTICAL ? (box - layout.getHeight()) / 2 : 0;
            canvas.save();
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + Math.max(0, offset));
            layout.draw(canvas);
            canvas.restore();
        }
        super.onDraw(canvas);
    }
}
