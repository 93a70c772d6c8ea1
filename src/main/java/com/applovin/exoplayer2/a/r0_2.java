package com.applovin.exoplayer2.a;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak_2;
import com.applovin.exoplayer2.am_2;
import com.applovin.exoplayer2.an_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.v_2;

import java.io.IOException;

/**
 * Has no fields, so these methods keep no state between calls and the order in which they are
 * called makes no difference.
 */
public final class r0_2 {
   /**
    * Ignores format and evaluation; a null evaluation is allowed by the annotation and changes
    * nothing.
    */
   public static void A(b_2 listener, b_2.a_2 eventTime, v_2 format, @Nullable h_2 evaluation) {
   }

   /**
    * The error is neither thrown nor logged here, so an exception routed through this method goes
    * unreported.
    */
   public static void B(b_2 listener, b_2.a_2 eventTime, Exception error) {
   }

   public static void C(b_2 listener, b_2.a_2 eventTime, Object output, long timeMs) {
   }

   public static void D(b_2 listener, b_2.a_2 eventTime, String name) {
   }

   /**
    * Deprecated four-argument form of D; like D it does nothing, so keeping or dropping either
    * call changes no behavior.
    */
   @Deprecated
   public static void E(b_2 listener, b_2.a_2 eventTime, String name, long timeMs) {
   }

   public static void F(b_2 listener, b_2.a_2 eventTime, String name, long timestampMs, long durationMs) {
   }

   public static void G(b_2 listener, b_2.a_2 eventTime, boolean enabled) {
   }

   @Deprecated
   public static void H(b_2 listener, b_2.a_2 eventTime, boolean enabled, int state) {
   }

   /**
    * Unlike the other methods it receives no event time, only the player and an events set, and it
    * reads neither.
    */
   public static void I(b_2 listener, an_2 player, b_2.b_3 events) {
   }

   @Deprecated
   public static void J(b_2 listener, b_2.a_2 eventTime) {
   }

   public static void K(b_2 listener, b_2.a_2 eventTime, int state) {
   }

   public static void L(b_2 listener, b_2.a_2 eventTime, int value, long positionMs, long durationMs) {
   }

   @Deprecated
   public static void M(b_2 listener, b_2.a_2 eventTime, int trackType, e_2 counters) {
   }

   public static void N(b_2 listener, b_2.a_2 eventTime, e_2 counters) {
   }

   /**
    * The load info and media load are not read, so O, a0, v and w cost only the call itself.
    */
   public static void O(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 loadInfo, com.applovin.exoplayer2.h.m mediaLoad) {
   }

   @Deprecated
   public static void P(b_2 listener, b_2.a_2 eventTime, v_2 format) {
   }

   public static void Q(b_2 listener, b_2.a_2 eventTime, v_2 format, @Nullable h_2 evaluation) {
   }

   public static void R(b_2 listener, b_2.a_2 eventTime, Exception error) {
   }

   public static void S(b_2 listener, b_2.a_2 eventTime, String name) {
   }

   @Deprecated
   public static void T(b_2 listener, b_2.a_2 eventTime, String name, long timeMs) {
   }

   public static void U(b_2 listener, b_2.a_2 eventTime, String name, long timestampMs, long durationMs) {
   }

   public static void V(b_2 listener, b_2.a_2 eventTime, boolean enabled) {
   }

   public static void W(b_2 listener, b_2.a_2 eventTime, boolean enabled, int reason) {
   }

   @Deprecated
   public static void X(b_2 listener, b_2.a_2 eventTime) {
   }

   public static void Y(b_2 listener, b_2.a_2 eventTime, int value) {
   }

   public static void Z(b_2 listener, b_2.a_2 eventTime, e_2 counters) {
   }

   @Deprecated
   public static void a(b_2 listener, b_2.a_2 eventTime) {
   }

   public static void a0(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 loadInfo, com.applovin.exoplayer2.h.m mediaLoad) {
   }

   public static void b(b_2 listener, b_2.a_2 eventTime, float volume) {
   }

   public static void b0(b_2 listener, b_2.a_2 eventTime, Exception error) {
   }

   public static void c(b_2 listener, b_2.a_2 eventTime, int value) {
   }

   public static void c0(b_2 listener, b_2.a_2 eventTime, boolean enabled) {
   }

   public static void d(b_2 listener, b_2.a_2 eventTime, int width, int height) {
   }

   public static void d0(b_2 listener, b_2.a_2 eventTime) {
   }

   @Deprecated
   public static void e(b_2 listener, b_2.a_2 eventTime, int width, int height, int rotation, float ratio) {
   }

   @Deprecated
   public static void e0(b_2 listener, b_2.a_2 eventTime, int value) {
   }

   public static void f(b_2 listener, b_2.a_2 eventTime, int count, long elapsedMs) {
   }

   public static void f0(b_2 listener, b_2.a_2 eventTime, e_2 counters) {
   }

   public static void g(b_2 listener, b_2.a_2 eventTime, int value, long positionMs, long durationMs) {
   }

   public static void g0(b_2 listener, b_2.a_2 eventTime, Exception error) {
   }

   @Deprecated
   public static void h(b_2 listener, b_2.a_2 eventTime, int trackType, e_2 counters) {
   }

   @Deprecated
   public static void h0(b_2 listener, b_2.a_2 eventTime, boolean enabled) {
   }

   @Deprecated
   public static void i(b_2 listener, b_2.a_2 eventTime, int trackType, v_2 format) {
   }

   public static void i0(b_2 listener, b_2.a_2 eventTime) {
   }

   @Deprecated
   public static void j(b_2 listener, b_2.a_2 eventTime, int trackType, String name, long timeMs) {
   }

   public static void j0(b_2 listener, b_2.a_2 eventTime, int value) {
   }

   public static void k(b_2 listener, b_2.a_2 eventTime, long positionMs) {
   }

   public static void k0(b_2 listener, b_2.a_2 eventTime, boolean enabled) {
   }

   public static void l(b_2 listener, b_2.a_2 eventTime, long timeMs, int count) {
   }

   public static void l0(b_2 listener, b_2.a_2 eventTime) {
   }

   /**
    * A null item is accepted and, like the reason code, ignored.
    */
   public static void m(b_2 listener, b_2.a_2 eventTime, @Nullable ab_2 item, int reason) {
   }

   public static void m0(b_2 listener, b_2.a_2 eventTime, int value) {
   }

   public static void n(b_2 listener, b_2.a_2 eventTime, ac_2 parameters) {
   }

   public static void n0(b_2 listener, b_2.a_2 eventTime) {
   }

   public static void o(b_2 listener, b_2.a_2 eventTime, ak_2 info) {
   }

   public static void o0(b_2 listener, b_2.a_2 eventTime) {
   }

   public static void p(b_2 listener, b_2.a_2 eventTime, am_2 details) {
   }

   public static void q(b_2 listener, b_2.a_2 eventTime, an_2.a_2 commands) {
   }

   /**
    * Both positions and the reason are ignored, and the old and new positions are never compared.
    */
   public static void r(b_2 listener, b_2.a_2 eventTime, an_2.e_2 oldPosition, an_2.e_2 newPosition, int reason) {
   }

   public static void s(b_2 listener, b_2.a_2 eventTime, e_2 counters) {
   }

   public static void t(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 entries) {
   }

   public static void u(b_2 listener, b_2.a_2 eventTime, ad_2 groups, com.applovin.exoplayer2.j.h_2 selections) {
   }

   public static void v(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 loadInfo, com.applovin.exoplayer2.h.m mediaLoad) {
   }

   /**
    * Even with an IOException and the canceled flag set, nothing is rethrown, and the error goes
    * no further than this call.
    */
   public static void w(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 loadInfo, com.applovin.exoplayer2.h.m mediaLoad,
         IOException error, boolean wasCanceled) {
   }

   public static void x(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.m mediaLoad) {
   }

   public static void y(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.m.o_2 info) {
   }

   @Deprecated
   public static void z(b_2 listener, b_2.a_2 eventTime, v_2 format) {
   }
}
