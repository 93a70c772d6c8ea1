/*
 * Holds a RecyclerView list and a MaterialToolbar without keeping a reference to the root.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class EbConsentPurposeLearnMoreFragmentBinding implements ViewBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final MaterialToolbar toolbar;

    public EbConsentPurposeLearnMoreFragmentBinding(
            @NonNull RecyclerView list,
            @NonNull MaterialToolbar toolbar) {
        this.list = list;
        this.toolbar = toolbar;
    }

    /** The layout root: the toolbar's parent. */
    @Override
    @NonNull
    public View getRoot() {
        // Read on each call, so it returns whatever ViewParent holds the toolbar at that moment.
        // The cast throws ClassCastException if that parent is not a View.
        return (View) toolbar.getParent();
    }
}
