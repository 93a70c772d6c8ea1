/*
 * Fixes the ad view listener contract to WebView ad views.
 */
package adviews;

import android.webkit.WebView;

public interface WebAdView extends AdViewListener<WebView> {
}
