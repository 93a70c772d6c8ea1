// Stand-in for the Facebook SDK's Bolts task completion source: it keeps the first outcome set.
package com.facebook.bolts;

public class TaskCompletionSource<T> {
    public boolean completed;
    public boolean cancelled;
    public T result;
    public Exception error;

    public synchronized boolean trySetResult(T value) {
        if (completed) {
            return false;
        }
        completed = true;
        result = value;
        return true;
    }

    public synchronized boolean trySetError(Exception e) {
        if (completed) {
            return false;
        }
        completed = true;
        error = e;
        return true;
    }

    public synchronized boolean trySetCancelled() {
        if (completed) {
            return false;
        }
        completed = true;
        cancelled = true;
        return true;
    }
}
