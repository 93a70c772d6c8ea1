package app.events;

import android.database.Cursor;
import app.events.db.EventDbo;
import animation.core.p_2;
import support.g;
import consent.o1_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.async.t_2;
import app.async.v_2;

/**
 * Each write pairs c() with k() in a finally block. o() is reached only when every statement in
 * between completed, and k() runs on every path.
 */
public final class EventDaoImpl
implements EventDao {
    public final DeleteAllEventsQuery deleteAllQuery;
    public final EventDeleteAdapter deleteAdapter;
    public final DeleteOldEventsQuery deleteOldQuery;
    public final t_2 database;
    public final EventInsertAdapter insertAdapter;
    public final ResetImmediateEventsQuery resetImmediateQuery;
    public final EventUpdateAdapter updateAdapter;

    public EventDaoImpl(t_2 database) {
        this.database = database;
        this.insertAdapter = new EventInsertAdapter(database);
        this.deleteAdapter = new EventDeleteAdapter(database);
        this.updateAdapter = new EventUpdateAdapter(database);
        this.deleteAllQuery = new DeleteAllEventsQuery(database);
        this.resetImmediateQuery = new ResetImmediateEventsQuery(database);
        this.deleteOldQuery = new DeleteOldEventsQuery(database);
    }

    @Override
    public final long count() {
        // Only rows with immediate_event = 0 are counted. Falls back to 0 if the cursor has no
        // row.
        v_2 query = v_2.d(0, "SELECT COUNT(*) FROM events WHERE immediate_event = 0");
        this.database.b();
        Cursor cursor = p_2.C(this.database, query);
        try {
            boolean bl = cursor.moveToFirst();
            long l = 0L;
            if (bl) {
                l = cursor.getLong(0);
                return l;
            }
            return l;
        }
        finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void clearAll() {
        this.database.b();
        g sqlStatement = this.deleteAllQuery.a();
        this.database.c();
        try {
            sqlStatement.B();
            this.database.o();
            return;
        }
        finally {
            // Removes every row, immediate or not. The statement goes back to its query only after
            // k().
            this.database.k();
            this.deleteAllQuery.c(sqlStatement);
        }
    }

    @Override
    public final void clearSent() {
        // Turns every immediate row into a normal one, so those rows show up again in count() and
        // getBatch().
        this.database.b();
        g sqlStatement = this.resetImmediateQuery.a();
        this.database.c();
        try {
            sqlStatement.B();
            this.database.o();
            return;
        }
        finally {
            this.database.k();
            this.resetImmediateQuery.c(sqlStatement);
        }
    }

    @Override
    public final int deleteOlderThan(long l) {
        this.database.b();
        g sqlStatement = this.deleteOldQuery.a();
        // The cutoff is bound before c(). The comparison is strict: with l = 1000, time 999 is
        // deleted and time 1000 is kept. The row count is narrowed to int.
        sqlStatement.m(1, l);
        this.database.c();
        try {
            l = sqlStatement.B();
            this.database.o();
            return (int)l;
        }
        finally {
            this.database.k();
            this.deleteOldQuery.c(sqlStatement);
        }
    }

    @Override
    public final List<EventDbo> getBatch(int n) {
        // Returns at most n rows with immediate_event = 0. There is no ORDER BY, so which rows
        // come back is not fixed. n = 0 gives an empty list.
        v_2 query = v_2.d(1, "SELECT * FROM events WHERE immediate_event = 0 LIMIT ?");
        query.m(1, n);
        this.database.b();
        Cursor cursor = p_2.C(this.database, query);
        try {
            // n is reused for the id column index once the limit is bound.
            n = o1_2.i(cursor, "id");
            int n2 = o1_2.i(cursor, "time");
            int n3 = o1_2.i(cursor, "name");
            int n4 = o1_2.i(cursor, "payload_text");
            int n5 = o1_2.i(cursor, "immediate_event");
            ArrayList<EventDbo> arrayList = new ArrayList<EventDbo>(cursor.getCount());
            while (cursor.moveToNext()) {
                long l = cursor.getLong(n);
                long l2 = cursor.getLong(n2);
                String string = cursor.isNull(n3) ? null : cursor.getString(n3);
                String string2 = cursor.isNull(n4) ? null : cursor.getString(n4);
                boolean bl = cursor.getInt(n5) != 0;
                // EventDbo takes name, payload, id, immediate, time, which is not column order.
                // Any nonzero immediate_event reads as true.
                arrayList.add(new EventDbo(string, string2, l, bl, l2));
            }
            return arrayList;
        }
        finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final EventDbo getById(long l) {
        v_2 query = v_2.d(1, "SELECT * FROM events WHERE id = ?");
        query.m(1, l);
        this.database.b();
        Cursor cursor = p_2.C(this.database, query);
        EventDbo eventDbo;
        try {
            int n = o1_2.i(cursor, "id");
            int n2 = o1_2.i(cursor, "time");
            int n3 = o1_2.i(cursor, "name");
            int n4 = o1_2.i(cursor, "payload_text");
            int n5 = o1_2.i(cursor, "immediate_event");
            boolean bl = cursor.moveToFirst();
            // No matching row yields null rather than an exception.
            if (bl) {
                long l2 = cursor.getLong(n);
                long l3 = cursor.getLong(n2);
                String string = cursor.isNull(n3) ? null : cursor.getString(n3);
                String string2 = null;
                if (!cursor.isNull(n4)) {
                    string2 = cursor.getString(n4);
                }
                bl = cursor.getInt(n5) != 0;
                eventDbo = new EventDbo(string, string2, l2, bl, l3);
            } else {
                eventDbo = null;
            }
        }
        finally {
            cursor.close();
            query.release();
        }
        return eventDbo;
    }

    @Override
    public final void enqueue(EventDbo eventDbo) {
        this.database.b();
        this.database.c();
        try {
            // Uses updateAdapter, which rewrites every column of the row with the same id. No
            // match changes nothing.
            EventUpdateAdapter eventUpdateAdapter = this.updateAdapter;
            g sqlStatement = eventUpdateAdapter.a();
            try {
                eventUpdateAdapter.d(sqlStatement, eventDbo);
                sqlStatement.B();
            }
            finally {
                eventUpdateAdapter.c(sqlStatement);
            }
            this.database.o();
        }
        finally {
            this.database.k();
        }
    }

    @Override
    public final long insert(EventDbo eventDbo) {
        this.database.b();
        this.database.c();
        long l;
        try {
            EventInsertAdapter eventInsertAdapter = this.insertAdapter;
            g sqlStatement = eventInsertAdapter.a();
            try {
                eventInsertAdapter.d(sqlStatement, eventDbo);
                l = sqlStatement.Y();
            }
            finally {
                eventInsertAdapter.c(sqlStatement);
            }
            this.database.o();
        }
        finally {
            this.database.k();
        }
        return l;
    }

    @Override
    public final void update(EventDbo eventDbo) {
        this.database.b();
        this.database.c();
        try {
            // Uses deleteAdapter, so the row with this id is removed and the other fields are not
            // used.
            EventDeleteAdapter eventDeleteAdapter = this.deleteAdapter;
            g sqlStatement = eventDeleteAdapter.a();
            try {
                eventDeleteAdapter.d(sqlStatement, eventDbo);
                sqlStatement.B();
            }
            finally {
                eventDeleteAdapter.c(sqlStatement);
            }
            this.database.o();
        }
        finally {
            this.database.k();
        }
    }

    @Override
    public final void deleteBatch(List<EventDbo> list) {
        this.database.b();
        this.database.c();
        try {
            EventDeleteAdapter eventDeleteAdapter = this.deleteAdapter;
            eventDeleteAdapter.getClass();
            g sqlStatement = eventDeleteAdapter.a();
            try {
                // One statement is rebound for each event. An exception on any element skips o().
                // An empty list runs no delete but still reaches o().
                Iterator<EventDbo> iterator = list.iterator();
                while (iterator.hasNext()) {
                    eventDeleteAdapter.d(sqlStatement, iterator.next());
                    sqlStatement.B();
                }
            }
            finally {
                eventDeleteAdapter.c(sqlStatement);
            }
            this.database.o();
        }
        finally {
            this.database.k();
        }
    }
}
