/*
 * Declares a listener whose callbacks, with one exception, take an event time first, together with
 * two immutable holders used with it. a_2 snapshots ten timing and position values, and b_3 pairs
 * a flag set with a sparse array holding one event time per key the flag set yields. None of the
 * methods has a default body, so an implementation must supply every overload of a to h, including
 * the deprecated ones.
 */
package com.applovin.exoplayer2.a;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak_2;
import com.applovin.exoplayer2.am_2;
import com.applovin.exoplayer2.an_2;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.common.base.Objects;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.j.h_2;
import com.applovin.exoplayer2.v_2;

import java.io.IOException;

public interface b_2 {

    /**
     * Immutable snapshot. Fields a to e hold realtimeMs, timeline, windowIndex, mediaPeriodId and
     * eventPlaybackPositionMs. Fields f to j hold currentTimeline, currentWindowIndex,
     * currentMediaPeriodId, totalBufferedDurationMs and currentPlaybackPositionMs, in constructor
     * order.
     */
    final class a_2 {
        public final ba_2 f;
        public final int g;
        /**
         * May be null, like d; equals and hashCode cope with null through the Objects helpers.
         */
        @Nullable
        public final com.applovin.exoplayer2.h.p_2.a_2 h;
        public final long i;
        public final long j;

        public a_2(long realtimeMs, ba_2 timeline, int windowIndex, @Nullable com.applovin.exoplayer2.h.p_2.a_2 mediaPeriodId, long eventPlaybackPositionMs, ba_2 currentTimeline, int currentWindowIndex, @Nullable com.applovin.exoplayer2.h.p_2.a_2 currentMediaPeriodId, long totalBufferedDurationMs, long currentPlaybackPositionMs) {
            this.a = realtimeMs;
            this.b = timeline;
            this.c = windowIndex;
            this.d = mediaPeriodId;
            this.e = eventPlaybackPositionMs;
            this.f = currentTimeline;
            this.g = currentWindowIndex;
            this.h = currentMediaPeriodId;
            this.i = totalBufferedDurationMs;
            this.j = currentPlaybackPositionMs;
        }

        /**
         * Requires exactly the same class rather than instanceof. It then compares the six
         * primitive fields with == and the four object fields with the null-safe Objects.equal, so
         * two snapshots built from identical arguments are equal.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            boolean equal = true;
            if (this == obj) {
                return true;
            }
            if (obj != null) {
                Class<?> cls = obj.getClass();
                Class<a_2> cls2 = a_2.class;
                if (cls2 == cls) {
                    a_2 other = (a_2) obj;
                    return this.a == other.a && this.c == other.c
                            && this.e == other.e
                            && this.g == other.g
                            && this.i == other.i
                            && this.j == other.j
                            && Objects.equal(this.b, other.b)
                            && Objects.equal(this.d, other.d)
                            && Objects.equal(this.f, other.f)
                            && Objects.equal(this.h, other.h) ? equal : false;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Hashes the same ten fields that equals compares, boxing the primitives, so equal
            // snapshots always hash alike.
            return Objects.hashCode(Long.valueOf(a), b, Integer.valueOf(c), d,
                    Long.valueOf(e), f, Integer.valueOf(g),
                    h, Long.valueOf(i), Long.valueOf(j));
        }

        public final long a;
        public final ba_2 b;
        public final int c;
        @Nullable
        public final com.applovin.exoplayer2.h.p_2.a_2 d;
        public final long e;
    }

    /**
     * Keeps the flag set as given, plus its own copy of the event times limited to the keys the
     * flag set yields.
     */
    final class b_3 {

        private final com.applovin.exoplayer2.l.m a;
        private final SparseArray<a_2> b;

        public b_3(com.applovin.exoplayer2.l.m flags, SparseArray<a_2> eventTimes) {
            this.a = flags;
            // The initial capacity comes from flags.a(), the same bound the loop uses, so each
            // index below it adds one lookup. A key absent from eventTimes makes get return null,
            // and that null is then passed to l.a_2.b.
            SparseArray<a_2> copy = new SparseArray<>(flags.a());
            for (int i = 0; i < flags.a(); i++) {
                int key = flags.b(i);
                // SparseArray.append is fastest when keys arrive in ascending order and otherwise
                // acts like put, so a repeated key keeps only its last value.
                copy.append(key, com.applovin.exoplayer2.l.a_2.b(eventTimes.get(key)));
            }
            this.b = copy;
        }
    }

    /**
     * A deprecated overload stays abstract, so every implementation still has to give it a body.
     */
    @Deprecated
    void a(a_2 eventTime);

    /**
     * Overloads sharing a name differ only in the parameter types after the event time, so the
     * static types at the call site choose which one runs.
     */
    void a(a_2 eventTime, float value);

    void a(a_2 eventTime, int value);

    void a(a_2 eventTime, int first, int second);

    @Deprecated
    void a(a_2 eventTime, int first, int second, int third, float ratio);

    void a(a_2 eventTime, int value, long time);

    void a(a_2 eventTime, int value, long first, long second);

    @Deprecated
    void a(a_2 eventTime, int value, e_2 counters);

    @Deprecated
    void a(a_2 eventTime, int value, v_2 format);

    @Deprecated
    void a(a_2 eventTime, int value, String text, long time);

    void a(a_2 eventTime, long time);

    void a(a_2 eventTime, long time, int value);

    void a(a_2 eventTime, @Nullable ab_2 item, int value);

    void a(a_2 eventTime, ac_2 value);

    void a(a_2 eventTime, ak_2 value);

    void a(a_2 eventTime, am_2 value);

    void a(a_2 eventTime, an_2.a_2 value);

    void a(a_2 eventTime, an_2.e_2 first, an_2.e_2 second, int value);

    void a(a_2 eventTime, e_2 counters);

    void a(a_2 eventTime, com.applovin.exoplayer2.g.a_2 value);

    void a(a_2 eventTime, ad_2 first, h_2 second);

    void a(a_2 eventTime, com.applovin.exoplayer2.h.j_2 first, com.applovin.exoplayer2.h.m second);

    /**
     * This is the only overload that receives an IOException, which comes paired with a boolean.
     */
    void a(a_2 eventTime, com.applovin.exoplayer2.h.j_2 first, com.applovin.exoplayer2.h.m second, IOException error, boolean flag);

    void a(a_2 eventTime, com.applovin.exoplayer2.h.m value);

    void a(a_2 eventTime, com.applovin.exoplayer2.m.o_2 value);

    @Deprecated
    void a(a_2 eventTime, v_2 format);

    void a(a_2 eventTime, v_2 format, @Nullable com.applovin.exoplayer2.c.h_2 value);

    void a(a_2 eventTime, Exception error);

    void a(a_2 eventTime, Object object, long time);

    void a(a_2 eventTime, String text);

    @Deprecated
    void a(a_2 eventTime, String text, long time);

    void a(a_2 eventTime, String text, long first, long second);

    void a(a_2 eventTime, boolean flag);

    @Deprecated
    void a(a_2 eventTime, boolean flag, int value);

    /**
     * The only method whose first parameter is not an event time; it receives a source and a b_3
     * built as above.
     */
    void a(an_2 source, b_3 events);

    @Deprecated
    void b(a_2 eventTime);

    void b(a_2 eventTime, int value);

    void b(a_2 eventTime, int value, long first, long second);

    @Deprecated
    void b(a_2 eventTime, int value, e_2 counters);

    void b(a_2 eventTime, e_2 counters);

    void b(a_2 eventTime, com.applovin.exoplayer2.h.j_2 first, com.applovin.exoplayer2.h.m second);

    @Deprecated
    void b(a_2 eventTime, v_2 format);

    void b(a_2 eventTime, v_2 format, @Nullable com.applovin.exoplayer2.c.h_2 value);

    void b(a_2 eventTime, Exception error);

    void b(a_2 eventTime, String text);

    @Deprecated
    void b(a_2 eventTime, String text, long time);

    void b(a_2 eventTime, String text, long first, long second);

    void b(a_2 eventTime, boolean flag);

    void b(a_2 eventTime, boolean flag, int value);

    @Deprecated
    void c(a_2 eventTime);

    void c(a_2 eventTime, int value);

    void c(a_2 eventTime, e_2 counters);

    void c(a_2 eventTime, com.applovin.exoplayer2.h.j_2 first, com.applovin.exoplayer2.h.m second);

    void c(a_2 eventTime, Exception error);

    void c(a_2 eventTime, boolean flag);

    void d(a_2 eventTime);

    @Deprecated
    void d(a_2 eventTime, int value);

    void d(a_2 eventTime, e_2 counters);

    void d(a_2 eventTime, Exception error);

    @Deprecated
    void d(a_2 eventTime, boolean flag);

    void e(a_2 eventTime);

    void e(a_2 eventTime, int value);

    void e(a_2 eventTime, boolean flag);

    void f(a_2 eventTime);

    void f(a_2 eventTime, int value);

    /**
     * g and h take nothing but the event time.
     */
    void g(a_2 eventTime);

    void h(a_2 eventTime);
}
