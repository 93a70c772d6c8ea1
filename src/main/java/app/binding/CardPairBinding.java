/*
 * Binds the header row layout eb_consent_ad_prefs_header_item, which must contain two CardViews
 * and a TextView. inflate inflates the row, attaches it to parent if asked, looks up all three
 * children and wraps them. The constructor lets a caller supply views it already holds.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.unity3d.player.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.cardview.widget.CardView;

/**
 * Both cards and the label are stored exactly as passed, with the row root.
 */
public final class CardPairBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final CardView primaryCard;
    @NonNull
    public final CardView secondaryCard;
    @NonNull
    public final TextView label;

    public CardPairBinding(@NonNull View rootView, @NonNull CardView primaryCard, @NonNull CardView secondaryCard, @NonNull TextView label) {
        this.rootView = rootView;
        this.primaryCard = primaryCard;
        this.secondaryCard = secondaryCard;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets it shape the layout params without attaching the row.
        // Attachment happens only when attachToParent is true and parent is non-null.
        View root = inflater.inflate(R.layout.eb_consent_ad_prefs_header_item, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        CardView primaryCard = ViewBindings.findChildViewById(root, R.id.primaryCard);
        CardView secondaryCard = ViewBindings.findChildViewById(root, R.id.secondaryCard);
        // The label comes from the consentToAllText ID.
        TextView label = ViewBindings.findChildViewById(root, R.id.consentToAllText);
        // All three lookups run before one combined check, so the message names the layout rather
        // than the absent child. For example, a missing secondaryCard and a missing label produce
        // the same text.
        if (primaryCard == null || secondaryCard == null || label == null) {
            throw new NullPointerException("Missing required view in " + root.getResources().getResourceName(R.layout.eb_consent_ad_prefs_header_item));
        }
        return new CardPairBinding(root, primaryCard, secondaryCard, label);
    }
}
