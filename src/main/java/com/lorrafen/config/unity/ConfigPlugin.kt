/*
 * Gives Unity a static entry point, ConfigInit, that subscribes twice to the shared config source.
 * The first subscription sends a bare EConfigUpdated message on each config emission. The second
 * runs the config through ExternalConfigDeserializerV2 and sends the resulting string as
 * EConfigReceived. Both subscriptions run on the bridge dispatcher's scheduler, and errors send
 * nothing.
 */
package com.lorrafen.config.unity

import app.config4.ConfigModule
import app.privatra.ConfigSource
import app.privatra.LanviTecManager
import io.reactivex.rxkotlin.subscribeBy
import unity.bridge.DispatcherHolder
import unity.bridge.UnityMessage

internal object ConfigPlugin {

    private val config: ConfigSource = LanviTecManager.getInstance()


    /**
     * Each call adds two new subscriptions and discards their handles, so calling it twice doubles
     * every message.
     */
    @Suppress("unused")
    @JvmStatic
    fun ConfigInit() {

        config.config
            .observeOn(DispatcherHolder.scheduler)
            .subscribeOn(DispatcherHolder.scheduler)
            .subscribeBy(
                onError = { throwable -> ConfigModule.javaClass },
                onNext = {
                    UnityMessage("EConfigUpdated").send()
                }
            )

        // distinctUntilChanged drops a parsed string equal to the previous one, so Unity receives
        // EConfigReceived only when the extended parameters change.
        config.parseConfig(String::class.java, ExternalConfigDeserializerV2())
            .observeOn(DispatcherHolder.scheduler)
            .subscribeOn(DispatcherHolder.scheduler)
            .distinctUntilChanged()
            .subscribeBy(
                onError = { throwable -> ConfigModule.javaClass },
                onNext = {
                    UnityMessage("EConfigReceived")
                        .put("config", it)
                        .send()
                }
            )

    }

}
