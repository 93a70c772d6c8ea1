/*
 * Builds and maintains a MaterialButton's layered background from stored shape, tint, stroke,
 * ripple, inset and elevation settings. updateBackground creates a stroked fill shape, an
 * under-layer shape with a surface-colour or transparent stroke, and a ripple mask, stacks them
 * inside an InsetDrawable and a ripple, installs the result and keeps the outer container in
 * layerDrawable. The getters read shapes back out of that container, so they return null until
 * updateBackground has run. updateTint and updateShapeAppearance edit those shapes in place, while
 * setInsets rebuilds them.
 */
package app.materialbutton;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;
import com.unity3d.player.R;

import shape.MaterialShapeDrawable;

public final class MaterialButtonHelper {
    public int cornerRadius;
    @Nullable
    public ColorStateList backgroundTint;
    @Nullable
    public PorterDuff.Mode backgroundTintMode;
    /**
     * Copied onto the fill shape after each rebuild.
     */
    public int elevation;
    public boolean hasAppliedBackground = false;
    /**
     * The four insets offset the background inside the button; updateBackground passes them to the
     * InsetDrawable in left, top, right, bottom order, and setInsets changes the top and bottom
     * ones.
     */
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    /**
     * While true, setInsets and updateShapeAppearance skip rebuilding the background, though
     * setInsets still adjusts padding.
     */
    public boolean isBackgroundUpdatePaused = false;
    /**
     * Outer container from the last rebuild: the RippleDrawable itself, or the compat
     * LayerDrawable; null before the first build.
     */
    public LayerDrawable layerDrawable;
    @Nullable
    public Drawable maskDrawable;
    /**
     * When true the under-layer's stroke uses the theme's colorSurface; otherwise its stroke
     * colour is 0, fully transparent.
     */
    public boolean shouldUseSurfaceColor = false;
    /**
     * Stored as an int and widened to float when written into each shape's drawable state.
     */
    public int strokeWidth;
    @Nullable
    public ColorStateList strokeColor;
    @NonNull
    public ShapeAppearanceModel shapeAppearanceModel;
    @Nullable
    public ColorStateList rippleColor;
    public boolean isStrokeOverridden;
    public boolean isDrawableStateEnabled = true;
    public final MaterialButton button;
    public static final boolean IS_PRE_LOLLIPOP_MR1;
    public static final boolean USE_RIPPLE_DRAWABLE;

    static {
        // Always true here, so updateBackground takes the RippleDrawable path and
        // getBackgroundShape unwraps the InsetDrawable.
        USE_RIPPLE_DRAWABLE = true;
        // True on API level 22 and below; there updateShapeAppearance rebuilds the whole
        // background instead of editing shapes in place.
        IS_PRE_LOLLIPOP_MR1 = Build.VERSION.SDK_INT <= 22;
    }

    public MaterialButtonHelper(MaterialButton button, @NonNull ShapeAppearanceModel shapeAppearanceModel) {
        super();
        this.button = button;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * Returns the layer after the content. With two layers, as in the RippleDrawable built by
     * updateBackground, that is index 1, the ripple mask shape; with three or more, as in the
     * compat stack, it is index 2. Returns null when nothing is built or there is only one layer.
     */
    @Nullable
    public final Shapeable getOuterBorderDrawable() {
        final LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            if (this.layerDrawable.getNumberOfLayers() > 2) {
                return (Shapeable) this.layerDrawable.getDrawable(2);
            }
            return (Shapeable) this.layerDrawable.getDrawable(1);
        }
        return null;
    }

    // Layer 0 holds the surface-colour stroke, layer 1 the background shape.
    @Nullable
    public final MaterialShapeDrawable getBackgroundShape(final boolean isInsetDrawable) {
        // Through the ripple, index 0 is the InsetDrawable built in updateBackground, so the shape
        // is read from the LayerDrawable inside it: true selects index 0, false index 1.
        final LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            if (MaterialButtonHelper.USE_RIPPLE_DRAWABLE) {
                return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.layerDrawable.getDrawable(0)).getDrawable())
                        .getDrawable(!isInsetDrawable ? 1 : 0);
            }
            return (MaterialShapeDrawable) this.layerDrawable.getDrawable(!isInsetDrawable ? 1 : 0);
        }
        return null;
    }

    public final void updateShapeAppearance(@NonNull ShapeAppearanceModel shapeAppearanceModel) {
        // Stored first so that a rebuild in the first branch already uses the new model.
        this.shapeAppearanceModel = shapeAppearanceModel;
        if (MaterialButtonHelper.IS_PRE_LOLLIPOP_MR1 && !this.isBackgroundUpdatePaused) {
            // Padding is captured before the rebuild and written back afterwards, so replacing the
            // background leaves the button's padding as it was.
            final int paddingStart = ViewCompat.getPaddingStart(this.button);
            final int paddingTop = this.button.getPaddingTop();
            final int paddingEnd = ViewCompat.getPaddingEnd(this.button);
            final int paddingBottom = this.button.getPaddingBottom();
            this.updateBackground();
            ViewCompat.setPaddingRelative(this.button, paddingStart, paddingTop, paddingEnd, paddingBottom);
        }
        else {
            // The existing layers keep their tint and state and only receive the new model; each
            // absent layer is skipped.
            if (this.getBackgroundShape(false) != null) {
                this.getBackgroundShape(false).setShapeAppearanceModel(shapeAppearanceModel);
            }
            if (this.getBackgroundShape(true) != null) {
                this.getBackgroundShape(true).setShapeAppearanceModel(shapeAppearanceModel);
            }
            if (this.getOuterBorderDrawable() != null) {
                this.getOuterBorderDrawable().setShapeAppearanceModel(shapeAppearanceModel);
            }
        }
    }

    /**
     * Replaces the top and bottom insets, rebuilding unless paused, and shifts vertical padding by
     * how much each inset changed.
     */
    public final void setInsets(final int insetTop, final int insetBottom) {
        final int paddingStart = ViewCompat.getPaddingStart(this.button);
        final int paddingTop = this.button.getPaddingTop();
        final int paddingEnd = ViewCompat.getPaddingEnd(this.button);
        final int paddingBottom = this.button.getPaddingBottom();
        final int insetTop2 = this.insetTop;
        final int insetBottom2 = this.insetBottom;
        this.insetBottom = insetBottom;
        this.insetTop = insetTop;
        if (!this.isBackgroundUpdatePaused) {
            this.updateBackground();
        }
        // Example: paddingTop 10 with insetTop going from 4 to 6 gives 10 + 6 - 4 = 12, so content
        // moves with the inset; horizontal padding is restored unchanged.
        ViewCompat.setPaddingRelative(this.button, paddingStart, paddingTop + insetTop - insetTop2, paddingEnd, paddingBottom + insetBottom - insetBottom2);
    }

    /**
     * Rebuilds every layer from the current fields and replaces the button's background;
     * layerDrawable and maskDrawable are overwritten.
     */
    public final void updateBackground() {
        final MaterialButton button = this.button;
        final MaterialShapeDrawable preferredBackgroundDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        preferredBackgroundDrawable.initializeElevationOverlay(this.button.getContext());
        DrawableCompat.setTintList(preferredBackgroundDrawable, this.backgroundTint);
        final PorterDuff.Mode backgroundTintMode = this.backgroundTintMode;
        if (backgroundTintMode != null) {
            DrawableCompat.setTintMode(preferredBackgroundDrawable, backgroundTintMode);
        }
        // Stroke width and colour are written to the drawable state directly.
        final float n = this.strokeWidth;
        final ColorStateList strokeColor = this.strokeColor;
        preferredBackgroundDrawable.drawableState.strokeWidth = n;
        preferredBackgroundDrawable.invalidateSelf();
        final MaterialShapeDrawable.DrawableState backgroundState = preferredBackgroundDrawable.drawableState;
        // The colour is compared by reference, and only a different object triggers onStateChange,
        // which makes the drawable re-resolve the stroke colour for its current state.
        if (backgroundState.strokeColor != strokeColor) {
            backgroundState.strokeColor = strokeColor;
            preferredBackgroundDrawable.onStateChange(preferredBackgroundDrawable.getState());
        }
        final MaterialShapeDrawable preferredMaskDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        // Tint 0 makes the under-layer's fill transparent, so only its stroke can show.
        preferredMaskDrawable.setTint(0);
        final float n2 = this.strokeWidth;
        int color;
        if (this.shouldUseSurfaceColor) {
            color = MaterialColors.getColor(this.button, R.attr.colorSurface);
        }
        else {
            color = 0;
        }
        preferredMaskDrawable.drawableState.strokeWidth = n2;
        preferredMaskDrawable.invalidateSelf();
        final ColorStateList surfaceStrokeColor = ColorStateList.valueOf(color);
        final MaterialShapeDrawable.DrawableState maskState = preferredMaskDrawable.drawableState;
        if (maskState.strokeColor != surfaceStrokeColor) {
            maskState.strokeColor = surfaceStrokeColor;
            preferredMaskDrawable.onStateChange(preferredMaskDrawable.getState());
        }
        Drawable background;
        if (MaterialButtonHelper.USE_RIPPLE_DRAWABLE) {
            final Drawable drawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
            this.maskDrawable = drawable;
            // -1 is 0xFFFFFFFF, opaque white; the mask's opaque area bounds where the ripple
            // draws.
            DrawableCompat.setTint(drawable, -1);
            final ColorStateList sanitizeRippleColor = RippleUtils.sanitizeRippleDrawableColor(this.rippleColor);
            // The under-layer comes first, so the fill shape is drawn on top of it.
            final LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] { preferredMaskDrawable, preferredBackgroundDrawable });
            final InsetDrawable drawable2 = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
            final Drawable maskDrawable2 = this.maskDrawable;
            final RippleDrawable rippleDrawable = new RippleDrawable(sanitizeRippleColor, drawable2, maskDrawable2);
            background = rippleDrawable;
            // Must be stored before getBackgroundShape is called below, since that method unwraps
            // this field.
            this.layerDrawable = rippleDrawable;
        }
        else {
            final Drawable drawable3 = new RippleDrawableCompat(this.shapeAppearanceModel);
            this.maskDrawable = drawable3;
            DrawableCompat.setTintList(drawable3, RippleUtils.sanitizeRippleDrawableColor(this.rippleColor));
            // Three layers here, so getOuterBorderDrawable returns the compat ripple at index 2.
            final LayerDrawable layerDrawable3 = new LayerDrawable(new Drawable[] { preferredMaskDrawable, preferredBackgroundDrawable, this.maskDrawable });
            this.layerDrawable = layerDrawable3;
            background = new InsetDrawable(layerDrawable3, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        }
        button.setInternalBackground(background);
        // Gives the fresh fill shape the stored elevation and the button's current drawable state.
        final MaterialShapeDrawable backgroundShape = this.getBackgroundShape(false);
        if (backgroundShape != null) {
            backgroundShape.setElevation(this.elevation);
            backgroundShape.setState(this.button.getDrawableState());
        }
    }

    /**
     * Pushes the current stroke width, stroke colour and surface-stroke choice into the existing
     * shapes without rebuilding; does nothing before the first build.
     */
    public final void updateTint() {
        final MaterialShapeDrawable backgroundShape = this.getBackgroundShape(false);
        final MaterialShapeDrawable backgroundShape2 = this.getBackgroundShape(true);
        if (backgroundShape != null) {
            final float n = this.strokeWidth;
            final ColorStateList strokeColor = this.strokeColor;
            backgroundShape.drawableState.strokeWidth = n;
            backgroundShape.invalidateSelf();
            final MaterialShapeDrawable.DrawableState backgroundState = backgroundShape.drawableState;
            if (backgroundState.strokeColor != strokeColor) {
                backgroundState.strokeColor = strokeColor;
                backgroundShape.onStateChange(backgroundShape.getState());
            }
            // The under-layer is refreshed only when the fill shape exists as well.
            if (backgroundShape2 != null) {
                final float n2 = this.strokeWidth;
                int color;
                if (this.shouldUseSurfaceColor) {
                    color = MaterialColors.getColor(this.button, R.attr.colorSurface);
                }
                else {
                    color = 0;
                }
                backgroundShape2.drawableState.strokeWidth = n2;
                backgroundShape2.invalidateSelf();
                final ColorStateList surfaceStrokeColor = ColorStateList.valueOf(color);
                final MaterialShapeDrawable.DrawableState surfaceState = backgroundShape2.drawableState;
                if (surfaceState.strokeColor != surfaceStrokeColor) {
                    surfaceState.strokeColor = surfaceStrokeColor;
                    backgroundShape2.onStateChange(backgroundShape2.getState());
                }
            }
        }
    }
}
