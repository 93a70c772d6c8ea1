/*
 * Serves as a listener callback, a VAST parse-result consumer, a close-button listener and an
 * activity-created hook, each casting the two stored objects and forwarding them to a static
 * method. Only accept consults kind.
 */
package com.applovin.exoplayer2.analytics;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;

import android.app.Activity;

import com.applovin.impl.mediation.debugger.ui.a.d_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.CloseButtonListener;
import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast;

public final class n0_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2, NonNullConsumer, CloseButtonListener {
    /**
     * Read only by accept: 2 selects CompanionParser.e, and any other value selects
     * LinearParser.f.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public n0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public void invoke(Object obj) {
        a_2.T((b_2.a_2) this.first, (Exception) this.second, (b_2) obj);
    }

    @Override // net.pubnative.lite.sdk.vpaid.CloseButtonListener
    public void onCloseButtonVisible() {
        // Forwards the stored view controller together with the stored listener, which is a second
        // CloseButtonListener and not this one.
        ViewControllerVast.c((ViewControllerVast) this.first, (CloseButtonListener) this.second);
    }

    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public void accept(Object obj) {
        int i = this.kind;
        if (i != 2) {
            LinearParser.f((Linear.Builder) this.first, (List) this.second, (ParseResult) obj);
        } else {
            CompanionParser.e((Companion.Builder) this.first, (List) this.second, (ParseResult) obj);
        }
    }

    @Override // com.applovin.impl.sdk.utils.b_2.a_2
    public void onActivityCreated(Activity activity) {
        // The created activity is cast to MaxDebuggerAdUnitDetailActivity, so this hook only works
        // where that activity type is created; any other activity throws ClassCastException.
        d_2.b((com.applovin.impl.mediation.debugger.b.a.a_2) this.first, (com.applovin.impl.sdk.o_2) this.second,
                (MaxDebuggerAdUnitDetailActivity) activity);
    }
}
