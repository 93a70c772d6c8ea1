/*
 * Holds a ConstraintLayout loading panel with a message TextView, a retry Button and a circular
 * progress indicator. WebScreenBinding nests it as loadingState.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressBinding implements ViewBinding {
    @NonNull
    public final TextView message;
    @NonNull
    public final CircularProgressIndicator progress;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Order is root, message, retryButton, progress, which differs from field order.
     */
    public ProgressBinding( @NonNull ConstraintLayout rootView,
                             @NonNull TextView message, @NonNull Button retryButton,
                             @NonNull CircularProgressIndicator progress) {
        this.rootView = rootView;
        this.message = message;
        this.retryButton = retryButton;
        this.progress = progress;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
