/*
 * Decorates MAX adapter initialisation parameters so that every value is read straight from the
 * wrapped object. The one exception is isTesting, which AdNetworkRegistry.testMode can also switch
 * on.
 */
package adapter.max

import android.os.Bundle
import androidx.annotation.Nullable
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters

internal class InitParametersWrapper(
    val parameters: MaxAdapterInitializationParameters
) : MaxAdapterInitializationParameters {
    override fun hasUserConsent(): Boolean? = parameters.hasUserConsent()
    override fun isAgeRestrictedUser(): Boolean? = parameters.isAgeRestrictedUser()
    override fun isDoNotSell(): Boolean? = parameters.isDoNotSell()
    override fun getAdUnitId(): String = parameters.adUnitId
    override fun getCustomParameters(): Bundle = parameters.customParameters
    override fun getLocalExtraParameters(): Map<String, Any> = parameters.localExtraParameters
    override fun getServerParameters(): Bundle = parameters.serverParameters

    @Nullable
    override fun getConsentString(): String? = parameters.consentString
    /**
     * True when either source says so: MAX reporting false with testMode set to true yields true.
     */
    override fun isTesting(): Boolean = parameters.isTesting || AdNetworkRegistry.testMode
}
