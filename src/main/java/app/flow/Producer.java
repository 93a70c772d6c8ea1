/*
 * Declares a generic nested Subscriber type that attaches an RxJava 3 Observer of the same element
 * type.
 */
package app.flow;

import io.reactivex.rxjava3.core.Observer;

public interface Producer<T> {
    interface Subscriber<T> {
        void subscribe(Observer<T> eventStream);
    }
}
