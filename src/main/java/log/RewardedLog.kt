package log

import ads.easyrewarded.EasyRewardedConfig
import app.logging2.LogcatLogger

/**
 * The rewarded ads log.
 */
internal object RewardedLog {
    val instance: LogcatLogger = EasyRewardedConfig
}
