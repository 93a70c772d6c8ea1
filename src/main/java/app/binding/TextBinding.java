/*
 * Binds a row that is one TextView from eb_consent_ad_prefs_description_item. inflate creates it,
 * attaches it if asked, and stores the same view in both fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.unity3d.player.R;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;
    @NonNull
    public final TextView text;

    /**
     * The text view comes first and the root second, the reverse of field order. inflate passes
     * one view for both, so the order matters only for direct callers.
     */
    public TextBinding(@NonNull TextView text, @NonNull TextView view) {
        this.rootView = view;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The row is a single TextView (eb_consent_ad_prefs_description_item), root and text at once. */
    @NonNull
    public static TextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The cast throws ClassCastException if the layout's top element is not a TextView.
        // Passing parent with false only lends layout params.
        TextView root = (TextView) inflater.inflate(R.layout.eb_consent_ad_prefs_description_item, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new TextBinding(root, root);
    }
}
