// Stand-in for an ad SDK's ad formats, as the Amazon switch map in ads/support numbers them (the first three, then the sixth).
package ads.format;

public enum AdFormat {
    BANNER,
    MREC,
    LEADERBOARD,
    INTERSTITIAL,
    REWARDED,
    VIDEO
}
