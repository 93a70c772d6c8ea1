package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds a list and its toolbar with no root view. The list is the first argument.
 */
public final class ListToolbarBinding implements ViewBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final MaterialToolbar toolbar;

    public ListToolbarBinding(
            @NonNull RecyclerView list,
            @NonNull MaterialToolbar toolbar) {
        this.list = list;
        this.toolbar = toolbar;
    }
}
