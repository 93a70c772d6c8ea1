/*
 * Keeps a done flag that can only go from false to true, and tells one registered listener when it
 * is first marked done.
 */
package com.lorrafen.consent2.ui.splash

class MutableSplashFlowObservable(private val name: String) : SplashFlowObservable {

    private var consented = false
    private var listener: SplashFlowObservable.SplashFlowListener? = null

    override fun isConsentFlowDone(): Boolean = consented

    override fun setListener(listener: SplashFlowObservable.SplashFlowListener?) {
        this.listener = listener
    }

    fun markConsented() {
        // Repeat calls return here, so the listener fires at most once per instance.
        if (consented) {
            return
        }

        consented = true
        listener?.onFlowCompleted()
    }

    override fun toString(): String = "MutableSplashFlowObservable(name='$name', value=$consented)"

}
