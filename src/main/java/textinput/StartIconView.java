/*
 * Builds the horizontal row at the start of a TextInputLayout, holding a checkable start icon
 * button followed by a prefix text view. The constructor reads styling from the attribute array.
 * setStartIconDrawable, setStartIconVisible and updateVisibility keep the row gone whenever
 * neither the icon nor the prefix is shown. updatePrefixPadding lines the prefix up with the
 * layout's edit text; it runs after every measure and whenever the icon's visibility changes.
 */
package textinput;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.textfield.TextInputLayout;
import com.unity3d.player.R;

@SuppressLint({"ViewConstructor"})
public final class StartIconView extends LinearLayout {
    public final TextInputLayout inputLayout;
    public final AppCompatTextView prefixTextView;

    @Nullable
    public CharSequence prefixText;

    public final CheckableImageButton startIconView;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    public View.OnLongClickListener startIconLongClickListener;
    public int startIconSize;

    @NonNull
    public ImageView.ScaleType startIconScaleType;

    // When true, the prefix stays hidden even if prefixText is set; updateVisibility reads it.
    public boolean hintSuppressed;

    public StartIconView(TextInputLayout inputLayout, TintTypedArray attributes) {
        super(inputLayout.getContext());
        this.inputLayout = inputLayout;
        // The row starts gone and horizontal; its frame params wrap the width, match the parent's
        // height and anchor it at the start edge.
        setVisibility(8);
        setOrientation(0);
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        // Inflated without attaching, so it can be added after setup; it is added before the
        // prefix view, which keeps the order icon then prefix.
        CheckableImageButton inflate = (CheckableImageButton) LayoutInflater.from(getContext())
                .inflate(R.layout.design_text_input_start_icon, this, false);

        this.startIconView = inflate;
        IconUtils.setUpIconButton(inflate);

        AppCompatTextView textView = new AppCompatTextView(getContext());
        this.prefixTextView = textView;
        // In right-to-left layouts the icon's end margin is cleared.
        boolean isRtl = getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        if (isRtl) {
            MarginLayoutParamsCompat.setMarginEnd((ViewGroup.MarginLayoutParams) inflate.getLayoutParams(), 0);
        }

        // Clears both listeners and lets IconUtils recompute whether the button is clickable; on a
        // new instance the long-click field is still null.
        View.OnLongClickListener tmpStartIconLongClickListener;
        tmpStartIconLongClickListener = this.startIconLongClickListener;
        inflate.setOnClickListener(null);
        IconUtils.updateIconClickable(inflate, tmpStartIconLongClickListener);
        this.startIconLongClickListener = null;
        inflate.setOnLongClickListener(null);
        IconUtils.updateIconClickable(inflate, null);

        // The tint list and mode are read before the drawable, so setStartIconDrawable can apply
        // them.
        if (attributes.hasValue(67)) {
            startIconTintList = MaterialResources.getColorStateList(getContext(), attributes, 67);
        }
        if (attributes.hasValue(68)) {
            startIconTintMode = ViewUtils.parseTintMode(attributes.getInt(68, -1), null);
        }
        if (attributes.hasValue(64)) {
            setStartIconDrawable(attributes.getDrawable(64));
            if (attributes.hasValue(63)) {
                CharSequence checkableDescription = attributes.getText(63);
                // Compared by reference, so the description is set only when it is a different
                // object.
                if (inflate.getContentDescription() != checkableDescription) {
                    inflate.setContentDescription(checkableDescription);
                }
            }
            inflate.setCheckable(attributes.getBoolean(62, true));
        }
        // Defaults to the minimum touch target size. A negative value throws, and the button's
        // minimum size changes only when the value differs from the stored size, which starts at
        // 0.
        int startIconSize = attributes.getDimensionPixelSize(65, getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (startIconSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        if (startIconSize != this.startIconSize) {
            this.startIconSize = startIconSize;
            inflate.setMinimumWidth(startIconSize);
            inflate.setMinimumHeight(startIconSize);
        }
        if (attributes.hasValue(66)) {
            startIconScaleType = IconUtils.convertScaleType(attributes.getInt(66, -1));
            inflate.setScaleType(startIconScaleType);
        }
        textView.setVisibility(8);
        textView.setId(R.id.textinput_prefix_text);
        textView.setLayoutParams(new LayoutParams(-2, -2));
        ViewCompat.setAccessibilityLiveRegion(textView, 1);
        TextViewCompat.setTextAppearance(textView, attributes.getResourceId(58, 0));
        if (attributes.hasValue(59)) {
            textView.setTextColor(attributes.getColorStateList(59));
        }
        CharSequence prefixText = attributes.getText(57);
        // Empty text is stored as null, so updateVisibility treats "" like no prefix, while the
        // view still receives the raw text.
        this.prefixText = TextUtils.isEmpty(prefixText) ? null : prefixText;
        textView.setText(prefixText);
        updateVisibility();
        addView(inflate);
        addView(textView);
    }

    // A non-null drawable is tinted, shown and tint-refreshed. A null one hides the icon and
    // strips its listeners and content description, so a later drawable needs its listeners set
    // again.
    public final void setStartIconDrawable(@Nullable Drawable drawable) {
        startIconView.setImageDrawable(drawable);
        if (drawable != null) {
            IconUtils.applyIconTint(inputLayout, startIconView, startIconTintList, startIconTintMode);
            setStartIconVisible(true);
            IconUtils.refreshIconTint(inputLayout, startIconView, startIconTintList);
        }
        else {
            setStartIconVisible(false);
            CheckableImageButton clickButton = startIconView;
            View.OnLongClickListener onLongClickListener = startIconLongClickListener;
            clickButton.setOnClickListener(null);
            IconUtils.updateIconClickable(clickButton, onLongClickListener);
            startIconLongClickListener = null;
            CheckableImageButton longClickButton = startIconView;
            longClickButton.setOnLongClickListener(null);
            IconUtils.updateIconClickable(longClickButton, null);
            if (longClickButton.getContentDescription() != null) {
                longClickButton.setContentDescription(null);
            }
        }
    }

    public final void setStartIconVisible(boolean visible) {
        // Acts only when the requested state differs: calling true while the icon is already
        // visible changes nothing and skips the padding and visibility updates.
        int currentlyVisible = startIconView.getVisibility() == 0 ? 1 : 0;
        if ((currentlyVisible != 0) != visible) {
            startIconView.setVisibility(visible ? 0 : 8);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    public final void updatePrefixPadding() {
        TextView textView = inputLayout.getEditText();
        // Before the layout has an edit text there is nothing to align against, so padding is left
        // alone.
        if (textView == null) {
            return;
        }
        int paddingStart;
        int startIconPaddingAdjust = startIconView.getVisibility() == 0 ? 1 : 0;

        // Without a visible start icon the prefix lines up with the edit text's start padding
        if (startIconPaddingAdjust == 0) {
            paddingStart = ViewCompat.getPaddingStart(textView);
        }
        else {
            paddingStart = 0;
        }

        // Top and bottom follow the edit text's compound padding so the prefix sits level with the
        // typed text; the end gap comes from a fixed dimension.
        ViewCompat.setPaddingRelative(
                prefixTextView,
                paddingStart,
                textView.getCompoundPaddingTop(),
                getContext().getResources()
                        .getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding),
                textView.getCompoundPaddingBottom());
    }

    public final void updateVisibility() {
        int visibility = 8;
        // Example: prefix "kg", hint not suppressed and icon gone gives a visible prefix and a
        // visible row; with the hint suppressed as well, both are gone.
        int prefixTextVisibility = ((prefixText != null) && !hintSuppressed) ? 0 : 8;
        if (startIconView.getVisibility() == 0 || prefixTextVisibility == 0) {
            visibility = 0;
        }
        int t = visibility;
        setVisibility(t == 0 ? 0 : 8);
        prefixTextView.setVisibility(prefixTextVisibility);
        // The layout re-measures, and so lays out its edit text again around the row.
        inputLayout.requestLayout();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Padding is refreshed after each measure so the prefix follows the edit text's current
        // padding.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updatePrefixPadding();
    }
}
