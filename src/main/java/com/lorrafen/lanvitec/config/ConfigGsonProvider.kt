/*
 * Builds a Gson that sends every CampaignDto through CampaignAdapter, and each call creates a new
 * builder, adapter and Gson.
 */
package com.lorrafen.lanvitec.config

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import meltezo.CampaignDto

class ConfigGsonProvider : () -> Gson {
    override fun invoke(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(CampaignDto::class.java, CampaignAdapter())
            .create()
    }

    companion object {
        @JvmStatic
        val instance = ConfigGsonProvider()
    }
}
