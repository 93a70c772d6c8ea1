/*
 * Holds the pixel rectangles an MRAID ad view tracks, plus the display density used to convert
 * them to density-independent pixels. updateRect stores a new position and size into one rectangle
 * and reports whether anything changed. It refreshes that rectangle's dip copy only when something
 * did change. All rectangles start empty and are mutated in place, so callers share them by
 * reference.
 */
package app.mraid;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import adutils.UiThread;

public final class MraidLayoutMetrics {

    @NonNull
    public final Rect screenRect;
    @NonNull
    public final Rect maxSizeRect;
    @NonNull
    public final Rect defaultRect;
    @NonNull
    public final Rect currentRect;
    @NonNull
    public final Rect resizeRect;
    @NonNull
    public final Rect closeRect;
    @NonNull
    public final Rect offscreenRect;
    @NonNull
    public final Rect viewableRect;
    /**
     * Read once at construction, so later density changes are not reflected.
     */
    public final float density;

    public MraidLayoutMetrics(@NonNull Context context) {
        DisplayMetrics dmp = context.getResources().getDisplayMetrics();
        density = dmp.density;
        screenRect = new Rect();
        maxSizeRect = new Rect();
        defaultRect = new Rect();
        currentRect = new Rect();
        resizeRect = new Rect();
        closeRect = new Rect();
        offscreenRect = new Rect();
        viewableRect = new Rect();
    }

    // px to dip
    public void convertToDips(Rect from, Rect dips) {
        // touches the shared handler so that its holder class is initialized
        Handler handler = UiThread.handler;
        // Each edge is divided by density, then +0.5 and truncation round it. With density 2.75, a
        // left edge of 100 px gives (int)(36.36 + 0.5) = 36 dip. Negative edges truncate toward
        // zero.
        dips.set(
                (int) (from.left / density + 0.5F),
                (int) (from.top / density + 0.5F),
                (int) (from.right / density + 0.5F),
                (int) (from.bottom / density + 0.5F)
        );
    }

    /**
     * Note the argument order: width comes before the two rectangles, and height comes last.
     */
    public boolean updateRect(int x, int y, int width, Rect rect, Rect dips, int height) {
        // A rectangle already at x, y with the same width and height is left untouched, and its
        // dip copy is not recomputed.
        if (rect.left == x
                && rect.top == y
                && x + width == rect.right
                && y + height == rect.bottom) {
            return false;
        } else {
            // For example, x = 10, y = 20, width = 300 and height = 250 give (10, 20, 310, 270),
            // and dips is then derived from it.
            rect.set(x, y, x + width, y + height);
            convertToDips(rect, dips);
            return true;
        }
    }
}
