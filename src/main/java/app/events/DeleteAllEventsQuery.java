/*
 * Holds the reusable statement that empties the events table; EventDaoImpl.clearAll acquires, runs
 * and releases it.
 */
package app.events;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllEventsQuery
extends SharedSQLiteStatement {
    public DeleteAllEventsQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM events";
    }
}
