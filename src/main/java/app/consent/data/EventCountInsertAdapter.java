/*
 * Room insertion adapter that writes one EventCountDbo as a new events_count row, used by
 * EventCountDao.saveProduct.
 */
package app.consent.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.events.count.EventCountDbo;

/**
 * Binds name at position 1, through bindNull when null, and eventCount at position 2.
 */
public final class EventCountInsertAdapter extends EntityInsertionAdapter<EventCountDbo> {
  public EventCountInsertAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    // OR ABORT makes a conflicting row fail the statement and back out its changes instead of
    // replacing the existing row.
    return "INSERT OR ABORT INTO `events_count` (`name`,`event_count`) VALUES (?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, EventCountDbo entity) {
    if (entity.getName() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1,entity.getName());
    }
    statement.bindLong(2,entity.getEventCount());
  }
}
