/*
 * Shared statement that adds one to event_count of rows whose name matches the single bound
 * parameter.
 */
package app.consent.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class EventCountIncrementQuery extends SharedSQLiteStatement {
  public EventCountIncrementQuery(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "UPDATE events_count SET event_count = event_count + 1 WHERE name = ?";
  }
}
