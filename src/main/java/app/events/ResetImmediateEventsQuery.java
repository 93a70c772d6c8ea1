package app.events;

import app.async.t_2;
import app.async.x_2;

public final class ResetImmediateEventsQuery
extends x_2 {
    public ResetImmediateEventsQuery(t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Only value 1 is reset; other nonzero values keep theirs.
        return "UPDATE events SET immediate_event = 0 WHERE immediate_event = 1";
    }
}
