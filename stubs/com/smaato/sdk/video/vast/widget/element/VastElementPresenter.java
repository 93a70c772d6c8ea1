// Stand-in for Smaato's presenter of a VAST element (companion, icon).
package com.smaato.sdk.video.vast.widget.element;

public interface VastElementPresenter {
    void attachView(VastElementView view);

    void detachView();

    void onClicked(String url);

    void onContentStartedToLoad();

    void onConfigurationChanged();

    void onRenderProcessGone();

    interface Listener {
        void onVastElementRendered();

        void onVastElementClicked(String url);

        void onVastElementError(VastElementException exception);

        void onRenderProcessGone();
    }
}
