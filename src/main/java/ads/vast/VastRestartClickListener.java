/*
 * On click, and only when the view's A() check passes, clears two playback-state fields, calls E,
 * passes the ad's display options to x, then hands the string restartPlayback to I.
 */
package ads.vast;

import android.view.View;

import com.explorestack.iab.vast.activity.VastView;

public final class VastRestartClickListener implements View.OnClickListener {
    public final VastView view;

    public VastRestartClickListener(VastView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        VastView vastView = this.view;
        if (vastView.A()) {
            VastView.b0_2 playbackState = vastView.w;
            playbackState.l = false;
            playbackState.f = 0;
            vastView.E();
            vastView.x(vastView.v.vastAd.displayOptions);
            vastView.I("restartPlayback");
        }
    }
}
