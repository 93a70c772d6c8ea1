/*
 * Reusable delete of events older than a cutoff; its one parameter is bound to a time by
 * EventDaoImpl.deleteOlderThan.
 */
package app.events;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteOldEventsQuery
extends SharedSQLiteStatement {
    public DeleteOldEventsQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM events WHERE time < ?";
    }
}
