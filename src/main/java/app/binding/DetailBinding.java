/*
 * Holds the views of one expandable row: title, subtitle and value texts, a chevron image, a
 * dropdown LinearLayout, a FrameLayout and two SwitchMaterial toggles. It has no inflate method,
 * so the caller must find each view and pass it to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class DetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView chevron;
    @NonNull
    public final LinearLayout dropdownContent;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final SwitchMaterial secondaryToggle;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final SwitchMaterial toggle;
    @NonNull
    public final TextView value;

    /**
     * Argument order differs from field order: root, arrow, title, content, toggle, frame,
     * secondaryToggle, subtitle, value. arrow becomes chevron and content becomes dropdownContent.
     * The two switches share a type, as do the three TextViews, so swapped arguments still
     * compile.
     */
    public DetailBinding(@NonNull ConstraintLayout rootView,
                          @NonNull ImageView arrow, @NonNull TextView title,
                          @NonNull LinearLayout content, @NonNull SwitchMaterial toggle,
                          @NonNull FrameLayout frame, @NonNull SwitchMaterial secondaryToggle,
                          @NonNull TextView subtitle, @NonNull TextView value) {
        this.rootView = rootView;
        this.chevron = arrow;
        this.dropdownContent = content;
        this.title = title;
        this.toggle = toggle;
        this.frame = frame;
        this.secondaryToggle = secondaryToggle;
        this.subtitle = subtitle;
        this.value = value;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
