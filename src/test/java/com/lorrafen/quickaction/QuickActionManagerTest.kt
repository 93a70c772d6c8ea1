package com.lorrafen.quickaction

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.pm.ShortcutManagerCompat
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppStart

@RunWith(RobolectricTestRunner::class)
class QuickActionManagerTest {

    @Test
    fun aShortcutLaunchIsTheLastQuickAction() {
        AppStart.start()
        val app = RuntimeEnvironment.getApplication()
        // the game's launcher activity
        val launcher = ComponentName(app, Activity::class.java)
        shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity::class.java).setup().get()

        QuickActionManager.AddScreenAction("daily_bonus", "Daily bonus")
        val shortcut = ShortcutManagerCompat.getDynamicShortcuts(app).single()
        assertEquals("Daily bonus", shortcut.shortLabel)
        // the player taps the shortcut: the launcher activity starts with its intent
        Robolectric.buildActivity(Activity::class.java, shortcut.intent).create()
        assertEquals("daily_bonus", QuickActionManager.GetLastQuickAction())

        QuickActionManager.ClearLastQuickAction("daily_bonus")
        assertEquals("", QuickActionManager.GetLastQuickAction())
        QuickActionManager.RemoveScreenAction("daily_bonus")
        assertTrue(ShortcutManagerCompat.getDynamicShortcuts(app).isEmpty())

        // an image name that names no drawable: the shortcut is still added, without an icon
        QuickActionManager.AddScreenAction("shop", "Shop", "Open the shop", "no_such_icon")
        val shop = ShortcutManagerCompat.getDynamicShortcuts(app).single()
        assertEquals("shop", shop.id)
        assertEquals("Open the shop", shop.longLabel)
    }
}
