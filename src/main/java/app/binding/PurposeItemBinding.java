/*
 * Inflates and binds the eb_consent_purpose_group_item row. The row is a ConstraintLayout with a
 * title, a main switch, a chevron, description and learn-more texts, a dropdown LinearLayout and a
 * nested RecyclerView. inflate looks up each required child in a fixed order and stops at the
 * first one missing, then throws with that ID. The constructor stores the views; the Barrier
 * checked during inflation is not kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.unity3d.player.R;

public final class PurposeItemBinding implements ViewBinding {
    @NonNull
    public final ImageView chevron;
    @NonNull
    public final LinearLayout dropdownContent;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView descriptionLearnMore;
    @NonNull
    public final RecyclerView purposesList;
    @NonNull
    public final SwitchMaterial mainSwitch;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * learnMore maps to descriptionLearnMore and toggle maps to mainSwitch. Order is root,
     * chevron, description, learnMore, dropdownContent, toggle, purposesList, title.
     */
    public PurposeItemBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ImageView chevron, @NonNull TextView description,
                               @NonNull TextView learnMore, @NonNull LinearLayout dropdownContent,
                               @NonNull SwitchMaterial toggle, @NonNull RecyclerView purposesList,
                               @NonNull TextView title) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.description = description;
        this.descriptionLearnMore = learnMore;
        this.dropdownContent = dropdownContent;
        this.mainSwitch = toggle;
        this.purposesList = purposesList;
        this.title = title;
    }

    @NonNull
    public static PurposeItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup rootView) {
        View root = layoutInflater.inflate(R.layout.eb_consent_purpose_group_item, rootView, false);
        // i always holds the ID currently being looked up. When a lookup fails and control falls
        // out of the nesting, the exception below names that exact view.
        int i = R.id.chevron;
        ImageView chevron = (ImageView) ViewBindings.findChildViewById(root, i);
        if (chevron != null) {

            i = R.id.description;

            TextView description = (TextView) ViewBindings.findChildViewById(root, i);
            if (description != null) {
                i = R.id.descriptionLearnMore;
                TextView learnMore = (TextView) ViewBindings.findChildViewById(root, i);
                if (learnMore != null) {
                    i = R.id.dropdownContent;
                    LinearLayout dropdownContent = (LinearLayout) ViewBindings.findChildViewById(root, i);
                    if (dropdownContent != null) {

                        i = R.id.dropdownContentBarrier;

                        // The barrier must exist for inflation to succeed, even though it is not
                        // passed to the binding.
                        Barrier dropdownContentBarrier = (Barrier) ViewBindings.findChildViewById(root, i);
                        if (dropdownContentBarrier != null) {
                            i = R.id.mainSwitch;
                            SwitchMaterial toggle = (SwitchMaterial) ViewBindings.findChildViewById(root, i);
                            if (toggle != null) {
                                i = R.id.purposesList;
                                RecyclerView purposesList = (RecyclerView) ViewBindings.findChildViewById(root, i);
                                if (purposesList != null) {
                                    i = R.id.title;
                                    TextView title = (TextView) ViewBindings.findChildViewById(root, i);
                                    if (title != null) {
                                        // Reached only when all eight lookups succeed. The cast
                                        // throws ClassCastException if the layout root is not a
                                        // ConstraintLayout.
                                        return new PurposeItemBinding((ConstraintLayout)root, chevron, description, learnMore,
                                                dropdownContent, toggle, purposesList, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if chevron through dropdownContentBarrier are found but mainSwitch is not, i
        // still holds R.id.mainSwitch. Its resource name then ends up in the message.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
