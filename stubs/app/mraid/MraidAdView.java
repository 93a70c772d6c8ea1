// Stand-in for the explorestack IAB MRAID ad view: it holds the creative's container and bridge, runs work once ready and hands its callbacks to the bridge.
package app.mraid;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import adutils.UiThread;

public class MraidAdView extends FrameLayout {
    public MraidBridge bridge;
    public MraidPlacementType placementType = MraidPlacementType.Static;
    public final MraidSupportedFeatures supportedFeatures = new MraidSupportedFeatures();
    public final MraidLayoutMetrics layoutMetrics;

    public MraidAdView(Context context) {
        super(context);
        layoutMetrics = new MraidLayoutMetrics(context);
    }

    public abstract class MraidViewCallback {
        public abstract void onPageLoaded(String url);

        public abstract void onResume(boolean resume);

        public abstract void onResult(boolean success);
    }

    public void runOnReady(Runnable runnable) {
        UiThread.handler.post(runnable);
    }

    public void updateBridgeState(MraidBridge bridge) {
        bridge.setState(bridge.properties.state);
        bridge.setLayoutMetrics(layoutMetrics);
    }

    public void attachView(View view) {
        if (view.getParent() == null) {
            addView(view);
        }
    }
}
