/*
 * Holds a ConstraintLayout screen with a MaterialToolbar and a RecyclerView. Unlike
 * EbConsentPurposeLearnMoreFragmentBinding, it keeps the root in a field, so getRoot does not
 * depend on the toolbar's parent.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class RecyclerScreenBinding implements ViewBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Order is root, list, toolbar.
     */
    public RecyclerScreenBinding( @NonNull ConstraintLayout rootView,
                                   @NonNull RecyclerView list, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.list = list;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
