package inmobirewarded

import app.ads.inmobi2.InMobiSdkProvider

/**
 * InMobi's rewarded post-bid adapter, under the name the ads wiring gives it.
 */
typealias InMobiRewardedDalvaVelAdapter = InMobiSdkProvider
