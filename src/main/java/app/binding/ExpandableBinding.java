/*
 * Holds a ConstraintLayout row with a title TextView, a value TextView and a LinearLayout for
 * content, all supplied by the caller.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ExpandableBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView value;

    /**
     * Argument order is root, title, content, value, so the two TextViews sit apart in the list.
     * Swapping title and value compiles without complaint.
     */
    public ExpandableBinding( @NonNull ConstraintLayout rootView,
                               @NonNull TextView title, @NonNull LinearLayout content,
                               @NonNull TextView value) {
        this.rootView = rootView;
        this.title = title;
        this.content = content;
        this.value = value;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
