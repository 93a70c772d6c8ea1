package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs a title TextView and a value TextView with no separate container. getRoot returns title,
 * so the title view doubles as the root.
 */
public final class LabelPairBinding implements ViewBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView value;

    public LabelPairBinding(@NonNull TextView title, @NonNull TextView value) {
        this.title = title;
        this.value = value;
    }

    @Override
    @NonNull
    public View getRoot() {
        return title;
    }
}
