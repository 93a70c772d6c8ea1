/*
 * Same shape as LabelPairBinding: a title TextView and a value TextView with no container. getRoot
 * returns title, so the title view serves as the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ValueLabelBinding implements ViewBinding {

    @NonNull
    public final TextView title;
    @NonNull
    public final TextView value;

    public ValueLabelBinding(@NonNull TextView title, @NonNull TextView value) {
        this.title = title;
        this.value = value;
    }

    @Override
    @NonNull
    public View getRoot() {
        return title;
    }
}
