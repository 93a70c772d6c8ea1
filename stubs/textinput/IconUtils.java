// Stand-in for Material's internal text-field icon helpers (private to TextInputLayout in Material 1.4.0) that textinput/StartIconView calls: readying an icon button, its clickable state, its scale type and its tint.
package textinput;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

final class IconUtils {
    private IconUtils() {
    }

    /** A freshly inflated icon button stays hidden and inert until an icon and listeners are set. */
    static void setUpIconButton(@NonNull CheckableImageButton button) {
        button.setVisibility(View.GONE);
        updateIconClickable(button, null);
    }

    /** The button is clickable with a click listener, long-clickable with a long-click one, focusable with either. */
    static void updateIconClickable(@NonNull CheckableImageButton button,
                                    @Nullable View.OnLongClickListener longClickListener) {
        boolean clickable = ViewCompat.hasOnClickListeners(button);
        boolean longClickable = longClickListener != null;
        boolean focusable = clickable || longClickable;
        button.setFocusable(focusable);
        button.setClickable(clickable);
        button.setPressable(clickable);
        button.setLongClickable(longClickable);
        ViewCompat.setImportantForAccessibility(button, focusable
                ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /** The scale type for an android:scaleType enum value (0 matrix ... 7 centerInside), center otherwise. */
    @NonNull
    static ImageView.ScaleType convertScaleType(int value) {
        ImageView.ScaleType[] types = {ImageView.ScaleType.MATRIX, ImageView.ScaleType.FIT_XY,
                ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_END,
                ImageView.ScaleType.CENTER, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_INSIDE};
        return value >= 0 && value < types.length ? types[value] : ImageView.ScaleType.CENTER;
    }

    /** Tints the button's drawable with the tint list and, when given, the tint mode. */
    static void applyIconTint(@NonNull TextInputLayout layout, @NonNull CheckableImageButton button,
                              @Nullable ColorStateList tint, @Nullable PorterDuff.Mode tintMode) {
        Drawable drawable = button.getDrawable();
        if (drawable == null) {
            return;
        }
        drawable = DrawableCompat.wrap(drawable).mutate();
        if (tint != null) {
            DrawableCompat.setTintList(drawable, tint);
        }
        if (tintMode != null) {
            DrawableCompat.setTintMode(drawable, tintMode);
        }
        if (button.getDrawable() != drawable) {
            button.setImageDrawable(drawable);
        }
    }

    /** Resolves the tint for the layout's current state (error, focus...) merged with the button's own. */
    static void refreshIconTint(@NonNull TextInputLayout layout, @NonNull CheckableImageButton button,
                                @Nullable ColorStateList tint) {
        Drawable drawable = button.getDrawable();
        if (drawable == null || tint == null || !tint.isStateful()) {
            return;
        }
        int[] layoutState = layout.getDrawableState();
        int[] buttonState = button.getDrawableState();
        int[] state = new int[layoutState.length + buttonState.length];
        System.arraycopy(layoutState, 0, state, 0, layoutState.length);
        System.arraycopy(buttonState, 0, state, layoutState.length, buttonState.length);
        int color = tint.getColorForState(state, tint.getDefaultColor());
        drawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTintList(drawable, ColorStateList.valueOf(color));
        button.setImageDrawable(drawable);
    }
}
