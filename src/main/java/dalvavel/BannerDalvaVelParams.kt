package dalvavel

import ads.impression.ImpressionId

/**
 * Params required to perform `DalvaVel` features.
 */
data class BannerDalvaVelParams(
    val impressionId: ImpressionId,
    val placement: String
)
