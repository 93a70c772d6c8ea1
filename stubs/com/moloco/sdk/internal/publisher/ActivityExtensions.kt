// Stand-in for the Moloco SDK's activity helper: whether the activity is finishing or destroyed.
package com.moloco.sdk.internal.publisher

import android.app.Activity

fun Activity.isFinishingOrDestroyed(): Boolean = isFinishing || isDestroyed
