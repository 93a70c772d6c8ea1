package com.lorrafen.advertising.safety.ui

import android.app.Activity

import com.lorrafen.advertising.AdPlacement

/**
 * The helper of an ad screen: the activity it serves and the parameters it was made with.
 */
class AdHelper(val activity: Activity, val params: Params) {

    /**
     * The parameters of an ad screen: the placement whose ad it shows.
     */
    class Params(val placement: AdPlacement)

    companion object {
        fun createAdHelperParams(placement: AdPlacement) = Params(placement)
    }
}
