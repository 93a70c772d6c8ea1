package app.consent2;

import java.util.concurrent.Callable;

public final class DeleteCallable implements Callable {
    public final ConsentManager owner;
    public final long id;

    public DeleteCallable(final ConsentManager owner, final long id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Object call() {
        ConsentManager this$0 = owner;
        long id = DeleteCallable.this.id;
        // The delete runs only when call is invoked, so the caller picks the thread.
        return this$0.repository.delete(id);
    }
}
