// Stand-in for Firebase's delegating scheduled future as app/async names it: the completer that ends a scheduled task.
package executors;

public final class ScheduledTask {
    public interface Completer<T> {
        void set(T value);

        void setException(Throwable error);
    }
}
