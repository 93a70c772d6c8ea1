/*
 * Chooses the test personalization endpoint for debuggable builds and the production one
 * otherwise; @Keep stops R8 or ProGuard from removing or renaming the method.
 */
package com.lorrafen.web.utils

import android.content.Context
import androidx.annotation.Keep
import app.util.android.isDebuggable

object HostUtils {

    @Keep
    fun getInterstitialMlUrl(context: Context): String {
        return if (context.isDebuggable) {
            "https://cfg-test.service.example/api/v1/personalization"
        } else {
            "https://cfg.service.example/api/v1/personalization"
        }
    }
}
