package com.lorrafen.facebook.login.unity

import android.app.Activity
import com.facebook.AccessToken
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppStart
import testing.UnityMessages

@RunWith(RobolectricTestRunner::class)
class FacebookLoginPluginTest {

    private lateinit var unity: UnityMessages

    @Before
    fun setUp() {
        AppStart.withServer()
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity::class.java).setup().get()
        unity = UnityMessages()
        FacebookLoginPlugin.FacebookLoginInit("{}")
    }

    @Test
    fun loginGivesTheProfileThenRefreshAndLogout() {
        FacebookLoginPlugin.Facebook_Login()
        val profile = unity.await("Facebook_LoginFinished").single()
        assertEquals(AccessToken.getCurrentAccessToken().userId, profile.getString("id"))
        assertTrue(profile.getString("url").contains("width=178"))
        assertTrue(FacebookLoginPlugin.Facebook_IsLoggedIn())

        FacebookLoginPlugin.Facebook_RefreshToken()
        assertEquals(1, unity.await("Facebook_RefreshTokenFinished").size)

        FacebookLoginPlugin.Facebook_Logout()
        assertFalse(FacebookLoginPlugin.Facebook_IsLoggedIn())
        FacebookLoginPlugin.Facebook_UserData()
        assertEquals("User not logged in", unity.await("Facebook_UserDataFailed").single().getString("error"))
    }
}
