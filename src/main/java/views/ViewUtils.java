/*
 * Chooses one transition helper for the SDK level when the class loads and routes transition alpha
 * and frame calls through it. The helper sits in a static field shared by translationAlphaProperty
 * and setLeftTopRightBottom, so both use the same implementation.
 */
package views;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import transitionviews.ViewUtilsApi23Impl;
import transitionviews.ViewUtilsApi29Impl;
import transitionviews.ViewUtilsBaseImpl;

public final class ViewUtils {
    public static ViewUtilsBaseImpl transitionImpl;

    static {
        // Static initializers run in textual order, so the helper is set before the properties
        // below are built.
        final int version = Build.VERSION.SDK_INT;
        // Checks run from highest level down: SDK 29 or above gets the API 29 helper, 23 to 28 the
        // API 23 helper, lower levels the base helper; SDK 26, for example, picks
        // ViewUtilsApi23Impl.
        if (version >= 29) {
            transitionImpl = new ViewUtilsApi29Impl();
        } else if (version >= 23) {
            transitionImpl = new ViewUtilsApi23Impl();
        } else {
            transitionImpl = new ViewUtilsBaseImpl();
        }
    }

    /**
     * Property that reads and writes a view's transition alpha through the current
     * implementation.
     */
    public static final Property<View, Float> translationAlphaProperty = new Property<View, Float>(Float.class, "translationAlpha") {
        @Override
        public Float get(View view) {
            // The helper's float result is boxed into a Float for the Property API.
            return transitionImpl.getTransitionAlpha(view);
        }

        @Override
        public void set(View view, Float alpha) {
            transitionImpl.setTransitionAlpha(view, alpha);
        }
    };

    static {
        // A clip bounds property is created here but never kept.
        new Property<View, Rect>(Rect.class, "clipBounds") {
            @Override
            public Rect get(View view) {
                return ViewCompat.getClipBounds(view);
            }

            @Override
            public void set(View view, Rect clipBounds) {
                ViewCompat.setClipBounds(view, clipBounds);
            }
        };
    }

    /**
     * Sets all four frame edges in one call through the helper chosen at class load.
     */
    public static void setLeftTopRightBottom(@NonNull final View view, final int left, final int top, final int right, final int bottom) {
        transitionImpl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

}
