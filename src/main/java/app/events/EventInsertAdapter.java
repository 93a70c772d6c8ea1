package app.events;

import app.events.db.EventDbo;
import app.async.g;
import app.async.t_2;

public final class EventInsertAdapter
extends g {
    public EventInsertAdapter(t_2 database) {
        super(database, 1);
    }

    @Override
    public final String b() {
        // nullif binds an id of 0 as NULL. OR ABORT stops the statement on a constraint conflict.
        return "INSERT OR ABORT INTO `events` (`id`,`time`,`name`,`payload_text`,`immediate_event`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void d(b4.g statement, Object object) {
        EventDbo value = (EventDbo) object;
        // Bind order follows the column list. Null strings bind as NULL, and immediate binds as 1
        // or 0.
        statement.m(1, value.id);
        statement.m(2, value.timestamp);
        String str = value.name;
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
    }
}
