/*
 * Receives refreshed push tokens and writes each one into the settings of the shared TokenManager.
 */
package com.lorrafen.fcm

import com.google.firebase.messaging.FirebaseMessagingService

open class FcmMessagingService : FirebaseMessagingService() {

    final override fun onNewToken(token: String) {
        TokenManager.factory
            .getOrCreate(applicationContext)
            .settings
            .token
            .set(token)
    }
}
