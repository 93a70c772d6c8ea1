package com.adjust.sdk

/**
 * Gives the current Adjust activity state, such as the time spent in the app.
 */
internal interface ActivityStateProvider {
    fun getState(): ActivityStateProxy
}
