package com.lorrafen.unity

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RateUsHelperTest {

    @Test
    fun theStorePageOpensInThePlayStoreAppElseOnTheWeb() {
        val game = Robolectric.buildActivity(Activity::class.java).setup().get()
        UnityPlayer.currentActivity = game
        // starting an intent that no activity handles throws, as on a device
        shadowOf(game.application).checkActivities(true)
        fun handles(scheme: String, name: String) {
            val component = ComponentName("com.example.$name", "$name.Main")
            shadowOf(game.packageManager).addActivityIfNotPresent(component)
            shadowOf(game.packageManager).addIntentFilterForActivity(
                component, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme(scheme) })
        }

        handles("https", "browser")
        RateUsHelper.OpenAppInPlayStore("com.example.game")
        assertEquals("https://play.google.com/store/apps/details?id=com.example.game",
            shadowOf(game).nextStartedActivity.dataString)

        handles("market", "store")
        RateUsHelper.OpenAppInPlayStore("com.example.game")
        assertEquals("market://details?id=com.example.game", shadowOf(game).nextStartedActivity.dataString)
    }

    @Test
    fun aGrantedReviewFlowIsLaunchedOnTheGamesActivity() {
        val game = Robolectric.buildActivity(Activity::class.java).setup().get()
        val store = FakeReviewManager(game)
        var launchedOn: Activity? = null
        val manager = object : ReviewManager by store {
            override fun launchReviewFlow(activity: Activity, info: ReviewInfo): Task<Void> {
                launchedOn = activity
                return store.launchReviewFlow(activity, info)
            }
        }
        RateUsHelper.ShowRateUsDialogOnCompleteListener(Tasks.forException(IllegalStateException("no store")), manager, game)
        assertEquals(null, launchedOn)
        RateUsHelper.ShowRateUsDialogOnCompleteListener(store.requestReviewFlow(), manager, game)
        assertSame(game, launchedOn)
    }
}
