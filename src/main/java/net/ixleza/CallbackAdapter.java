/*
 * Adapts an HTTP callback to a ResultCallback. When a response's raw part reports success, the
 * body goes through the extractor and reaches onSuccess. A non-successful response or a transport
 * failure is wrapped in a FetchProvider and reaches onError. The one-argument constructor uses the
 * shared identity extractor, which returns the body unchanged.
 */
package net.ixleza;

import fetch.FetchProvider;

import http.HttpResponse;

public final class CallbackAdapter<E, F> implements http.HttpCallback<E> {

    public final ResultCallback<F> callback;
    public final Extractor<E, F> extractor;

    public interface Extractor<E, F> {
        F extract(E from);
    }

    public static final class IdentityExtractor<E> implements Extractor<E, E> {
        @Override
        public E extract(E from) {
            return from;
        }
    }

    public static final IdentityExtractor IDENTITY = new IdentityExtractor<Object>();

    public CallbackAdapter(ResultCallback<F> callback) {
        // The cast is unchecked, so this form relies on the body type and the result type being
        // the same.
        this(callback, (Extractor<E, F>) IDENTITY);
    }

    public CallbackAdapter(ResultCallback<F> callback, Extractor<E, F> extractor) {
        this.callback = callback;
        this.extractor = extractor;
    }

    @Override
    public void onResponse(http.HttpCall<E> call, HttpResponse<E> response) {
        // With a null callback, both outcomes are dropped with no error raised.
        if (callback != null) {
            if (response.raw.isSuccessful()) {
                callback.onSuccess(extractor.extract(response.body));
            } else {
                callback.onError(new FetchProvider(response));
            }
        }
    }

    @Override
    public void onFailure(http.HttpCall<E> call, Throwable t) {
        if (callback != null) {
            callback.onError(new FetchProvider(t));
        }
    }
}
