/*
 * Holds a ConstraintLayout row with an arrow image, an icon image and a nested ViewWrapperBinding
 * for its content.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemCardBinding implements ViewBinding {
    @NonNull
    public final ImageView arrow;
    /**
     * This field is a binding, not a view. Reach the wrapped View through content.getRoot() or
     * content.view.
     */
    @NonNull
    public final ViewWrapperBinding content;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Order is root, arrow, content, icon. Both ImageViews share a type, so swapping them still
     * compiles.
     */
    public ItemCardBinding(@NonNull ConstraintLayout rootView,
                            @NonNull ImageView arrow, @NonNull ViewWrapperBinding content,
                            @NonNull ImageView icon) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.content = content;
        this.icon = icon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
