/*
 * Holds a ConstraintLayout row with a title TextView and a value TextView, all passed in by the
 * caller.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextValueBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView value;

    /**
     * Order is root, title, value. The two TextViews share a type, so a swap compiles.
     */
    public TextValueBinding(@NonNull ConstraintLayout rootView,
                             @NonNull TextView title, @NonNull TextView value) {
        this.rootView = rootView;
        this.title = title;
        this.value = value;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
