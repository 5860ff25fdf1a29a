/*
 * Builds one text sticker: a frame inflated from item_add_text that holds an AutoResizeTextView
 * and five control images, at a starting size of 490 by 300. The constructor attaches the
 * listeners that drag the sticker from its text, resize and rotate it from two handles, delete it,
 * and open the edit dialog; those listeners keep their gesture state in the public fields here.
 * The colour and stroke setters go through applyStyle, and hideControls hides the handles and
 * makes the text unfocusable again.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mitero.tshirtfashion.R;
import com.mitero.tshirtfashion.page.EditorPage;
import com.mitero.tshirtfashion.txt_sticker.AutoResizeTextView;

import app.editor2.EditorPageRef;

/**
 * Movable, resizable and rotatable text sticker placed on the editor canvas.
 */
public final class TextStickerView extends FrameLayout {

    /**
     * The text colour starts black and the stroke colour transparent. getColorText reports
     * textColor rather than reading the text view.
     */
    public int textColor, strokeColor;
    public final Context context;

    public final float outlineWidth = 1f;

    /**
     * Gesture state shared by the touch listeners. touchOffsetX/Y mean a finger-to-margin offset
     * when dragging, the raw touch-down point when resizing, and the start vector from the pivot
     * when rotating. width, height and the start margins are the resize baseline, and
     * startRotation is the rotate baseline.
     */
    public int touchOffsetX, touchOffsetY, pivotX, pivotY, width, height;
    public float startLeftMargin, startTopMargin, startRotation;
    /**
     * Self-reference that the listeners use as the view to move, resize and remove.
     */
    public final TextStickerView self;
    public FrameLayout parentLayout;
    public final AutoResizeTextView textView;
    public final ImageView closeButton, rotateButton, zoomButton, outlineRing, editButton;


    public TextStickerView(EditorPage page, EditorPageRef editor) {
        super(page);
        textColor = Color.BLACK;
        strokeColor = Color.TRANSPARENT;
        this.context = page;
        this.self = this;
        this.touchOffsetX = 0;
        this.touchOffsetY = 0;
        this.pivotX = 0;
        this.pivotY = 0;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_add_text, this, true);
        // Fixed initial size in pixels; the resize handle later grows it from this baseline.
        this.setLayoutParams(new FrameLayout.LayoutParams(490, 300));

        textView = (AutoResizeTextView) this.findViewById(R.id.textviewart);
        this.textView.setText("Double Tap To Enter Text");
        this.textView.setTextColor(textColor);
        this.textView.setGravity(Gravity.CENTER);
        this.textView.setEnableSizeCache(true);
        this.textView.setTextSize(1200);
        this.closeButton = (ImageView) this.findViewById(R.id.close);

        this.rotateButton = (ImageView) this.findViewById(R.id.rotate);
        this.zoomButton = (ImageView) this.findViewById(R.id.zoom);
        this.outlineRing = (ImageView) this.findViewById(R.id.outring);
        this.editButton = (ImageView) this.findViewById(R.id.btnEdit);
        textView.setOnEditorActionListener(new EditorActionNoop());
        textView.setOnTouchListener(new DragTouchListener(this, editor));
        // Mode 0 makes the zoom handle resize the sticker, and mode 1 makes the rotate handle
        // rotate it.
        zoomButton.setOnTouchListener(new ScaleRotateTouchListener(this, 0));
        rotateButton.setOnTouchListener(new ScaleRotateTouchListener(this, 1));
        closeButton.setOnClickListener(new DeleteClickListener(this, editor));
        editButton.setOnClickListener(new EditTextClickListener(this, editor));
    }

    /**
     * Clears any gradient, then sets strokeColor as the outline at width outlineWidth.
     */
    public final void applyStyle() {
        final AutoResizeTextView text = this.textView;
        text.gradientStartColor = 0;
        text.gradientEndColor = 0;
        text.gradientType = 0;
        int stroke = this.strokeColor;
        float strokeWidth = this.outlineWidth;
        text.strokeWidth = strokeWidth;
        text.strokeColor = stroke;
        text.invalidate();
        this.self.invalidate();
        text.invalidate();
        text.refitText();
        this.invalidate();
    }

    public int getColorText() {
        return this.textColor;
    }

    /**
     * The width is read back from the text view, which applyStyle sets to outlineWidth.
     */
    public float getStrokeWidth() {
        return this.textView.getStrokeWidth();
    }

    public final void hideControls() {
        this.closeButton.setVisibility(View.INVISIBLE);
        this.rotateButton.setVisibility(View.INVISIBLE);
        this.zoomButton.setVisibility(View.INVISIBLE);
        this.outlineRing.setVisibility(View.INVISIBLE);
        this.editButton.setVisibility(View.INVISIBLE);
        AutoResizeTextView text = this.textView;
        // Dropping focus matters because the drag listener ignores touches while the text is
        // focused.
        text.setFocusable(false);
        text.setFocusableInTouchMode(false);
        text.setClickable(false);
        text.setSelected(false);
        text.setCursorVisible(false);
    }

    public void setColorText(int color) {
        this.textColor = color;
        // The field is updated first so that getColorText matches; applyStyle then resets gradient
        // and stroke before the colour is set on the text view.
        this.applyStyle();
        this.textView.setTextColor(this.textColor);
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
        this.applyStyle();
    }

    public void setTypeface(Typeface typeface) {
        final AutoResizeTextView text = textView;
        text.setTypeface(typeface);
        TextStickerView owner = this.self;
        owner.invalidate();
        text.invalidate();
        text.refitText();
    }

    public void setstring(String s) {
        this.textView.setText(s);
    }

}
