/*
 * One click listener class that serves four kinds of target, chosen by the type code given at
 * construction. Type 0 closes the consent privacy settings view model without confirmation, and 1
 * clears a TextInputLayout's text. Type 2 forwards the click to VideoPlayerView.j, and any other
 * value forwards it to PNAPIContentInfoView.c.
 */
package app.ui.clicks;

import android.view.View;

import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

import com.google.android.material.textfield.TextInputLayout;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * The target must match the type, since onClick casts it; a mismatch throws ClassCastException
     * only when the click happens.
     */
    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ((ConsentPrivacySettingsFragment) target).getViewModel().closeWithoutConfirm();
                return;
            case 1:
                // The clear-text end icon empties the field.
                ((TextInputLayout) target).getEditText().getText().clear();
                return;
            case 2:
                VideoPlayerView.j((VideoPlayerView) target, view);
                return;
            default:
                PNAPIContentInfoView.c((PNAPIContentInfoView) target, view);
                return;
        }
    }
}
