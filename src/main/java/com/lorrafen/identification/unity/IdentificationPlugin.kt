package com.lorrafen.identification.unity

import app.identity.AppIdentityProvider

object IdentificationPlugin {

    private val identification: AppIdentityProvider = AppIdentityProvider.FACTORY.create()

    /**
     * Blocks the calling thread until googleAdId emits; an error from it is thrown here to the
     * caller.
     */
    @JvmStatic
    fun GetAdvertisingId(): String = identification.googleAdId
        .blockingGet()

    @JvmStatic
    fun GetEasyAppId(): String = identification.easyAppId

    @JvmStatic
    fun GetEuid(): String = identification.euid

    @JvmStatic
    fun GetInstallationId(): String = identification.installation.id

    @JvmStatic
    fun SetEuid(euid: String): Unit = identification.setEuid(euid)
}
