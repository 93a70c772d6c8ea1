package com.applovin.exoplayer2.analytics;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;

import android.app.Activity;

import com.applovin.exoplayer2.c.e_2;

import activity.lifecycle.ActivityStateMonitor;

import java.util.Arrays;

import net.pubnative.lite.sdk.DeviceInfo;
import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.interstitial.activity.HyBidInterstitialActivity;
import net.pubnative.lite.sdk.utils.URLValidator;

/**
 * Holds two captured values. Each interface method casts first and second to its own types, so
 * only the method that matches how the instance was built may be called.
 */
public final class j_2 implements com.applovin.exoplayer2.l.p_2.a_2, DeviceInfo.Listener,
        URLValidator.URLValidatorListener {
    public final Object first;
    public final Object second;

    public j_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final void a(pv.c_2.a_2 emitter) {
        ActivityStateMonitor activityStateMonitor = (ActivityStateMonitor) this.first;
        int[] states = (int[]) this.second;
        jv.c_2 disposed = jv.c_2.DISPOSED;
        uw.l_2.f(activityStateMonitor, "this$0");
        uw.l_2.f(states, "$states");
        // The states array is copied before the lookup, so the callee cannot change the captured
        // array.
        Activity findActivity = activityStateMonitor.findActivity(Arrays.copyOf(states, states.length), null);
        // Success is delivered only when an activity was found and the emitter is not yet
        // disposed.
        if (findActivity != null && emitter.get() != disposed) {
            // getAndSet puts the disposed marker in place, so only one terminal signal gets
            // through, and the previous value is released in finally even if onSuccess throws.
            fv.b_2 andSet = (fv.b_2) emitter.getAndSet(disposed);
            if (andSet != disposed) {
                try {
                    emitter.c.onSuccess(findActivity);
                } finally {
                    if (andSet != null) {
                        andSet.e();
                    }
                }
            }
        }
        // This also runs after a success, but the emitter is already disposed then, so onComplete
        // is skipped. When no activity is found, the stream completes empty.
        if (emitter.get() != disposed) {
            fv.b_2 andSet = (fv.b_2) emitter.getAndSet(disposed);
            if (andSet != disposed) {
                try {
                    emitter.c.onComplete();
                } finally {
                    if (andSet != null) {
                        andSet.e();
                    }
                }
            }
        }
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public void invoke(Object obj) {
        a_2.R((b_2.a_2) this.first, (e_2) this.second, (b_2) obj);
    }

    @Override // net.pubnative.lite.sdk.utils.URLValidator.URLValidatorListener
    public void isValidURL(boolean isValid) {
        HyBidInterstitialActivity.a((HyBidInterstitialActivity) this.first, (String) this.second, isValid);
    }

    @Override // net.pubnative.lite.sdk.DeviceInfo.Listener
    public void onInfoLoaded() {
        HyBid.a((String) this.first, (HyBid.InitialisationListener) this.second);
    }
}
