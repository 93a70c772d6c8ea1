/*
 * Keeps the attempt count in a volatile field, which starts at zero for every instance.
 */
package app.jaltevo

import ads.easyads.EasyAdsModule

internal class AttemptCounterImpl : AttemptCounter {

    @Volatile
    private var count: Int = 0

    override fun getCount(): Int {
        return count
    }

    override fun increment() {
        count++
        // only touches the module object
        EasyAdsModule.javaClass
    }
}
