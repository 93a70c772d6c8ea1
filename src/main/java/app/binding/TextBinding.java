package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Exposes a single TextView, fixed at construction.
 */
public final class TextBinding implements k4.a_2 {
    @NonNull
    public final TextView text;

    public TextBinding(@NonNull TextView text, @NonNull TextView view) {
        this.text = text;
    }

}
