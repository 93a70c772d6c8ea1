// Stand-in for Firebase datatransport's SQLite event store, as far as the batch loading in
// com/applovin/exoplayer2/a/f0_2 calls it: f.c() is the batch size, k(...) reads a context's events (table
// "events": _id, priority), r(...) runs a step on a cursor and closes it, b_2 is one metadata row
// (table "event_metadata": event_id, name, value).
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.metrics.encoders.DeliveryContext;

import com.google.android.datatransport.runtime.EventInternal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SQLiteEventStore {
    public final Config f;

    public SQLiteEventStore(int loadBatchSize) {
        this.f = new Config(loadBatchSize);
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

    /** At most limit events of the context's priority, oldest first, without metadata. */
    public List<PersistedEvent> k(SQLiteDatabase database, DeliveryContext context, int limit) {
        List<PersistedEvent> events = new ArrayList<>();
        Cursor cursor = database.query("events", new String[]{"_id"}, "priority = ?",
                new String[]{String.valueOf(context.d().ordinal())}, null, null, "_id", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                events.add(new PersistedEvent(cursor.getLong(0), context, new EventInternal(Collections.emptyMap())));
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
