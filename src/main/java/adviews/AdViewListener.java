/*
 * Callback contract for serializable ad view listeners, with hooks for a ready ad view, its
 * container and the view itself.
 */
package adviews;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.io.Serializable;

public interface AdViewListener<AdView extends View> extends Serializable {
    void onAdViewReady(@NonNull AdView adview);

    void registerAdContainer(@NonNull ViewGroup viewGroup);

    void registerAdView(@NonNull AdView adview);
}
