/*
 * Keeps the push token in Settings and exposes it as an observable source. The shared instance
 * comes from factory.getOrCreate, which FcmMessagingService uses when it stores a new token.
 * Constructing an instance also registers an FcmTokenRunnable with the crash logger's init signal.
 */
package com.lorrafen.fcm

import android.content.Context
import app.fcm.FcmTokenRunnable
import app.fcm.SourceProvider
import util.holder.SingletonHolder
import app.crashlytics.CrashlyticsLogger
import settings.Settings

class TokenManager(context: Context) : SourceProvider {
    val settings: Settings = Settings(context)

    /**
     * Emissions follow whatever is set on settings.token, whether it comes from
     * FcmMessagingService or from TokenListener.
     */
    override fun provide() = settings.token.asObservable()

    internal class TokenListener(
        private val manager: TokenManager
    ) : (String) -> Unit {
        override operator fun invoke(token: String) {
            manager.settings.token.set(token)
        }
    }

    init {
        CrashlyticsLogger.initDone.subscribe(FcmTokenRunnable(this))
    }

    //region Singleton
    class Factory : SingletonHolder<TokenManager, Context>(::TokenManager)

    companion object {
        val factory = Factory()
    }
    // endregion
}
