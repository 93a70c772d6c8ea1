/*
 * Shared statement that turns every immediate event into a normal one for EventDaoImpl.clearSent;
 * rows whose flag is already 0 are not touched.
 */
package app.events;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ResetImmediateEventsQuery
extends SharedSQLiteStatement {
    public ResetImmediateEventsQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE events SET immediate_event = 0 WHERE immediate_event = 1";
    }
}
