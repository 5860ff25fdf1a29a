/*
 * Builds and updates a MaterialButton's background. The background is a RippleDrawable around an
 * InsetDrawable, which wraps a two-layer LayerDrawable: the surface-stroke shape at index 0 and
 * the tinted, stroked main shape at index 1. A white shape serves as the ripple mask.
 * updateDrawable builds this stack from the fields, and the getters reach back into it by layer
 * index, so they return null until it exists and must change if the layer order changes. Later
 * changes to the shape or the stroke go through those getters and update the existing drawables
 * instead of rebuilding them.
 */
package button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.mitero.tshirtfashion.R;
import com.google.android.material.button.MaterialButton;

import color.ThemeColors;
import androidx.core.graphics.drawable.DrawableCompat;
import ripple.RippleColors;
import shape.ShapeAppearance;
import shape.ShapeAppearanceTarget;
import shape.ShapedDrawable;
import shape.ShapedDrawableState;

public final class MaterialButtonHelper {
    public PorterDuff.Mode backgroundTintMode;
    public int cornerRadius;
    public final MaterialButton materialButton;
    public int strokeWidth;
    public ColorStateList strokeColor = null;
    public ColorStateList backgroundTint = null;
    public ColorStateList rippleColor = null;
    public ShapedDrawable rippleMask = null;
    public RippleDrawable rippleDrawable = null;
    public int insetLeft = 0;
    public int insetTop = 0;
    public int insetRight = 0;
    public int insetBottom = 0;
    public boolean deferred = false;
    public ShapeAppearance shapeAppearance = null;
    public boolean pressed = false;
    public boolean toggleChecked = false;
    public boolean shapeAnimated = true;
    public int elevation = 0;
    public boolean surfaceOverlayEnabled = false;

    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearance shapeAppearance) {
        this.materialButton = materialButton;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * Returns layer 2 when the ripple has more than two layers, otherwise layer 1, and null with
     * fewer than two. The ripple from updateDrawable has only content and mask, so this returns
     * the mask.
     */
    public final ShapeAppearanceTarget getRippleBackground() {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            if (this.rippleDrawable.getNumberOfLayers() > 2) {
                return (ShapeAppearanceTarget) this.rippleDrawable.getDrawable(2);
            }
            return (ShapeAppearanceTarget) this.rippleDrawable.getDrawable(1);
        }
        return null;
    }

    public final ShapedDrawable getMaterialShape(boolean surface) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        // Layer 0 of the ripple is the InsetDrawable, whose inner LayerDrawable holds the surface
        // shape at index 0 and the main shape at index 1.
        LayerDrawable shapeLayers = (LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable();
        return !surface ? (ShapedDrawable) shapeLayers.getDrawable(1) : (ShapedDrawable) shapeLayers.getDrawable(0);
    }

    /**
     * The new model is pushed to the main shape, the surface shape and the ripple mask where they
     * exist; before the first updateDrawable, only the field changes.
     */
    public final void updateShapeAppearance(ShapeAppearance shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        if (getMaterialShape(false) != null) {
            getMaterialShape(false).setShapeAppearanceModel(shapeAppearance);
        }
        if (getMaterialShape(true) != null) {
            getMaterialShape(true).setShapeAppearanceModel(shapeAppearance);
        }
        if (getRippleBackground() != null) {
            getRippleBackground().setShapeAppearanceModel(shapeAppearance);
        }
    }

    public final void updateInsets(int newInsetTop, int newInsetBottom) {
        int paddingStart = this.materialButton.getPaddingStart();
        int paddingTop = this.materialButton.getPaddingTop();
        int paddingEnd = this.materialButton.getPaddingEnd();
        int paddingBottom = this.materialButton.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = newInsetBottom;
        this.insetTop = newInsetTop;
        // While deferred, the drawable is not rebuilt here, and the new insets show only after a
        // later updateDrawable.
        if (!this.deferred) {
            updateDrawable();
        }
        // Padding moves by the change in each inset, so the content keeps its place inside the
        // drawn background. For example, top padding 12 with the inset going from 6 to 10 becomes
        // 16.
        this.materialButton.setPaddingRelative(paddingStart, (paddingTop + newInsetTop) - oldInsetTop, paddingEnd, (paddingBottom + newInsetBottom) - oldInsetBottom);
    }

    public final void updateDrawable() {
        // The main shape is tinted with backgroundTint, and with backgroundTintMode only when one
        // is set, and it is stroked with strokeColor at strokeWidth.
        ShapedDrawable backgroundShape = new ShapedDrawable(this.shapeAppearance);
        backgroundShape.initElevationOverlay(this.materialButton.getContext());
        DrawableCompat.setTintList(backgroundShape, this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            DrawableCompat.setTintMode(backgroundShape, mode);
        }
        float f = this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        backgroundShape.drawableState.strokeWidth = f;
        backgroundShape.invalidateSelf();
        ShapedDrawableState state = backgroundShape.drawableState;
        // The check compares by reference, and a changed list triggers onStateChange so the stroke
        // colour resolves against the current drawable state.
        if (state.strokeColor != colorStateList) {
            state.strokeColor = colorStateList;
            backgroundShape.onStateChange(backgroundShape.getState());
        }
        // Second layer draws the stroke in the surface colour, or transparent when the overlay is off.
        ShapedDrawable surfaceShape = new ShapedDrawable(this.shapeAppearance);
        // A tint of 0 makes this layer's fill transparent, so it only draws its stroke.
        surfaceShape.setTint(0);
        float f2 = this.strokeWidth;
        int surfaceColor = this.surfaceOverlayEnabled ? ThemeColors.resolveColor(this.materialButton, R.attr.colorSurface) : 0;
        surfaceShape.drawableState.strokeWidth = f2;
        surfaceShape.invalidateSelf();
        ColorStateList surfaceColors = ColorStateList.valueOf(surfaceColor);
        ShapedDrawableState surfaceState = surfaceShape.drawableState;
        if (surfaceState.strokeColor != surfaceColors) {
            surfaceState.strokeColor = surfaceColors;
            surfaceShape.onStateChange(surfaceShape.getState());
        }
        // The mask is filled with -1 (opaque white), so the ripple is clipped to the full button
        // shape.
        DrawableCompat.setTint(this.rippleMask = new ShapedDrawable(this.shapeAppearance), -1);
        ColorStateList rippleColors = RippleColors.sanitize(this.rippleColor);
        Drawable[] layers = {surfaceShape, backgroundShape};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        // The insets shrink only the drawn layers inside the view bounds; the mask is passed to
        // the ripple on its own and is not inset.
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        // The ripple is stored before getMaterialShape runs, because that getter reads this field.
        this.materialButton.setInternalBackground(this.rippleDrawable = new RippleDrawable(rippleColors, insetDrawable, this.rippleMask));
        ShapedDrawable materialShape = getMaterialShape(false);
        if (materialShape != null) {
            // Elevation and the button's current drawable state go only to the main shape, not to
            // the surface layer.
            materialShape.applyElevation(this.elevation);
            materialShape.setState(this.materialButton.getDrawableState());
        }
    }

    /**
     * Re-strokes the existing shapes without rebuilding them. It does nothing before
     * updateDrawable has run, and it touches the surface layer only when the main shape exists.
     */
    public final void updateStrokeColors() {
        ShapedDrawable materialShape = getMaterialShape(false);
        ShapedDrawable surfaceShape = getMaterialShape(true);
        if (materialShape != null) {
            float f = this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            materialShape.drawableState.strokeWidth = f;
            materialShape.invalidateSelf();
            ShapedDrawableState state = materialShape.drawableState;
            if (state.strokeColor != colorStateList) {
                state.strokeColor = colorStateList;
                materialShape.onStateChange(materialShape.getState());
            }
            if (surfaceShape != null) {
                float f2 = this.strokeWidth;
                // The surface stroke uses the theme's colorSurface only when the overlay is on;
                // otherwise it uses 0, which is transparent.
                int surfaceColor = this.surfaceOverlayEnabled ? ThemeColors.resolveColor(this.materialButton, R.attr.colorSurface) : 0;
                surfaceShape.drawableState.strokeWidth = f2;
                surfaceShape.invalidateSelf();
                ColorStateList surfaceColors = ColorStateList.valueOf(surfaceColor);
                ShapedDrawableState surfaceState = surfaceShape.drawableState;
                if (surfaceState.strokeColor != surfaceColors) {
                    surfaceState.strokeColor = surfaceColors;
                    surfaceShape.onStateChange(surfaceShape.getState());
                }
            }
        }
    }
}
