package views;

import android.os.Build;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public final class LayoutSuppressor {
    /**
     * Shared by every caller and never reset. After one call below SDK 29 hits a missing method,
     * later calls below 29 do nothing at all.
     */
    public static boolean canSuppressLayout = true;

    /**
     * Compatibility method for ViewGroup.suppressLayout.
     *
     * <p>For SDK 29 or higher, this calls ViewGroup.suppressLayout. Below SDK 29 it tries the same
     * call and stops trying once the method turns out to be missing.</p>
     *
     * @param group    The ViewGroup which is to be suppressed.
     * @param suppress If true then subsequent layout operations on this ViewGroup are suppressed.
     */
    public static void suppressLayout(@NonNull final ViewGroup group, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            group.suppressLayout(suppress);
        } else if (canSuppressLayout) { // below SDK 29
            try {
                group.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                // Swallowing the error stops later calls from retrying a method this device lacks.
                canSuppressLayout = false;
            }
        }
    }
}
