// Stand-in for the explorestack IAB MRAID interstitial, as the app/mraid listeners name it (no member of it is called there).
package app.mraid;

public class MraidInterstitial {
}
