package com.lorrafen.wrappers

import androidx.fragment.app.FragmentActivity
import com.lorrafen.unity.JavaMessageHandler
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ZendeskUtilsTest {

    @Test
    fun withoutTheGamesZendeskAccountTheTicketCountIsAFailure() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val received = mutableListOf<Pair<String, String>>()
        WrapperAndroid.SetUnityMessageHandler("Game", JavaMessageHandler { name, json -> received += name to json })
        // this app declares no zendesk_url, zendesk_app_id or zendesk_oauth_client_id string
        ZendeskUtils.Initialize()

        ZendeskUtils.CheckTickets()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("ETicketsCountUpdated" to "-1"), received)
    }
}
