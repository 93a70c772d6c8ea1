/*
 * Shared statement that deletes every row of events_count, used by EventCountDao.initialize.
 */
package app.consent.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class EventCountDeleteQuery extends SharedSQLiteStatement {
  public EventCountDeleteQuery(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM events_count";
  }
}
