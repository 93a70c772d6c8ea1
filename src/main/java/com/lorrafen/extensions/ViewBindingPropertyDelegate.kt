/*
 * Caches a Fragment's view binding and drops it when the view is destroyed. Once the fragment is
 * created, it watches viewLifecycleOwnerLiveData and puts a destroy observer on each new view
 * lifecycle; that observer hands the binding to the optional listener and then clears it. getValue
 * returns the cached binding or builds one from requireView(), so the first read after the view is
 * recreated binds the new view.
 */
package com.lorrafen.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

class ViewBindingPropertyDelegate<T : ViewBinding>(
    screen: Fragment,
    private val bindingViewFactory: (View) -> T,
    private val bindingDestroyListener: ((T) -> Unit)?
) {
    private var binding: T? = null

    init {
        screen.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                screen.viewLifecycleOwnerLiveData.observe(screen) { viewOwner ->
                    viewOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            viewOwner.lifecycle.removeObserver(this)
                            // The listener runs before the field is cleared, so it still receives
                            // the binding.
                            binding?.let { bindingDestroyListener?.invoke(it) }
                            binding = null
                        }
                    })
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                screen.lifecycle.removeObserver(this)
            }
        })
    }

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        val lifecycle = thisRef.viewLifecycleOwner.lifecycle
        val currentState = lifecycle.currentState
        // This check passes for every state except DESTROYED, so only a destroyed view lifecycle
        // reaches the exception.
        if (currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            val view = thisRef.requireView()
            return bindingViewFactory(view).also { this.binding = it }
        } else {
            throw IllegalStateException(
                """[${ViewBindingPropertyDelegate::class.java.simpleName}] can't access ${ViewBinding::class.simpleName}. View lifecycle is $currentState!"""
            )
        }
    }
}
