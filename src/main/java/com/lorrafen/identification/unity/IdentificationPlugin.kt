/*
 * Static entry points callable from Unity. Each one passes an identity query, or the euid setter,
 * to a single AppIdentityProvider instance.
 */
package com.lorrafen.identification.unity

import app.identity.AppIdentityProvider

object IdentificationPlugin {

    private val identification: AppIdentityProvider = AppIdentityProvider.getInstance()

    @JvmStatic
    fun GetAdvertisingId(): String = identification.retryingAdvertisingId
        .blockingGet()

    @JvmStatic
    fun GetEasyAppId(): String = identification.getAppId()

    @JvmStatic
    fun GetEuid(): String = identification.getEuid()

    @JvmStatic
    fun GetInstallationId(): String = identification.getInstallationId()

    @JvmStatic
    fun SetEuid(euid: String): Unit = identification.setEuid(euid)
}
