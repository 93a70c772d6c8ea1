package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    /**
     * Both arguments are TextViews, so swapping them compiles but swaps their roles.
     */
    public TextPairBinding(@NonNull TextView title, @NonNull TextView subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
