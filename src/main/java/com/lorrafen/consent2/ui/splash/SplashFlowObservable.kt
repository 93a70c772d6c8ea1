/*
 * Contract for a splash step that reports completion to one listener.
 */
package com.lorrafen.consent2.ui.splash

interface SplashFlowObservable {

    fun isConsentFlowDone(): Boolean

    fun setListener(listener: SplashFlowListener?)

    fun interface SplashFlowListener {
        fun onFlowCompleted()
    }

}
