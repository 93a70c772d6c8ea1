/*
 * Holds a ConstraintLayout whose only bound child is a Space supplied by the caller. getRoot
 * returns the layout, not the Space.
 */
package app.binding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SpaceBinding implements ViewBinding {
    @NonNull
    public final Space spacer;
    @NonNull
    public final ConstraintLayout rootView;

    public SpaceBinding(@NonNull ConstraintLayout rootView, @NonNull Space spacer) {
        this.rootView = rootView;
        this.spacer = spacer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
