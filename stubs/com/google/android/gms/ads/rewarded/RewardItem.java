// Stand-in for Google Mobile Ads' reward item, handed to the reward listener.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
