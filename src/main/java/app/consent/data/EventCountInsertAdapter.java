package app.consent.data;

import app.events.count.EventCountDbo;

import app.async.g;
import app.async.t_2;

/**
 * Binds name at position 1, through p when null, and eventCount at position 2.
 */
public final class EventCountInsertAdapter extends g {
  public EventCountInsertAdapter(t_2 db) {
    super(db, 1);
  }

  @Override
  public String b() {
    return "INSERT OR ABORT INTO `events_count` (`name`,`event_count`) VALUES (?,?)";
  }

  @Override
  public void d(b4.g statement, Object value) {
    EventCountDbo entity = (EventCountDbo) value;
    if (entity.name == null) {
      statement.p(1);
    } else {
      statement.j(1,entity.name);
    }
    statement.m(2,entity.eventCount);
  }
}
