/*
 * Forwards a stored b_2.a_2 value and two more objects to one of two static handlers on each
 * listener call, with kind deciding which.
 */
package com.applovin.exoplayer2.analytics;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;

import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.j.h_2;

public final class p0_2 implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final int kind;
    public final b_2.a_2 eventTime;
    public final Object first;
    public final Object second;

    public p0_2(b_2.a_2 eventTime, Object first, Object second, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.first = first;
        this.second = second;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public void invoke(Object obj) {
        int i = this.kind;
        // Kind 0 sends an ad_2 and an h_2 to a_2.N; any other kind sends an h.j_2 and an h.m to
        // a_2.r. The constructor takes kind last, unlike the other adapters.
        if (i == 0) {
            a_2.N(this.eventTime, (ad_2) this.first, (h_2) this.second, (b_2) obj);
        } else {
            a_2.r(this.eventTime, (com.applovin.exoplayer2.h.j_2) this.first, (com.applovin.exoplayer2.h.m) this.second, (b_2) obj);
        }
    }
}
