/*
 * Holds a LinearLayout row with a title TextView and a value TextView. The container field is
 * named root rather than rootView.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView value;

    /**
     * Order is root, title, value. title and value share a type, so swapping them compiles.
     */
    public RowBinding(@NonNull LinearLayout root, @NonNull TextView title, @NonNull TextView value) {
        this.root = root;
        this.title = title;
        this.value = value;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
