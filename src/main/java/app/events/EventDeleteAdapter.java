/*
 * Deletes one event row matched by id; only the id of the bound EventDbo is used, so an object
 * with other fields out of date still deletes its row.
 */
package app.events;

import app.events.db.EventDbo;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

public final class EventDeleteAdapter
extends EntityDeletionOrUpdateAdapter<EventDbo> {
    public EventDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `events` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, EventDbo value) {
        statement.bindLong(1, value.getId());
    }
}
