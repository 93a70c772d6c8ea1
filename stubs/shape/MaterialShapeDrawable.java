// Stand-in for Material's MaterialShapeDrawable with its package-private drawable state (stroke width and color) and onStateChange open to the app/materialbutton helper, which writes the stroke into the state and then has the drawable pick it up.
package shape;

import android.content.res.ColorStateList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.shape.ShapeAppearanceModel;

public class MaterialShapeDrawable extends com.google.android.material.shape.MaterialShapeDrawable {
    /** The stroke as the helper writes it. */
    public static final class DrawableState {
        public float strokeWidth;
        @Nullable
        public ColorStateList strokeColor;
    }

    public final DrawableState drawableState = new DrawableState();

    public MaterialShapeDrawable(@NonNull ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }

    /** Picks up a stroke width written into the state. */
    @Override
    public void invalidateSelf() {
        // Called from the super constructor too, before the state exists.
        if (drawableState != null && getStrokeWidth() != drawableState.strokeWidth) {
            setStrokeWidth(drawableState.strokeWidth);
        }
        super.invalidateSelf();
    }

    /** Picks up a stroke color written into the state, then resolves the colors for the new state. */
    @Override
    public boolean onStateChange(int[] state) {
        if (drawableState != null && getStrokeColor() != drawableState.strokeColor) {
            setStrokeColor(drawableState.strokeColor);
        }
        return super.onStateChange(state);
    }
}
