package app.events;

import app.events.db.EventDbo;
import app.async.g;
import app.async.t_2;

public final class EventDeleteAdapter
extends g {
    public EventDeleteAdapter(t_2 database) {
        super(database, 0);
    }

    @Override
    public final String b() {
        return "DELETE FROM `events` WHERE `id` = ?";
    }

    @Override
    public final void d(b4.g statement, Object object) {
        // Only id is bound; every other field of the event is ignored.
        statement.m(1, ((EventDbo) object).id);
    }
}
