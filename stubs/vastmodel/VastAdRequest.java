// Stand-in for the explorestack IAB VAST request: the ad it loaded and that ad's display options.
package vastmodel;

public class VastAdRequest {
    public static class DisplayOptions {
    }

    public static class VastAd {
        public final DisplayOptions displayOptions = new DisplayOptions();
    }

    public final VastAd vastAd = new VastAd();
}
