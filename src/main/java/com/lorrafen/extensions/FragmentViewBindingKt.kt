/*
 * Gives Fragments a view binding that is built on first read and cleared, with an optional
 * callback, when the view is destroyed.
 */
package com.lorrafen.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.viewBinding(
    bindingViewFactory: (View) -> T,
    bindingDestroyListener: ((T) -> Unit)?
) = ViewBindingPropertyDelegate(this, bindingViewFactory, bindingDestroyListener)
