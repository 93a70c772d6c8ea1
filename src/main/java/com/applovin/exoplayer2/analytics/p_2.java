/*
 * Captures a b_2.a_2 value, an int and two an_2.e_2 values, and forwards them together with the
 * listener argument to a_2.f0.
 */
package com.applovin.exoplayer2.analytics;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;

import com.applovin.exoplayer2.an_2;

public final class p_2 implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final b_2.a_2 eventTime;
    public final int index;
    public final an_2.e_2 first;
    public final an_2.e_2 second;

    public p_2(b_2.a_2 eventTime, an_2.e_2 first, an_2.e_2 second, int index) {
        this.eventTime = eventTime;
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public void invoke(Object obj) {
        // Passes the fields in constructor order, with the int between the b_2.a_2 value and the
        // two e_2 values.
        a_2.f0(this.eventTime, this.index, this.first, this.second, (b_2) obj);
    }
}
