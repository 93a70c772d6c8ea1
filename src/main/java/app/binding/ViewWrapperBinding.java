package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

public final class ViewWrapperBinding implements k4.a_2 {
    @NonNull
    public final View view;

    /**
     * The given root view is exposed as view, unchanged.
     */
    public ViewWrapperBinding(@NonNull View rootView) {
        this.view = rootView;
    }
}
