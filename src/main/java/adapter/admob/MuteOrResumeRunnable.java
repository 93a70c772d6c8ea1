/*
 * An RxJava action whose behaviour is fixed by the type given at construction. Type 0 mutes all
 * Mobile Ads audio. Any other value hands the Unity player's current activity to
 * ActivityUtils.onActivityReady when one is available.
 */
package adapter.admob;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;
import com.unity3d.player.UnityPlayer;

import app.util.android.ActivityUtils;
import io.reactivex.functions.Action;

public final class MuteOrResumeRunnable implements Action {
    public final int type;

    public MuteOrResumeRunnable(int type) {
        this.type = type;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (type) {
            case 0:
                MobileAds.setAppMuted(true);
                return;
            // Every non-zero type, such as 1 or -2, lands in this branch.
            default:
                {
                    Activity activity = null;
                    // The Unity player may be unavailable; any failure leaves the activity unset.
                    try {
                        activity = UnityPlayer.currentActivity;
                    } catch (Error | Exception e) {}
                    // The callback is skipped both when the activity is null and when reading it
                    // failed.
                    if (activity != null) {
                        ActivityUtils.onActivityReady(activity);
                    }
                    return;
                }
        }
    }
}
