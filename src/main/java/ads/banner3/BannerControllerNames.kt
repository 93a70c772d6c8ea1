package ads.banner3

import activity.lifecycle.ActivityProvider
import android.app.Activity
import app.gzip.DefaultNetworkClient
import app.retry.AdToggle
import io.reactivex.rxjava3.subjects.PublishSubject
import lanvitec.availability.AvailabilityProvider
import io.reactivex.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable

/*
 * The names the banner controller reads its parts by.
 */

/**
 * The toggle's enabled state on RxJava 3, for the banner controller's main-thread subscriptions.
 */
internal fun AdToggle.observeEnabled(): Observable<Boolean> =
    Observable.fromPublisher(observe().toFlowable(BackpressureStrategy.LATEST))

/** The resumed activity, null when none is resumed. */
internal val ActivityProvider.resumedActivity: Activity? get() = getResumedActivity()

/** Each activity's lifecycle state changes, as (state, activity). */
internal val ActivityProvider.stateEvents: PublishSubject<Pair<Int, Activity>> get() = getStateEvents()

/** True while the app is in the foreground. */
internal val AvailabilityProvider.isReady: Boolean get() = isReady()

internal val DefaultNetworkClient.isNetworkAvailable: Boolean get() = isNetworkAvailable()

/** The config's enabled flag. */
internal fun AdToggle.isConfigEnabled(): Boolean = isConfigEnabled

/** The game's own switch (EnableBanner/DisableBanner). */
internal fun AdToggle.isOverridden(): Boolean = isOverridden
