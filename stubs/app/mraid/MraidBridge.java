// Stand-in for the explorestack IAB MRAID bridge: it hands the ad's placement, features, state and layout to the creative's JavaScript.
package app.mraid;

import android.graphics.Rect;
import android.webkit.WebView;

public class MraidBridge {
    public static final class Properties {
        public String state = "loading";
    }

    public final Properties properties = new Properties();
    private final WebView webView;

    public MraidBridge(WebView webView) {
        this.webView = webView;
    }

    public void setPlacementType(MraidPlacementType placementType) {
        evaluateJs("mraid.setPlacementType('" + (placementType == MraidPlacementType.Static ? "inline" : "interstitial") + "');");
    }

    public void setSupportedFeatures(MraidSupportedFeatures features) {
        if (features.supportedFeatures != null) {
            for (String feature : features.supportedFeatures) {
                evaluateJs("mraid.setSupports('" + feature + "', true);");
            }
        }
    }

    public void setState(String state) {
        properties.state = state;
        evaluateJs("mraid.fireStateChangeEvent('" + state + "');");
    }

    public void setLayoutMetrics(MraidLayoutMetrics metrics) {
        evaluateJs("mraid.setScreenSize(" + size(metrics.screenRect) + ");mraid.setMaxSize(" + size(metrics.maxSizeRect)
                + ");mraid.setCurrentPosition(" + position(metrics.currentRect) + ");mraid.setDefaultPosition("
                + position(metrics.defaultRect) + ");");
    }

    private static String size(Rect rect) {
        return rect.width() + "," + rect.height();
    }

    private static String position(Rect rect) {
        return rect.left + "," + rect.top + "," + size(rect);
    }

    // A null script sends nothing.
    public void evaluateJs(String js) {
        if (js != null) {
            webView.evaluateJavascript(js, null);
        }
    }
}
