package app.events;

import app.async.t_2;
import app.async.x_2;

public final class DeleteOldEventsQuery
extends x_2 {
    public DeleteOldEventsQuery(t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Strict less-than: a row timed exactly at the cutoff survives.
        return "DELETE FROM events WHERE time < ?";
    }
}
