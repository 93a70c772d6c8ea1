/*
 * Computes Material elevation overlay colors from theme values read once in the constructor.
 * compositeOverlay tints only colors whose opaque form equals the theme surface color. It blends
 * in the overlay color by a fraction that grows with the log of elevation in dp, and may add a
 * faint accent layer.
 */
package elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.unity3d.player.R;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlay {
    /**
     * Evaluates to 5 (2.55 × 2.0 = 5.1, rounded) and is used as the accent layer's alpha out of
     * 255.
     */
    public static final int ELEVATION_SCALE = (int) Math.round(2.55d * 2.0d);
    public final boolean enabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlay(@NonNull Context context) {
        boolean overlayEnabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        // Missing attributes fall back to 0; an accent of 0 turns the accent layer off.
        int overlay = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        int accent = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surface = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        float displayDensity = context.getResources().getDisplayMetrics().density;
        this.enabled = overlayEnabled;
        this.overlayColor = overlay;
        this.accentColor = accent;
        this.surfaceColor = surface;
        this.density = displayDensity;
    }

    public final int compositeOverlay(float elevation, int color) {
        float min;
        boolean isSurface;
        boolean noElevation;
        int accent = 0;
        if (this.enabled) {
            // Alpha is ignored in this comparison, so a translucent surface color still matches.
            if (ColorUtils.setAlphaComponent(color, 255) == this.surfaceColor) {
                isSurface = true;
            } else {
                isSurface = false;
            }
            if (isSurface) {
                float displayDensity = this.density;
                if (!(displayDensity <= 0.0f) && !(elevation <= 0.0f)) {
                    noElevation = false;
                } else {
                    noElevation = true;
                }
                if (noElevation) {
                    min = 0.0f;
                } else {
                    // The fraction is min(4.5·ln(1 + elevation/density) + 2, 100)/100. For
                    // example, 8 px at density 2 gives 4.5·ln 5 + 2 ≈ 9.24, so about 0.092.
                    min = Math.min((((float) Math.log1p(elevation / displayDensity)) * 4.5f) + 2.0f, 100.0f) / 100.0f;
                }
                // The blend is done on the opaque color, and the input alpha is put back on the
                // result.
                int alpha = Color.alpha(color);
                int blend = MaterialColors.layer(ColorUtils.setAlphaComponent(color, 255), this.overlayColor, min);
                if (min > 0.0f && (accent = this.accentColor) != 0) {
                    blend = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(accent, ELEVATION_SCALE), blend);
                }
                return ColorUtils.setAlphaComponent(blend, alpha);
            }
        }
        return color;
    }
}
