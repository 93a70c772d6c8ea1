// Stand-in for AppLovin's embedded ExoPlayer analytics collector (obfuscated in the SDK): the event times it keeps and its steps that hand one event to one listener.
package com.applovin.exoplayer2.a;

import android.util.SparseArray;
import com.applovin.exoplayer2.ak_2;
import com.applovin.exoplayer2.an_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m;
import com.applovin.exoplayer2.m.o_2;
import com.applovin.exoplayer2.v_2;

public class a_2 {
    public final SparseArray<b_2.a_2> eventTimes = new SparseArray<>();

    public static void E(b_2.a_2 eventTime, String name, b_2 listener) {
        listener.a(eventTime, name);
    }

    public static void F(b_2.a_2 eventTime, v_2 format, h_2 evaluation, b_2 listener) {
        listener.a(eventTime, format, evaluation);
    }

    public static void G(b_2.a_2 eventTime, e_2 counters, b_2 listener) {
        listener.a(eventTime, counters);
    }

    public static void h(b_2.a_2 eventTime, b_2 listener) {
        listener.f(eventTime);
    }

    public static void I(b_2.a_2 eventTime, b_2 listener) {
        listener.e(eventTime);
    }

    public static void M(a_2 collector, an_2 player, b_2 listener, com.applovin.exoplayer2.l.m flags) {
        listener.a(player, new b_2.b_3(flags, collector.eventTimes));
    }

    public static void N(b_2.a_2 eventTime, ad_2 trackGroups, com.applovin.exoplayer2.j.h_2 selections, b_2 listener) {
        listener.a(eventTime, trackGroups, selections);
    }

    public static void R(b_2.a_2 eventTime, e_2 counters, b_2 listener) {
        listener.b(eventTime, counters);
    }

    public static void S(b_2.a_2 eventTime, int value, b_2 listener) {
        listener.a(eventTime, value);
    }

    public static void T(b_2.a_2 eventTime, Exception error, b_2 listener) {
        listener.a(eventTime, error);
    }

    public static void c(b_2.a_2 eventTime, String name, b_2 listener) {
        listener.b(eventTime, name);
    }

    public static void q(b_2.a_2 eventTime, b_2 listener) {
        listener.g(eventTime);
    }

    public static void c0(b_2.a_2 eventTime, b_2 listener) {
        listener.d(eventTime);
    }

    public static void d0(b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata, b_2 listener) {
        listener.a(eventTime, metadata);
    }

    public static void f0(b_2.a_2 eventTime, int reason, an_2.e_2 oldPosition, an_2.e_2 newPosition, b_2 listener) {
        listener.a(eventTime, oldPosition, newPosition, reason);
    }

    public static void g0(b_2.a_2 eventTime, ak_2 error, b_2 listener) {
        listener.a(eventTime, error);
    }

    public static void h0(b_2.a_2 eventTime, m mediaLoad, b_2 listener) {
        listener.a(eventTime, mediaLoad);
    }

    public static void j0(b_2.a_2 eventTime, e_2 counters, b_2 listener) {
        listener.c(eventTime, counters);
    }

    public static void l(b_2.a_2 eventTime, v_2 format, h_2 evaluation, b_2 listener) {
        listener.b(eventTime, format, evaluation);
    }

    public static void o(b_2.a_2 eventTime, Exception error, b_2 listener) {
        listener.b(eventTime, error);
    }

    public static void r(b_2.a_2 eventTime, j_2 loadInfo, m mediaLoad, b_2 listener) {
        listener.a(eventTime, loadInfo, mediaLoad);
    }

    public static void s(b_2.a_2 eventTime, e_2 counters, b_2 listener) {
        listener.d(eventTime, counters);
    }

    public static void u(b_2.a_2 eventTime, an_2.a_2 commands, b_2 listener) {
        listener.a(eventTime, commands);
    }

    public static void v(b_2.a_2 eventTime, o_2 videoSize, b_2 listener) {
        listener.a(eventTime, videoSize);
    }

    public static void x(b_2.a_2 eventTime, Exception error, b_2 listener) {
        listener.c(eventTime, error);
    }
}
