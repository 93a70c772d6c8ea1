package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;

public final class LabelPairBinding implements k4.a_2 {
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView value;

    /**
     * title comes first, then value. Swapping them still compiles.
     */
    public LabelPairBinding(@NonNull TextView title, @NonNull TextView value) {
        this.title = title;
        this.value = value;
    }
}
