package com.lorrafen.identification.unity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppStart
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class IdentificationPluginTest {

    @Before
    fun setUp() = AppStart.start()

    @Test
    fun identifiersForTheGame() {
        UUID.fromString(IdentificationPlugin.GetAdvertisingId())
        assertEquals("lorrafen-example", IdentificationPlugin.GetEasyAppId())

        val installationId = IdentificationPlugin.GetInstallationId()
        assertNotEquals("", installationId)
        assertEquals(installationId, IdentificationPlugin.GetInstallationId())

        IdentificationPlugin.SetEuid("player-7")
        assertEquals("player-7", IdentificationPlugin.GetEuid())
    }
}
