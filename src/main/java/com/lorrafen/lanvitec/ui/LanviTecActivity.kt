/*
 * Full-screen activity that renders the controller's current playable campaign with
 * PlayableScreen, passing ActivityActions as navigator.
 */
package com.lorrafen.lanvitec.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import app.campaign.PlayableCampaignInfo
import app.compose.showContent
import app.util.android.enableFullscreen
import lanvitec.LanviTecFactory
import app.promo.PlayableScreen

class LanviTecActivity : ComponentActivity() {

    companion object {
        @JvmStatic
        val defaultFlags = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val id = intent.getStringExtra("campaign_id")
        val controller = LanviTecFactory.requireValue().controller
        val currPromo = controller.currentCampaign

        // Finishes at once when the campaign_id extra is missing or empty, no promo is current, or
        // the current creative has another id.
        if (id.isNullOrEmpty() || currPromo == null || currPromo.creative.id != id) {
            finish()
            return
        }

        // Only playable campaigns are rendered by this screen
        if (currPromo.creative !is PlayableCampaignInfo) {
            finish()
            return
        }

        val act = ActivityActions(this)
        setContent {
            showContent {
                Surface(modifier = Modifier.fillMaxSize()) {
                    // currPromo is captured here, so the screen keeps this promo even if
                    // currentCampaign later changes.
                    PlayableScreen(navigator = act, campaign = currPromo)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, not only at creation.
        enableFullscreen()
    }
}
