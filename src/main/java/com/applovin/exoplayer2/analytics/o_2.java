/*
 * Holds three objects and serves as a listener callback, a VAST consumer, a scheduler critical
 * section and a cursor reader for the event store. execute stores an event and then schedules
 * delivery work. apply turns query rows into PersistedEvent objects, adding them to a list the
 * caller supplies instead of returning them. The cursor reader expects a fixed column layout: id
 * in 0, inline-payload flag in 7, encoding in 4, inline bytes in 5 and an optional int in 6.
 */
package com.applovin.exoplayer2.analytics;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;

import android.database.Cursor;

import app.metrics.encoders.DeliveryContext;

import com.applovin.exoplayer2.v_2;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.buildlight.VastTreeBuilder;
import com.smaato.sdk.video.vast.parser.ParseResult;

import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.HashMap;
import java.util.List;

import sync.SyncGuard;

public final class o_2 implements com.applovin.exoplayer2.l.p_2.a_2, SyncGuard.CriticalSection, SQLiteEventStore.a_2, NonNullConsumer {
    public final Object first;
    public final Object second;
    public final Object third;

    public o_2(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public void invoke(Object obj) {
        a_2.l((b_2.a_2) this.first, (v_2) this.second, (com.applovin.exoplayer2.c.h_2) this.third, (b_2) obj);
    }

    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public void accept(Object obj) {
        // Forwards all three stored objects plus the ParseResult to VastTreeBuilder.b.
        VastTreeBuilder.b((VastTreeBuilder) this.first, (NonNullConsumer) this.second, (Logger) this.third, (ParseResult) obj);
    }

    @Override // um.b_2.a_2
    public Object execute() {
        DefaultScheduler scheduler = (DefaultScheduler) this.first;
        DeliveryContext transportContext = (DeliveryContext) this.second;
        EventInternal event = (EventInternal) this.third;
        // The event is persisted before onRetry, so the delivery work scheduled next finds it in
        // the store.
        scheduler.eventStore.persist(transportContext, event);
        // Passes 1 as the attempt number, scheduling a first delivery attempt for this context.
        scheduler.workScheduler.onRetry(transportContext, 1);
        return null;
    }

    @Override // tm.o_2.a_2
    public Object apply(Object obj) {
        SQLiteEventStore store = (SQLiteEventStore) this.first;
        List list = (List) this.second;
        DeliveryContext transportContext = (DeliveryContext) this.third;
        Cursor cursor = (Cursor) obj;
        jm.b_2 encoding = SQLiteEventStore.h;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // A nonzero column 7 means this row holds the payload bytes in column 5; zero means
            // they must be read from event_payloads.
            boolean hasInlinePayload = cursor.getInt(7) != 0;
            EventInternal.Builder builder = new EventInternal.Builder();
            // Starts each row with a fresh empty map, so no values carry over from the previous
            // row's builder.
            builder.f = new HashMap<>();
            builder.d(cursor.getString(1));
            builder.d = cursor.getLong(2);
            builder.e = cursor.getLong(3);
            if (hasInlinePayload) {
                String string = cursor.getString(4);
                // A null encoding in column 4 falls back to the shared default SQLiteEventStore.h.
                builder.c(new EncodedPayload(string == null ? SQLiteEventStore.h : new jm.b_2(string), cursor.getBlob(5)));
            } else {
                // Payload is stored in chunks in event_payloads
                String string = cursor.getString(4);
                // Chunks for this event id are queried in sequence_num order and reduced by
                // SQLiteEventStore.joinChunks into one byte array; the same null-encoding fallback
                // applies.
                builder.c(new EncodedPayload(string == null ? SQLiteEventStore.h : new jm.b_2(string),
                        (byte[]) SQLiteEventStore.r(store.g().query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                new String[]{String.valueOf(id)}, null, null, "sequence_num"), SQLiteEventStore.joinChunks())));
            }
            // Column 6 may be NULL, and builder.b is then left at its default instead of receiving
            // the 0 that getInt would give.
            if (!cursor.isNull(6)) {
                builder.b = cursor.getInt(6);
            }
            // Every row is tagged with the caller's context rather than a value read from the
            // cursor.
            list.add(new PersistedEvent(id, transportContext, builder.b()));
        }
        // Results reach the caller only through the supplied list, so the return value is null.
        return null;
    }
}
