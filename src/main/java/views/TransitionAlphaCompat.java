/*
 * Reads and writes a view's transition alpha through the platform methods, falling back to plain
 * alpha. The first NoSuchMethodError clears the shared static flag, so from then on both getter
 * and setter use getAlpha and setAlpha.
 */
package views;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import transitionviews.ViewUtilsImpl;

@RequiresApi(19)
public class TransitionAlphaCompat extends ViewUtilsImpl {
    public static boolean canUseTransitionAlpha = true;

    @SuppressLint("NewApi")
    @Override
    public float getTransitionAlpha(@NonNull final View view) {
        if (canUseTransitionAlpha) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                canUseTransitionAlpha = false;
            }
        }
        return view.getAlpha();
    }

    @SuppressLint("NewApi")
    @Override
    public void setTransitionAlpha(@NonNull final View view, float alpha) {
        if (canUseTransitionAlpha) {
            try {
                view.setTransitionAlpha(alpha);
                // Returning here skips the plain alpha fallback after a successful set.
                return;
            } catch (NoSuchMethodError e) {
                canUseTransitionAlpha = false;
            }
        }
        view.setAlpha(alpha);
    }
}
