/*
 * Holds an expandable ConstraintLayout row with a chevron, a dropdown LinearLayout, a
 * SwitchMaterial, and title and value TextViews. Unlike SwitchDetailBinding, it has no subtitle.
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

public final class SwitchTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView chevron;
    @NonNull
    public final LinearLayout dropdownContent;
    @NonNull
    public final SwitchMaterial toggle;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView value;

    /**
     * Order is root, arrow, content, toggle, title, value. arrow becomes chevron and content
     * becomes dropdownContent. Here title comes after toggle, unlike in SwitchDetailBinding, so a
     * call written for that class's order does not fit here.
     */
    public SwitchTextBinding(@NonNull ConstraintLayout rootView,
                              @NonNull ImageView arrow, @NonNull LinearLayout content,
                              @NonNull SwitchMaterial toggle, @NonNull TextView title,
                              @NonNull TextView value) {
        this.rootView = rootView;
        this.chevron = arrow;
        this.dropdownContent = content;
        this.toggle = toggle;
        this.title = title;
        this.value = value;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
