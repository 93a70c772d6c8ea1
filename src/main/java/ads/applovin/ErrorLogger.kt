/*
 * Throwable consumer that logs each error's message as a warning. INSTANCE is one shared,
 * stateless instance.
 */
package ads.applovin

import ads.easyads.EasyAdsModule

class ErrorLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // A null message is logged as the text null.
        EasyAdsModule.logw { p1.message.toString() }
    }

    companion object {
        @JvmField
        val INSTANCE = ErrorLogger()
    }
}
