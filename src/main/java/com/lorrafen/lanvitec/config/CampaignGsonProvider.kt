/*
 * Returns a new default Gson per call, usable directly as a lazy initializer.
 */
package com.lorrafen.lanvitec.config

import com.google.gson.Gson

class CampaignGsonProvider : () -> Gson {

    override fun invoke(): Gson {
        return Gson()
    }

    companion object {
        @JvmStatic
        val instance = CampaignGsonProvider()
    }
}
