/*
 * Holds an expandable row shaped like DetailBinding but without its FrameLayout and second switch.
 * It is a ConstraintLayout with a chevron, title, subtitle and value texts, a dropdown
 * LinearLayout and one SwitchMaterial.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView chevron;
    @NonNull
    public final LinearLayout dropdownContent;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final SwitchMaterial toggle;
    @NonNull
    public final TextView value;

    /**
     * Order is root, arrow, title, content, toggle, subtitle, value. arrow is stored as chevron
     * and content as dropdownContent. The three TextViews share a type, so a swapped argument
     * still compiles.
     */
    public SwitchDetailBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ImageView arrow, @NonNull TextView title,
                                @NonNull LinearLayout content, @NonNull SwitchMaterial toggle,
                                @NonNull TextView subtitle, @NonNull TextView value) {
        this.rootView = rootView;
        this.chevron = arrow;
        this.dropdownContent = content;
        this.title = title;
        this.toggle = toggle;
        this.subtitle = subtitle;
        this.value = value;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
