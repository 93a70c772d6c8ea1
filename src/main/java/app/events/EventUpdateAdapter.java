package app.events;

import app.events.db.EventDbo;
import app.async.g;
import app.async.t_2;

public final class EventUpdateAdapter
extends g {
    public EventUpdateAdapter(t_2 database) {
        super(database, 0);
    }

    @Override
    public final String b() {
        return "UPDATE OR ABORT `events` SET `id` = ?,`time` = ?,`name` = ?,`payload_text` = ?,`immediate_event` = ? WHERE `id` = ?";
    }

    @Override
    public final void d(b4.g statement, Object object) {
        EventDbo value = (EventDbo) object;
        statement.m(1, value.id);
        statement.m(2, value.timestamp);
        String str = value.name;
        // A null name or payload overwrites the stored value with NULL.
        if (str == null) {
            statement.p(3);
        } else {
            statement.j(3, str);
        }
        String str2 = value.payloadText;
        if (str2 == null) {
            statement.p(4);
        } else {
            statement.j(4, str2);
        }
        statement.m(5, value.isImmediate ? 1L : 0L);
        // id is bound twice: parameter 1 writes it and parameter 6 picks the row, so the id never
        // changes.
        statement.m(6, value.id);
    }
}
