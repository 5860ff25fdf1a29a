/*
 * A horizontal hue slider drawn as a gradient over the palette in R.array.material_colors, with a
 * thumb marking the current hue. Touch drags map the x position to a hue in [0, 360] and report
 * the matching palette entry. Trackball moves adjust hue, or saturation and value, depending on
 * touchMode, and report an #AARRGGBB string. setColor moves the thumb to a palette entry.
 * onSizeChanged must run before onDraw or handleTouch, since both use the rects it builds.
 */
package com.mitero.tshirtfashion.pack;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.mitero.tshirtfashion.R;

import app.editor.StringCallback;

public class CustomHorizontalSlideColorPicker extends View {
    public RectF contentRect;
    public RectF sliderRect;
    /**
     * Given in dp and scaled to pixels in the constructor.
     */
    public float thumbRadius = 5.0F;
    public float thumbStroke = 2.0F;
    public float density = 1.0F;
    public int[] colors;
    public LinearGradient gradient;
    public Paint gradientPaint;
    public Paint strokePaint;
    public Paint backgroundPaint;
    public StringCallback colorChangedListener;
    /**
     * Fixed at 255 (opaque) by the constructor and used for every HSV-to-color conversion.
     */
    public final int alpha;
    public float hue = 360.0F;
    public float saturation = 1.0F;
    public float value = 1.0F;
    public float padding;
    public final int borderColor = -9539986;
    /**
     * 0 lets trackball moves change saturation and value; a touch inside the slider switches it to
     * 1, after which trackball moves change hue.
     */
    public int touchMode = 0;
    /**
     * Where the current gesture went down; null between gestures, which makes handleTouch ignore
     * the event.
     */
    public Point touchPoint = null;

    public CustomHorizontalSlideColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.alpha = 255;
        this.density = this.getContext().getResources().getDisplayMetrics().density;
        this.thumbRadius *= this.density;
        this.thumbStroke *= this.density;
        float max = Math.max(this.thumbRadius, this.thumbStroke);
        max = Math.max(max, 1.0F * this.density);
        // Margin is 1.5 times the largest of thumb radius, thumb stroke and 1dp; at density 2 that
        // is max(10, 4, 2) * 1.5 = 15 px.
        max = max * 1.0F * 1.5F;
        this.padding = max;
        this.colors = this.getResources().getIntArray(R.array.material_colors);
        this.gradientPaint = new Paint();
        this.strokePaint = new Paint();
        this.backgroundPaint = new Paint();
        this.strokePaint.setColor(-14935012);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(2.0F * this.density);
        this.strokePaint.setAntiAlias(true);
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.contentRect = new RectF();
        this.contentRect.left = this.padding + (float) this.getPaddingLeft();
        this.contentRect.right = (float) w - this.padding - (float) this.getPaddingRight();
        this.contentRect.top = this.padding + (float) this.getPaddingTop();
        // The bottom is inset only by the view's own padding, not by the thumb margin.
        this.contentRect.bottom = (float) h - (float) this.getPaddingBottom();
        // One pixel inside the content on each side, leaving room for the one-pixel border drawn
        // around it in onDraw.
        this.sliderRect = new RectF(this.contentRect.left + 1.0F, this.contentRect.top + 1.0F, this.contentRect.right - 1.0F, this.contentRect.bottom - 1.0F);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Nothing is drawn until the view has a positive width and height.
        if (!(contentRect.width() <= 0.0F) && !(contentRect.height() <= 0.0F)) {
            Bitmap.createBitmap((int)contentRect.width(), (int)contentRect.height(), Bitmap.Config.RGB_565);
            RectF sliderRect = this.sliderRect;
            this.backgroundPaint.setColor(this.borderColor);
            canvas.drawRect(sliderRect.left - 1.0F, sliderRect.top - 1.0F, sliderRect.right + 1.0F, sliderRect.bottom + 1.0F, this.backgroundPaint);
            // Built once on the first draw and reused for every later frame.
            if (this.gradient == null) {
                this.gradient = new LinearGradient(sliderRect.left, sliderRect.bottom, sliderRect.right, sliderRect.bottom, this.colors, null, Shader.TileMode.CLAMP);
                this.gradientPaint.setShader(this.gradient);
            }

            canvas.drawRect(sliderRect, this.gradientPaint);
            float halfThumb = 4.0F * this.density / 2.0F;
            float pos = this.hue;
            RectF r = this.sliderRect;
            // Hue maps right to left: 360 puts the thumb at the left edge and 0 at the right; with
            // width 300, left 10 and hue 180, p1 = 150 and the thumb centre is 300 - 150 + 10 =
            // 160.
            float p1 = pos * r.width() / 360.0F;
            Point p = new Point();
            p.y = (int) (r.width() - p1 + r.left);
            p.x = (int) r.left;
            RectF thumb = new RectF();
            // The thumb is a 4dp-wide rounded outline centred on that x, reaching thumbStroke
            // above and below the slider.
            thumb.left = (float) p.y - halfThumb;
            thumb.right = (float) p.y + halfThumb;
            thumb.top = sliderRect.top - this.thumbStroke;
            thumb.bottom = sliderRect.bottom + this.thumbStroke;
            canvas.drawRoundRect(thumb, 2.0F, 2.0F, this.strokePaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        this.setMeasuredDimension(width, height);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final boolean handleTouch(MotionEvent event) {
        // onTouchEvent clears touchPoint on ACTION_UP before calling this, so lifting the finger
        // never changes the hue.
        if (touchPoint == null) {
            return false;
        } else {
            boolean update = false;
            int x = touchPoint.x;
            int y = touchPoint.y;
            // The hit test uses where the gesture started, so a drag that began on the slider
            // keeps updating even after leaving it.
            if (this.sliderRect.contains((float)x, y)) {
                touchMode = 1;
                update = true;
                float touchX = event.getX();
                RectF slider = this.sliderRect;
                float width = slider.width();
                float selection;
                // The current x is clamped to the slider, then converted so the left edge gives
                // 360 and the right edge 0; with width 300, a touch 75 px in gives 360 - 75 * 360
                // / 300 = 270.
                if (touchX < slider.left) {
                    selection = 0.0F;
                } else if (touchX > slider.right) {
                    selection = width;
                } else {
                    selection = touchX - slider.left;
                }

                hue = 360.0F - selection * 360.0F / width;
            }
            return update;
        }
    }

    public int getColor() {
        float[] hsv = new float[]{hue, saturation, value};
        return Color.HSVToColor(alpha, hsv);
    }

    @Override
    public final boolean onTrackballEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        boolean update = false;
        // Only ACTION_MOVE changes anything; other trackball actions go to the superclass.
        switch(event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float pos;
                switch (touchMode) {
                    case 0:
                        // Trackball deltas are scaled: x / 50 is added to saturation and y / 50
                        // subtracted from value, each clamped to [0, 1].
                        float newSaturation = this.saturation + x / 50.0F;
                        float newValue = this.value - y / 50.0F;
                        if(newSaturation < 0.0F) {
                            newSaturation = 0.0F;
                        } else if(newSaturation > 1.0F) {
                            newSaturation = 1.0F;
                        }

                        if(newValue < 0.0F) {
                            newValue = 0.0F;
                        } else if(newValue > 1.0F) {
                            newValue = 1.0F;
                        }

                        this.saturation = newSaturation;
                        this.value = newValue;
                        update = true;
                        break;
                    case 1:
                        // In hue mode each unit of y moves the hue by 10 degrees, clamped to [0,
                        // 360].
                        pos = this.hue - y * 10.0F;
                        if (pos < 0.0F) {
                            pos = 0.0F;
                        } else if (pos > 360.0F) {
                            pos = 360.0F;
                        }

                        this.hue = pos;
                        update = true;
                }
            default:
                break;
        }

        if (update) {
            if (this.colorChangedListener != null) {
                float[] hsv = new float[]{this.hue, this.saturation, this.value};
                int color = Color.HSVToColor(this.alpha, hsv);
                String a = Integer.toHexString(Color.alpha(color));
                String r = Integer.toHexString(Color.red(color));
                String g = Integer.toHexString(Color.green(color));
                String b = Integer.toHexString(Color.blue(color));
                // Each channel is padded to two hex digits so the string always has the form
                // #AARRGGBB.
                if (a.length() == 1) {
                    a = '0' + a;
                }

                if (r.length() == 1) {
                    r = '0' + r;
                }

                if (g.length() == 1) {
                    g = '0' + g;
                }

                if (b.length() == 1) {
                    b = '0' + b;
                }

                this.colorChangedListener.deliver("" + '#' + a + r + g + b);
            }

            this.invalidate();
            return true;
        } else {
            return super.onTrackballEvent(event);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean update = false;
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchPoint = new Point((int)event.getX(), (int)event.getY());
                update = handleTouch(event);
                break;
            case MotionEvent.ACTION_UP:
                touchPoint = null;
                update = handleTouch(event);
                break;
            case MotionEvent.ACTION_MOVE:
                update = this.handleTouch(event);
        }

        // Touch reports the palette entry as a decimal int string, unlike the hex form sent for
        // trackball moves.
        if (update) {
            if (this.colorChangedListener != null) {
                // each palette entry covers 360 / 21 degrees of hue
                String colr =""+ colors[21 - (int) (hue / 17.1428)];
                this.colorChangedListener.deliver(colr);
            }

            this.invalidate();
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    public void setColor(int color) {
        // Stays 0 when the color is not in the palette, so an unknown color moves the thumb to the
        // left edge (hue 360).
        int index=0;
        // With no palette loaded the call does nothing.
        if(null!=colors){
            for (int i = 0; i < colors.length; i++) {
                if (color == colors[i]) {
                    index = i;
                    break;
                }
            }
            // Inverse of the lookup in onTouchEvent: index 3 gives hue 360 - 51.43 = 308.57, which
            // maps back to 21 - 18 = index 3.
            this.hue = 360.0F - (float) (index * 17.1428);
            this.invalidate();
        }
    }

    public void setOnColorChangedListener(StringCallback onColorChangedListener) {
        this.colorChangedListener = onColorChangedListener;
    }
}
