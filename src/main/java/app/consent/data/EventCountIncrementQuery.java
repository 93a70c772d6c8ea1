package app.consent.data;

import app.async.t_2;
import app.async.x_2;

public final class EventCountIncrementQuery extends x_2 {
  public EventCountIncrementQuery(t_2 db) {
    super(db);
  }

  @Override
  public String b() {
    // Matches on name equality, so a null name updates no rows.
    return "UPDATE events_count SET event_count = event_count + 1 WHERE name = ?";
  }
}
