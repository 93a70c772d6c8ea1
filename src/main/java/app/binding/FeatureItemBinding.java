package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.unity3d.player.R;

/**
 * One feature row of the ad preferences list (eb_consent_feature_item): a title with an expand
 * chevron, and a dropdown with the description and its learn-more link. Features have no switch.
 */
public final class FeatureItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView chevron;
    @NonNull
    public final LinearLayout dropdownContent;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView descriptionLearnMore;

    public FeatureItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chevron,
                              @NonNull LinearLayout dropdownContent, @NonNull TextView title,
                              @NonNull TextView description, @NonNull TextView descriptionLearnMore) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.dropdownContent = dropdownContent;
        this.title = title;
        this.description = description;
        this.descriptionLearnMore = descriptionLearnMore;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.eb_consent_feature_item, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        int[] ids = {R.id.chevron, R.id.dropdownContent, R.id.title, R.id.description, R.id.descriptionLearnMore};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new FeatureItemBinding((ConstraintLayout) root, (ImageView) views[0], (LinearLayout) views[1],
                (TextView) views[2], (TextView) views[3], (TextView) views[4]);
    }
}
