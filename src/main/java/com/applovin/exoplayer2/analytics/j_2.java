/*
 * Adapts a pair of stored objects to four unrelated callback interfaces, so one small object can
 * be handed to an Rx Maybe, a listener list, a device-info loader or a URL validator. Each
 * callback casts first and second to the types that callback needs and forwards them, plus any
 * callback argument, to a static method. The interface an instance is used through therefore fixes
 * what the two fields must hold, and mismatched objects fail with ClassCastException only when the
 * callback fires.
 */
package com.applovin.exoplayer2.analytics;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;

import android.app.Activity;

import com.applovin.exoplayer2.c.e_2;

import activity.lifecycle.ActivityStateMonitor;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import net.pubnative.lite.sdk.DeviceInfo;
import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.interstitial.activity.HyBidInterstitialActivity;
import net.pubnative.lite.sdk.utils.URLValidator;

public final class j_2 implements com.applovin.exoplayer2.l.p_2.a_2, MaybeOnSubscribe, DeviceInfo.Listener,
        URLValidator.URLValidatorListener {
    /**
     * Untyped on purpose: it holds the monitor, the b_2.a_2 value, the interstitial activity or a
     * String, depending on the callback in use.
     */
    public final Object first;
    public final Object second;

    public j_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // io.reactivex.MaybeOnSubscribe
    public final void subscribe(MaybeEmitter emitter) {
        ActivityStateMonitor activityStateMonitor = (ActivityStateMonitor) this.first;
        int[] states = (int[]) this.second;
        Intrinsics.checkNotNullParameter(activityStateMonitor, "this$0");
        Intrinsics.checkNotNullParameter(states, "$states");
        // Arrays.copyOf hands the monitor its own copy of the states, so the captured array is not
        // shared with it; a null result means no matching activity, and the Maybe then completes
        // empty.
        Activity findActivity = activityStateMonitor.activity(Arrays.copyOf(states, states.length), null);
        if (findActivity != null && !emitter.isDisposed()) {
            // onSuccess disposes the emitter, so only one terminal signal gets through.
            emitter.onSuccess(findActivity);
        }
        // Also reached after onSuccess, where the disposed check makes this a no-op, so a
        // subscriber sees either one success or one empty completion.
        if (!emitter.isDisposed()) {
            emitter.onComplete();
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
