/*
 * Implements the event store over a Room database. Reads run SQL through a cursor and map its
 * columns into EventDbo; writes go through adapter and shared-statement objects built once in the
 * constructor. count() and getBatch() see only rows with immediate_event = 0, and clearSent()
 * turns immediate rows back into normal ones. Each method first calls
 * assertNotSuspendingTransaction(), and each acquired statement or query is released in a finally
 * block.
 */
package app.events;

import android.database.Cursor;
import app.events.db.EventDbo;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Each write pairs beginTransaction() with endTransaction() in a finally block.
 * setTransactionSuccessful() is reached only when every statement in between completed, and
 * endTransaction() runs on every path.
 */
public final class EventDaoImpl
implements EventDao {
    /**
     * Each holder is built once per DAO and reused by every call, with acquire and release around
     * each use.
     */
    public final DeleteAllEventsQuery deleteAllQuery;
    public final EventDeleteAdapter deleteAdapter;
    public final DeleteOldEventsQuery deleteOldQuery;
    public final RoomDatabase database;
    public final EventInsertAdapter insertAdapter;
    public final ResetImmediateEventsQuery resetImmediateQuery;
    public final EventUpdateAdapter updateAdapter;

    /**
     * Every adapter and statement holder is bound to this same database, so all DAO writes run in
     * its transactions.
     */
    public EventDaoImpl(RoomDatabase database) {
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
        // Counts only non-immediate rows. The query comes from RoomSQLiteQuery's pool and goes
        // back through release() in finally.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM events WHERE immediate_event = 0", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            boolean bl = cursor.moveToFirst();
            long l = 0L;
            // If the cursor has no first row, the count is 0.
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
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement sqlStatement = this.deleteAllQuery.acquire();
        // beginTransaction comes after acquire(); a failing delete skips
        // setTransactionSuccessful(), so endTransaction() rolls it back.
        this.database.beginTransaction();
        try {
            sqlStatement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return;
        }
        finally {
            // Removes every row, immediate or not. The statement goes back to its query only after
            // endTransaction().
            this.database.endTransaction();
            this.deleteAllQuery.release(sqlStatement);
        }
    }

    @Override
    public final void clearSent() {
        this.database.assertNotSuspendingTransaction();
        // No row is deleted: every row with immediate_event = 1 becomes 0, so those events are
        // counted and batched again.
        SupportSQLiteStatement sqlStatement = this.resetImmediateQuery.acquire();
        this.database.beginTransaction();
        try {
            sqlStatement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return;
        }
        finally {
            this.database.endTransaction();
            this.resetImmediateQuery.release(sqlStatement);
        }
    }

    @Override
    public final int deleteOlderThan(long l) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement sqlStatement = this.deleteOldQuery.acquire();
        // The cutoff is bound before beginTransaction(). The comparison is strict: with l = 1000, time 999 is
        // deleted and time 1000 is kept. The row count is narrowed to int.
        sqlStatement.bindLong(1, l);
        this.database.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows deleted and overwrites l, which is no
            // longer needed once bound.
            l = sqlStatement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return (int)l;
        }
        finally {
            this.database.endTransaction();
            this.deleteOldQuery.release(sqlStatement);
        }
    }

    @Override
    public final List<EventDbo> getBatch(int n) {
        // Has no ORDER BY, so which rows fill the limit is not fixed by the query. n = 0 gives an
        // empty list, and in SQLite a negative limit means no limit, so n < 0 returns every
        // non-immediate row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE immediate_event = 0 LIMIT ?", 1);
        query.bindLong(1, n);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // n is reused for the id column index after it was bound as the limit.
            n = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int n2 = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int n3 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int n4 = CursorUtil.getColumnIndexOrThrow(cursor, "payload_text");
            int n5 = CursorUtil.getColumnIndexOrThrow(cursor, "immediate_event");
            // Sized from the row count up front; an empty result gives an empty list, never null.
            ArrayList<EventDbo> arrayList = new ArrayList<EventDbo>(cursor.getCount());
            while (cursor.moveToNext()) {
                long l = cursor.getLong(n);
                long l2 = cursor.getLong(n2);
                String string = cursor.isNull(n3) ? null : cursor.getString(n3);
                String string2 = cursor.isNull(n4) ? null : cursor.getString(n4);
                // Any non-zero integer in immediate_event reads as true.
                boolean bl = cursor.getInt(n5) != 0;
                // EventDbo takes name, payload, id, immediate flag and time in that order, not
                // table column order; a NULL name or payload stays null.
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
        // Returns null when no row has this id; only the first row of the cursor is read.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE id = ?", 1);
        query.bindLong(1, l);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        EventDbo eventDbo;
        try {
            int n = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int n2 = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int n3 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int n4 = CursorUtil.getColumnIndexOrThrow(cursor, "payload_text");
            int n5 = CursorUtil.getColumnIndexOrThrow(cursor, "immediate_event");
            boolean bl = cursor.moveToFirst();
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
        // The row is mapped inside try but returned only after the cursor is closed and the query
        // released.
        return eventDbo;
    }

    @Override
    public final void enqueue(EventDbo eventDbo) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Runs the same full-row UPDATE as update() and inserts nothing, so an event whose id
            // has no row leaves the table unchanged.
            EventUpdateAdapter eventUpdateAdapter = this.updateAdapter;
            SupportSQLiteStatement sqlStatement = eventUpdateAdapter.acquire();
            try {
                eventUpdateAdapter.bind(sqlStatement, eventDbo);
                sqlStatement.executeUpdateDelete();
            }
            finally {
                // The statement is released before setTransactionSuccessful(); an exception from
                // execute still releases it and then skips that call.
                eventUpdateAdapter.release(sqlStatement);
            }
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final long insert(EventDbo eventDbo) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        long l;
        try {
            EventInsertAdapter eventInsertAdapter = this.insertAdapter;
            SupportSQLiteStatement sqlStatement = eventInsertAdapter.acquire();
            try {
                eventInsertAdapter.bind(sqlStatement, eventDbo);
                // Returns the row id SQLite reports for the insert. A duplicate id makes INSERT OR
                // ABORT throw, so the transaction rolls back and no id is returned.
                l = sqlStatement.executeInsert();
            }
            finally {
                eventInsertAdapter.release(sqlStatement);
            }
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
        return l;
    }

    @Override
    public final void update(EventDbo eventDbo) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Rewrites every column of the row with the same id, so a failed immediate event
            // stays stored as a normal one.
            EventUpdateAdapter eventUpdateAdapter = this.updateAdapter;
            SupportSQLiteStatement sqlStatement = eventUpdateAdapter.acquire();
            try {
                eventUpdateAdapter.bind(sqlStatement, eventDbo);
                sqlStatement.executeUpdateDelete();
            }
            finally {
                eventUpdateAdapter.release(sqlStatement);
            }
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteBatch(List<EventDbo> list) {
        // Rows are matched by id only (see EventDeleteAdapter), so the other fields of the passed
        // events are ignored.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            EventDeleteAdapter eventDeleteAdapter = this.deleteAdapter;
            eventDeleteAdapter.getClass();
            SupportSQLiteStatement sqlStatement = eventDeleteAdapter.acquire();
            try {
                // One statement is rebound for each event. An exception on any element skips setTransactionSuccessful().
                // An empty list runs no delete but still reaches setTransactionSuccessful().
                Iterator<EventDbo> iterator = list.iterator();
                while (iterator.hasNext()) {
                    eventDeleteAdapter.bind(sqlStatement, iterator.next());
                    sqlStatement.executeUpdateDelete();
                }
            }
            finally {
                eventDeleteAdapter.release(sqlStatement);
            }
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }
}
