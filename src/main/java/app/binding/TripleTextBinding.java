/*
 * Holds a ConstraintLayout row with title, subtitle and value TextViews supplied by the caller.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TripleTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView value;

    /**
     * Order is root, title, subtitle, value. All three are TextViews, so any swap among them
     * compiles and shows text in the wrong place.
     */
    public TripleTextBinding(@NonNull ConstraintLayout rootView,
                              @NonNull TextView title, @NonNull TextView subtitle,
                              @NonNull TextView value) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
