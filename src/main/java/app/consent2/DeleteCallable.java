package app.consent2;

import java.util.concurrent.Callable;

public final class DeleteCallable implements Callable<Integer> {
    public final SessionEventController owner;
    public final long id;

    public DeleteCallable(final SessionEventController owner, final long id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Integer call() {
        SessionEventController this$0 = owner;
        long id = DeleteCallable.this.id;
        // id is the cutoff time. The delete runs only when call is invoked, so the caller picks the
        // thread.
        return this$0.getRepository().timeoutFor(id);
    }
}
