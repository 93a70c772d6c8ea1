/*
 * Banner mediator settings: the base ones plus an adaptive flag.
 */
package ads.config2

interface BannerMediatorConfig : MediatorConfig {

    val isAdaptive: Boolean
}
