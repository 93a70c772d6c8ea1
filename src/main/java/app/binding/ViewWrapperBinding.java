/*
 * Wraps one View as a ViewBinding and is used as ItemCardBinding's content. getRoot returns that
 * view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewWrapperBinding implements ViewBinding {
    @NonNull
    public final View view;

    public ViewWrapperBinding(@NonNull View rootView) {
        this.view = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return view;
    }
}
