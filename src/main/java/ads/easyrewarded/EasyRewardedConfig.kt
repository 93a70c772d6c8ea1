/*
 * A single shared logger fixed to the EasyRewarded tag and its name.
 */
package ads.easyrewarded

import app.logging2.LogcatLogger

internal object EasyRewardedConfig : LogcatLogger(
    tag = "EasyRewarded",
    name = "com.lorrafen.ads.rewarded"
)
