/*
 * Holds a ConstraintLayout row with a TextView label and a SwitchMaterial toggle.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView label;
    @NonNull
    public final SwitchMaterial toggle;

    /**
     * The switch comes before the label in the arguments, the reverse of field order. The two
     * types differ, so a swap fails to compile.
     */
    public SwitchRowBinding(@NonNull ConstraintLayout rootView,
                             @NonNull SwitchMaterial toggle, @NonNull TextView label) {
        this.rootView = rootView;
        this.toggle = toggle;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
