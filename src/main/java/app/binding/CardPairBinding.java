package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.cardview.widget.CardView;

/**
 * Keeps no root view. Both cards and the label are stored exactly as passed.
 */
public final class CardPairBinding implements ViewBinding {
    @NonNull
    public final CardView primaryCard;
    @NonNull
    public final CardView secondaryCard;
    @NonNull
    public final TextView label;

    public CardPairBinding(@NonNull CardView primaryCard, @NonNull CardView secondaryCard, @NonNull TextView label) {
        this.primaryCard = primaryCard;
        this.secondaryCard = secondaryCard;
        this.label = label;
    }
}
