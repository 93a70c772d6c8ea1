/*
 * A broadcast receiver whose onReceive accepts every intent and takes no action.
 */
package com.lorrafen

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class AppVisibilityReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // do nothing
    }
}
