// Stand-in for Firebase datatransport's SQLite event store, as far as com/applovin/exoplayer2/a/f0_2 and
// analytics/o_2 call it: f.c() is the batch size, g() the database, h the default payload encoding, k(...) reads a
// context's events, persist(...) keeps one, r(...) runs a step on a cursor and closes it, b_2 is one metadata row.
// Tables: events (_id, transport_name, timestamp_ms, uptime_ms, payload_encoding, payload, code, inline, priority),
// event_metadata (event_id, name, value), event_payloads (event_id, sequence_num, bytes).
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.metrics.encoders.DeliveryContext;

import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;

import java.io.ByteArrayOutputStream;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SQLiteEventStore {
    public static final jm.b_2 h = new jm.b_2("proto");

    public final Config f;
    private final SQLiteOpenHelper helper;

    public SQLiteEventStore(SQLiteOpenHelper helper, int loadBatchSize) {
        this.helper = helper;
        this.f = new Config(loadBatchSize);
    }

    public SQLiteDatabase g() {
        return helper.getWritableDatabase();
    }

    /** Keeps the event, payload inline, with its metadata; gives its row id. */
    public long persist(DeliveryContext context, EventInternal event) {
        SQLiteDatabase database = g();
        ContentValues values = new ContentValues();
        values.put("transport_name", event.transportName);
        values.put("timestamp_ms", event.eventMillis);
        values.put("uptime_ms", event.uptimeMillis);
        values.put("payload_encoding", event.payload.encoding.name);
        values.put("payload", event.payload.bytes);
        values.put("code", event.code);
        values.put("inline", 1);
        values.put("priority", context.d().ordinal());
        long id = database.insertOrThrow("events", null, values);
        for (Map.Entry<String, String> entry : event.getMetadata().entrySet()) {
            ContentValues row = new ContentValues();
            row.put("event_id", id);
            row.put("name", entry.getKey());
            row.put("value", entry.getValue());
            database.insertOrThrow("event_metadata", null, row);
        }
        return id;
    }

    /** Joins the chunk rows (column bytes) of a payload, in the order the cursor gives them. */
    public static a_2<Cursor, Object> joinChunks() {
        return cursor -> {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            while (cursor.moveToNext()) {
                byte[] chunk = cursor.getBlob(0);
                out.write(chunk, 0, chunk.length);
            }
            return out.toByteArray();
        };
    }

    /** A step run on what a query gives. */
    public interface a_2<T, U> {
        U apply(T input);
    }

    /** One metadata entry of an event: a is its name, b its value. */
    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(String name, String value) {
            this.a = name;
            this.b = value;
        }
    }

    public static final class Config {
        private final int loadBatchSize;

        Config(int loadBatchSize) {
            this.loadBatchSize = loadBatchSize;
        }

        /** How many events one batch holds at most. */
        public int c() {
            return loadBatchSize;
        }
    }

    /** At most limit events of the context's priority, oldest first, without metadata (payloads kept inline). */
    public List<PersistedEvent> k(SQLiteDatabase database, DeliveryContext context, int limit) {
        List<PersistedEvent> events = new ArrayList<>();
        Cursor cursor = database.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms",
                        "payload_encoding", "payload", "code"}, "priority = ? AND inline = 1",
                new String[]{String.valueOf(context.d().ordinal())}, null, null, "_id", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                EventInternal.Builder builder = new EventInternal.Builder();
                builder.d(cursor.getString(1));
                builder.d = cursor.getLong(2);
                builder.e = cursor.getLong(3);
                String encoding = cursor.getString(4);
                builder.c(new EncodedPayload(encoding == null ? h : new jm.b_2(encoding), cursor.getBlob(5)));
                builder.b = cursor.isNull(6) ? null : cursor.getInt(6);
                events.add(new PersistedEvent(cursor.getLong(0), context, builder.b()));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    public static <T> T r(Cursor cursor, a_2<Cursor, T> step) {
        try {
            return step.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Reads metadata rows (event_id, name, value) into the given map, by event id. */
    public static a_2<Cursor, Object> readMetadata(Map<Long, Set<b_2>> byEvent) {
        return cursor -> {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                Set<b_2> entries = byEvent.get(id);
                if (entries == null) {
                    entries = new HashSet<>();
                    byEvent.put(id, entries);
                }
                entries.add(new b_2(cursor.getString(1), cursor.getString(2)));
            }
            return null;
        };
    }
}
