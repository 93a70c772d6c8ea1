package app.ads.dalvavel

/**
 * Dalvavel config with extra banner or native display settings.
 */
interface DalvaVelBannerNativeConfig : DalvaVelConfig {

    val template: Int

    val isSmart: Boolean
}
