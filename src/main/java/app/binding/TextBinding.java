package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes a single TextView, fixed at construction.
 */
public final class TextBinding implements ViewBinding {
    @NonNull
    public final TextView text;

    public TextBinding(@NonNull TextView text, @NonNull TextView view) {
        this.text = text;
    }

}
