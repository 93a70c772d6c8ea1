package app.consent.data;

import app.async.t_2;
import app.async.x_2;

public final class EventCountDeleteQuery extends x_2 {
  public EventCountDeleteQuery(t_2 db) {
    super(db);
  }

  @Override
  public String b() {
    // Has no WHERE clause, so every row in events_count is deleted.
    return "DELETE FROM events_count";
  }
}
