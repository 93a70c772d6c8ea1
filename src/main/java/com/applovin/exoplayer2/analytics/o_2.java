package com.applovin.exoplayer2.analytics;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;

import android.database.Cursor;

import app.dispatch.ModuleFactory;

import com.applovin.exoplayer2.v_2;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.buildlight.VastTreeBuilder;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.HashMap;
import java.util.List;

import app.metrics.encoders.h_2;
import app.metrics.encoders.s_2;

/**
 * Three captured values. Each interface method casts first, second and third to its own types.
 */
public final class o_2 implements com.applovin.exoplayer2.l.p_2.a_2, um.b_2.a_2, tm.o_2.a_2, NonNullConsumer {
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
        VastTreeBuilder.b((VastTreeBuilder) this.first, (NonNullConsumer) this.second, (Logger) this.third, (ParseResult) obj);
    }

    @Override // um.b_2.a_2
    public Object execute() {
        rm.b_2 scheduler = (rm.b_2) this.first;
        s_2 transportContext = (s_2) this.second;
        mm.n_2 event = (mm.n_2) this.third;
        scheduler.d.G(transportContext, event);
        scheduler.a.b(transportContext, 1);
        return null;
    }

    @Override // tm.o_2.a_2
    public Object apply(Object obj) {
        tm.o_2 store = (tm.o_2) this.first;
        List list = (List) this.second;
        s_2 transportContext = (s_2) this.third;
        Cursor cursor = (Cursor) obj;
        jm.b_2 encoding = tm.o_2.h;
        // Each row becomes one event in list. Column 7 says whether the payload is stored inline
        // in column 5 or split into rows of event_payloads.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            boolean hasInlinePayload = cursor.getInt(7) != 0;
            h_2.a_2 builder = new h_2.a_2();
            builder.f = new HashMap<>();
            builder.d(cursor.getString(1));
            builder.d = cursor.getLong(2);
            builder.e = cursor.getLong(3);
            if (hasInlinePayload) {
                String string = cursor.getString(4);
                // A null encoding in column 4 falls back to the shared default tm.o_2.h.
                builder.c(new mm.m(string == null ? tm.o_2.h : new jm.b_2(string), cursor.getBlob(5)));
            } else {
                // Payload is stored in chunks in event_payloads
                String string = cursor.getString(4);
                // Chunk rows for this event id are requested ordered by sequence_num, so the bytes
                // come back in stored sequence.
                builder.c(new mm.m(string == null ? tm.o_2.h : new jm.b_2(string),
                        (byte[]) tm.o_2.r(store.g().query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                new String[]{String.valueOf(id)}, null, null, "sequence_num"), new ModuleFactory(11))));
            }
            // Column 6 may be NULL. In that case the builder keeps its default value for b.
            if (!cursor.isNull(6)) {
                builder.b = cursor.getInt(6);
            }
            list.add(new tm.b_2(id, transportContext, builder.b()));
        }
        return null;
    }
}
