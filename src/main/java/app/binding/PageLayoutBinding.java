/*
 * Holds a page built on a FrameLayout root. It contains a toolbar, a NestedScrollView with a
 * LinearLayout of content, a ConstraintLayout container, title and subtitle texts, two buttons, a
 * Space and two plain separator views. All views come from the caller.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;

public final class PageLayoutBinding implements ViewBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final View separator;
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final FrameLayout rootView;

    /**
     * Argument order differs from field order: root, subtitle, actionButton, container,
     * secondaryButton, scrollView, contentLayout, spacer, divider, separator, title, toolbar.
     * Same-typed pairs still compile when swapped: the two Buttons, the two plain Views and the
     * two TextViews. Callers must therefore follow this order exactly.
     */
    public PageLayoutBinding(@NonNull FrameLayout rootView,
                              @NonNull TextView subtitle, @NonNull Button actionButton,
                              @NonNull ConstraintLayout container, @NonNull Button secondaryButton,
                              @NonNull NestedScrollView scrollView, @NonNull LinearLayout contentLayout,
                              @NonNull Space spacer, @NonNull View divider,
                              @NonNull View separator, @NonNull TextView title,
                              @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.container = container;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.scrollView = scrollView;
        this.secondaryButton = secondaryButton;
        this.separator = separator;
        this.spacer = spacer;
        this.subtitle = subtitle;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
