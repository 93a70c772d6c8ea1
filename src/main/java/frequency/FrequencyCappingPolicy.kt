package frequency

import ads.interstitial2.GameDataConfig
import app.jaltevo.AttemptSettings
import app.jaltevo.JalteVoState

class FrequencyCappingPolicy(
    config: GameDataConfig,
    jalteVoState: JalteVoState
) : CapPolicy {

    private var config = config

    private val limiter: AttemptSettings = jalteVoState

    override fun canShow(placement: String): Boolean {
        // A jalteVo of zero or less means no placement can show.
        val frequency = config.jalteVo.takeIf { it > 0 } ?: return false
        val attempt = limiter.getAttempt()
        val firstPlacements = config.firstPlacements

        // With jalteVo 3, attempts 0 to 2 always show, attempt 3 shows unless the placement
        // is listed in firstPlacements, and attempt 4 or more never shows.
        return when {
            attempt < frequency -> {
                true
            }

            attempt == frequency && firstPlacements.isEmpty() -> {
                true
            }

            attempt == frequency && firstPlacements.contains(placement).not() -> {
                true
            }

            else -> false
        }
    }

    override fun setConfig(config: GameDataConfig) {
        this.config = config
    }
}
