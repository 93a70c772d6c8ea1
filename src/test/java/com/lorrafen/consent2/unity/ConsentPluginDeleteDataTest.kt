package com.lorrafen.consent2.unity

import consent5.ConsentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppStart
import testing.UnityMessages
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ConsentPluginDeleteDataTest {

    @Test
    fun theGameDeletesItsDataBeforeTheRequestCompletes() {
        AppStart.start()
        val unity = UnityMessages()
        ConsentPlugin.SubscribeOnDeleteUserData()

        // the privacy settings page's "delete my data"
        val deletion = ConsentManager.create().consentRepository.consentFlow.getGdprPartners().deleteUserData().test()

        assertEquals(1, unity.await("EDeleteUserData").size)
        // nothing else is deleted before the game has deleted its data
        deletion.assertNotComplete().assertNoErrors()
        ConsentPlugin.DeleteUserDataFinished()
        // then the analytics services' data goes
        assertTrue(deletion.await(5, TimeUnit.SECONDS))
    }
}
