package modules

import android.content.Context
import app.abtest.AbTestManagerImpl
import app.gzip.DefaultNetworkClient
import app.analytics6.Analytics
import app.analytics6.AnalyticsServiceImpl
import app.analytics7.DevicePropertiesCollector
import app.identity.AppIdentityProvider
import app.privatra.LanviTecManager
import lanvitec.app.AppComponents

/**
 * Starts the SDK at process start (ModulesInitializer): builds the app-wide components that the
 * plugins read, once; later calls find them built.
 */
class ModuleRegistry private constructor() {

    fun init(context: Context) {
        AppComponents.getOrCreate(context)
        AppIdentityProvider.getOrCreate(context)
        DefaultNetworkClient.getInstance(context)
        LanviTecManager.getOrCreate(context)
        AbTestManagerImpl.getOrCreate(context)
        DevicePropertiesCollector(context, AppIdentityProvider.getInstance())
        val analyticsService = AnalyticsServiceImpl.getOrCreate(context)
        Analytics.setMlAnalytics(analyticsService)
        Analytics.subscribe(analyticsService)
    }

    companion object {

        private val instance = ModuleRegistry()

        @JvmStatic
        fun getInstance(): ModuleRegistry = instance
    }
}
