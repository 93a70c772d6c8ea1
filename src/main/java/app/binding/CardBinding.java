package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Pairs a ConstraintLayout root with one card view. Both are fixed at construction.
 */
public final class CardBinding implements ViewBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final ConstraintLayout rootView;

    public CardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card) {
        this.rootView = rootView;
        this.card = card;
    }
}
