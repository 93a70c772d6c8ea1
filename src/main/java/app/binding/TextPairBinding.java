/*
 * Binds eb_consent_ad_prefs_label_item, a single TextView, through the title and subtitle fields.
 * getRoot returns title, and there is no separate root field.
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

public final class TextPairBinding implements ViewBinding {
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    /**
     * Order is title, then subtitle. inflate passes the same view for both, so setting text
     * through one field replaces what the other showed.
     */
    public TextPairBinding(@NonNull TextView title, @NonNull TextView subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return title;
    }

    /** The label row is a single TextView (eb_consent_ad_prefs_label_item), title and subtitle at once. */
    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The cast needs the layout's top element to be a TextView. Attachment happens only when
        // attachToParent is true and parent is non-null.
        TextView root = (TextView) inflater.inflate(R.layout.eb_consent_ad_prefs_label_item, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new TextPairBinding(root, root);
    }
}
