// Stand-in for Material's MaterialShapeDrawable with the package-private drawable state that the appbar/behavior scrim listeners read (its fill color) and its elevation under the name they set it by.
package shape;

import android.content.res.ColorStateList;

import androidx.annotation.Nullable;

import com.google.android.material.shape.MaterialShapeDrawable;

public class ScrimDrawable extends MaterialShapeDrawable {
    /** The drawable's state as the listeners read it. */
    public static final class State {
        @Nullable
        public ColorStateList color;
    }

    public final State state = new State();

    public ScrimDrawable() {
        state.color = getFillColor();
    }

    @Override
    public void setFillColor(@Nullable ColorStateList fillColor) {
        super.setFillColor(fillColor);
        // Called from the super constructor too, before the state exists.
        if (state != null) {
            state.color = fillColor;
        }
    }

    /** The animated value of the lift-on-scroll animation is the drawable's elevation. */
    public void setAnimatedValue(float value) {
        setElevation(value);
    }
}
