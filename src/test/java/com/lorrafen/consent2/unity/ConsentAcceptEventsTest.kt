package com.lorrafen.consent2.unity

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import app.clicks.ConsentRequestFragment
import app.consent.ui.AdsFragment
import com.google.gson.JsonParser
import com.lorrafen.consent2.ui.consent.ConsentActivity
import com.unity3d.player.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ConsentAcceptEventsTest {

    private val locale = Locale.getDefault()

    @After
    fun tearDown() = Locale.setDefault(locale)

    /** Runs the main looper, its clock moving on, until [done] or 10 s have passed. */
    private fun until(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        return done()
    }

    private fun ActivityController<ConsentActivity>.page(): Fragment? =
        get().supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    @Test
    fun acceptingTheTermsAndTheAdsPageSendsTheirEvents() {
        Locale.setDefault(Locale.GERMANY)
        val server = testing.AppStart.withServer(
            table = "gdpr_terms_accepted;ets;;1;0;0\ngdpr_ads_action;ets;;1;0;0", termsAccepted = false,
        )
        Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(until { ConsentPlugin.IsEuRegion() })
        fun tracked() = server.received("/track").map { JsonParser.parseString(it.body()).asJsonObject.get("tname").asString }

        // the game's first start opens the consent flow on the terms page
        val consent = Robolectric.buildActivity(ConsentActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ConsentActivity::class.java)).setup()
        assertTrue(until { consent.page() is ConsentRequestFragment })
        consent.page()!!.requireView().findViewById<android.view.View>(R.id.positiveAction)!!.performClick()

        // the terms are accepted and, in the EU, the ads consent page comes next
        assertTrue(until { consent.page() is AdsFragment && consent.page()!!.isResumed })
        consent.page()!!.requireView().findViewById<android.view.View>(R.id.positiveAction)!!.performClick()
        // the analytics held back while the flow ran go out once it ends
        assertTrue(until { tracked().containsAll(listOf("gdpr_terms_accepted", "gdpr_ads_action")) })
        server.stop()
    }
}
