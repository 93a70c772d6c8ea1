package app.events;

import app.async.t_2;
import app.async.x_2;

public final class DeleteAllEventsQuery
extends x_2 {
    public DeleteAllEventsQuery(t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // No WHERE clause: every row goes, immediate ones included.
        return "DELETE FROM events";
    }
}
