package ui.view

import android.view.View

/**
 * Generic wrapper around a particular Android [View].
 */
class ViewWrapper(val view: View): ViewCallback
