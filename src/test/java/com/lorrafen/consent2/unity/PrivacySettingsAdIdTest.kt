package com.lorrafen.consent2.unity

import android.app.Activity
import com.lorrafen.consent2.ui.consent.ConsentActivity
import com.unity3d.player.R
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.AppStart
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class PrivacySettingsAdIdTest {

    @Test
    fun thePrivacySettingsPageStaysOpenWhenTheAdvertisingIdCannotBeRead() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // the advertising-id client's store holds a value it cannot read, so every ad-id lookup fails
        RuntimeEnvironment.getApplication().getSharedPreferences("com.google.android.gms.ads.identifier", 0)
            .edit().putInt("advertising_id", 7).commit()
        AppStart.start()
        val crashes = CopyOnWriteArrayList<Throwable>()
        // what reaches the default handler, on any thread, kills the app on a device
        Thread.setDefaultUncaughtExceptionHandler { _, error -> crashes += error }
        val game = Robolectric.buildActivity(Activity::class.java).setup().get()
        ConsentPlugin.ShowPrivacySettings()
        ShadowLooper.idleMainLooper()
        val consent = Robolectric.buildActivity(ConsentActivity::class.java, shadowOf(game).nextStartedActivity).setup()

        // the lookup's retries (5 s, 15 s, 30 s, 300 s) run out, then it fails for good
        TestStore.until(3_000) { clock.advanceTimeBy(400, TimeUnit.SECONDS); crashes.isNotEmpty() }
        assertEquals(emptyList<Throwable>(), crashes)
        assertNotNull(consent.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer))
    }
}
