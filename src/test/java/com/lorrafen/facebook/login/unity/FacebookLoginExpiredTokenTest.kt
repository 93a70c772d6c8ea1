package com.lorrafen.facebook.login.unity

import android.app.Activity
import com.facebook.AccessToken
import com.unity3d.player.UnityPlayer
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppStart
import testing.UnityMessages

@RunWith(RobolectricTestRunner::class)
class FacebookLoginExpiredTokenTest {

    private lateinit var unity: UnityMessages

    @Before
    fun setUp() {
        AppStart.withServer()
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity::class.java).setup().get()
        unity = UnityMessages()
        FacebookLoginPlugin.FacebookLoginInit("{}")
    }

    @Test
    fun anExpiredTokenIsLoggedOutAndFetchesNoProfile() {
        AccessToken.setCurrentAccessToken(AccessToken("t", "42", listOf("public_profile"), Date(0)))

        assertFalse(FacebookLoginPlugin.Facebook_IsLoggedIn())
        FacebookLoginPlugin.Facebook_UserData()
        assertEquals("Access token is expired, need relogin",
            unity.await("Facebook_UserDataFailed").single().getString("error"))
    }
}
