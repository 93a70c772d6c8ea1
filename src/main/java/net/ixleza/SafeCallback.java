/*
 * Wraps a ResultCallback so that results reach it only while the cancelled flag is false and a
 * delegate exists. Otherwise a success is only logged as a message and an error is logged through
 * ErrorLogger.
 */
package net.ixleza;

public final class SafeCallback<T> extends ResultCallback<T> {
    /**
     * Starts false, and nothing here resets it. Once true, every later success or error is logged
     * instead of delivered.
     */
    public boolean cancelled;
    public final ResultCallback<T> delegate;

    public SafeCallback(ResultCallback<T> callback) {
        this.delegate = callback;
        this.cancelled = false;
    }

    @Override
    public void onSuccess(T result) {
        if (!cancelled && delegate != null) {
            delegate.onSuccess(result);
        } else {
            logging.ErrorLogger.logMessage("Operation was a success but callback is null or was cancelled");
        }
    }

    @Override
    public void onError(NetworkError error) {
        if (!cancelled && delegate != null) {
            delegate.onError(error);
        } else {
            logging.ErrorLogger.logError(error);
        }
    }
}
