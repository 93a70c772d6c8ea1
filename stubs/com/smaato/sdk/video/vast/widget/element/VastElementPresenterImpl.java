// Stand-in for Smaato's presenter of a VAST element: its view and listener, and its lambdas.
package com.smaato.sdk.video.vast.widget.element;

import android.view.View;

import com.smaato.sdk.core.util.Objects;

public class VastElementPresenterImpl implements VastElementPresenter {
    public VastElementView view;
    public Listener listener;
    public boolean loading;
    public VastElementException error;

    @Override
    public void attachView(VastElementView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void onClicked(String url) {
        Objects.onNotNull(listener, l -> l.onVastElementClicked(url));
    }

    @Override
    public void onContentStartedToLoad() {
        loading = true;
    }

    @Override
    public void onConfigurationChanged() {
        Objects.onNotNull(view, View::requestLayout);
    }

    @Override
    public void onRenderProcessGone() {
        Objects.onNotNull(listener, Listener::onRenderProcessGone);
    }

    public void onError(VastElementException exception) {
        error = exception;
        Objects.onNotNull(listener, l -> l.onVastElementError(exception));
    }

    public static void a(VastElementPresenterImpl presenter, VastElementException exception, Listener listener) {
        presenter.error = exception;
        listener.onVastElementError(exception);
    }

    public static void c(String url, Listener listener) {
        listener.onVastElementClicked(url);
    }

    public static void d(VastElementPresenterImpl presenter, VastElementView view) {
        presenter.attachView(view);
    }
}
