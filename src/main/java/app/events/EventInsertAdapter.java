/*
 * Binds an EventDbo into a five-column INSERT OR ABORT on the events table; EventDaoImpl.insert
 * acquires, binds, executes and releases it inside a transaction.
 */
package app.events;

import app.events.db.EventDbo;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

public final class EventInsertAdapter
extends EntityInsertionAdapter<EventDbo> {
    public EventInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif turns a bound id of 0 into NULL; any other id is stored as given, and an id that
        // is already present aborts the insert.
        return "INSERT OR ABORT INTO `events` (`id`,`time`,`name`,`payload_text`,`immediate_event`) VALUES (nullif(?, 0),?,?,?,?)";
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
        // Stored as 1 for immediate and 0 otherwise.
        statement.bindLong(5, value.isImmediate() ? 1L : 0L);
    }
}
