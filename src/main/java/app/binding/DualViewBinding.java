/*
 * Groups a root View with a header and a divider, all typed as plain View. getRoot hands back
 * rootView.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DualViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final View header;

    /**
     * Arguments go root, header, divider. All three share a type, so an order mistake compiles.
     */
    public DualViewBinding(@NonNull View rootView, @NonNull View header,  @NonNull View divider) {
        this.rootView = rootView;
        this.header = header;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
