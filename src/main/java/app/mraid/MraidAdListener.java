package app.mraid;

import androidx.annotation.NonNull;

import adutils.BrowserCallback;
import app.net.loading.ApiError;

/**
 * Listener to listen events when creating and destroying ad view as well as
 * special ad view state changes such as open a browser, for example.
 */
public interface MraidAdListener {

    /**
     * Called when the ad has been successfully loaded.
     */
    void onLoaded(@NonNull MraidInterstitial ad);

    /**
     * Called when ad has failed to load.
     *
     * @param error ad error which describes the reason of not loaded ad
     */
    void onLoadFailed(@NonNull MraidInterstitial ad, @NonNull ApiError error);

    /**
     * Called when the ad has been successfully shown.
     */
    void onShown(@NonNull MraidInterstitial ad);

    /**
     * Called when ad has failed to show.
     *
     * @param error ad error which describes the reason of not shown ad
     */
    void onShowFailed(@NonNull MraidInterstitial ad, @NonNull ApiError error);

    /**
     * Called when the ad has been closed.
     */
    void onClose(@NonNull MraidInterstitial ad);

    /**
     * Called when the mraid ad wants to open video.
     *
     * @param videoUrl url of the video that should to be opened
     */
    void onPlayVideo(@NonNull MraidInterstitial ad, @NonNull String videoUrl);

    /**
     * Called when the mraid ad wants to open a browser.
     *
     * @param url  url of the landing page that should be opened
     */
    void onOpenBrowser(@NonNull MraidInterstitial ad, @NonNull String url, @NonNull BrowserCallback callback);
}
