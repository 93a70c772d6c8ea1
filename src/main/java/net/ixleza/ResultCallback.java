/*
 * Receives one asynchronous outcome: a value on success or a NetworkError on failure.
 */
package net.ixleza;

public abstract class ResultCallback<T> {

    public abstract void onSuccess(T result);

    public abstract void onError(NetworkError networkError);
}
