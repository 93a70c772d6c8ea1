/*
 * Holds a list screen: a ConstraintLayout root with a toolbar, a RecyclerView, a circular progress
 * indicator and a nested DualViewBinding header.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ListScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * This is a nested binding. Its getRoot gives the header's root view, and its header and
     * divider fields give the two parts.
     */
    @NonNull
    public final DualViewBinding header;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final CircularProgressIndicator progress;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Order is root, header, list, progress, toolbar, which differs from field order.
     */
    public ListScreenBinding(
            @NonNull ConstraintLayout rootView, @NonNull DualViewBinding header,
            @NonNull RecyclerView list,
            @NonNull CircularProgressIndicator progress,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.header = header;
        this.list = list;
        this.progress = progress;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
