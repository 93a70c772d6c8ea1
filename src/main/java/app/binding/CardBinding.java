/*
 * Binds the footer row layout eb_consent_ad_prefs_footer_item, which is a ConstraintLayout root
 * holding one required CardView found under the partners ID. Instances come either from inflate or
 * from a caller that passes both views to the constructor.
 */
package app.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.unity3d.player.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardBinding implements ViewBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final ConstraintLayout rootView;

    public CardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card) {
        this.rootView = rootView;
        this.card = card;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets parent supply layout params without attaching the view.
        // Attachment is done by hand just below, so a null parent is tolerated.
        View root = inflater.inflate(R.layout.eb_consent_ad_prefs_footer_item, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // The card is looked up by the partners ID, not by an ID named card.
        CardView card = ViewBindings.findChildViewById(root, R.id.partners);
        if (card == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.partners));
        }
        // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
        // throws ClassCastException here.
        return new CardBinding((ConstraintLayout) root, card);
    }
}
