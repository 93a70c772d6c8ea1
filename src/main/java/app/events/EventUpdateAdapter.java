/*
 * Binds an EventDbo into a full-row UPDATE OR ABORT of the events table; EventDaoImpl uses it for
 * both update and enqueue.
 */
package app.events;

import app.events.db.EventDbo;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

public final class EventUpdateAdapter
extends EntityDeletionOrUpdateAdapter<EventDbo> {
    public EventUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Every column is overwritten, so null fields on the EventDbo replace stored values
        // instead of being skipped.
        return "UPDATE OR ABORT `events` SET `id` = ?,`time` = ?,`name` = ?,`payload_text` = ?,`immediate_event` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, EventDbo value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getTimestamp());
        String str = value.getName();
        if (str == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str);
        }
        String str2 = value.getPayloadText();
        if (str2 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str2);
        }
        statement.bindLong(5, value.isImmediate() ? 1L : 0L);
        // The WHERE id is the same value as the new id, so the id itself never changes; when no
        // row matches, nothing is updated.
        statement.bindLong(6, value.getId());
    }
}
