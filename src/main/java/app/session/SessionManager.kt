/*
 * Turns session state changes into analytics events. The subscription made at construction follows
 * only the latest SessionState and acts on its state code. A start sends start, milestone and
 * install-age events, with SessionStorage keeping the install-age ones to a single send, and then
 * records an open. A close sends an event with the close reason, the time since the last open and
 * the first fullscreen ad impression. A reopen only records an open.
 */
package app.session

import events.CustomEvent
import activity.lifecycle.ActivityProvider
import ads.impression.AdImpression
import animation.core.MessageUtils
import app.ads.source.AdSource
import app.session2.InstallTimeProvider
import closing.CloseReason
import events.EventImpl
import analytics.listener.EventListener2
import analytics.events2.ScreenEventEnricher
import session.SessionManager as SessionController
import session.SessionState
import util.TimeUtils
import util.holder.Clock
import android.os.SystemClock
import java.util.concurrent.TimeUnit

internal class SessionManager(
    startTimeProvider: InstallTimeProvider,
    latInfoProvider: EventListener2,
    abGroups: EventListener2,
    sessionManager: SessionController,
    screenEventEnricher: ScreenEventEnricher,
    private val activityProvider: ActivityProvider,
    private val adLoaders: List<AdSource>,
    sessionStorage: SessionStorage,
    private val clock: Clock,
) {
    private val startTimeProvider: InstallTimeProvider = startTimeProvider
    private val sessionStorage: SessionStorage = sessionStorage
    /**
     * Receives latInfoProvider as primaryTracker, abGroups as secondaryTracker and
     * screenEventEnricher as adTracker.
     */
    private val tracker = SessionTracker(latInfoProvider, abGroups, screenEventEnricher)
    /**
     * Counts the starts seen by this instance only; it is not persisted.
     */
    private var sessionCount = 0

    init {
        // switchMap drops the previous SessionState's stream on each new emission, so only the
        // current session is handled.
        sessionManager.stateSubject
            .switchMap(SessionObservableFactory)
            .subscribe { session: SessionState ->
                when (session.state) {
                    // session started
                    101 -> {
                        // Incremented before the label is chosen, so the first start is labelled
                        // launch and every later one altTab.
                        sessionCount++
                        CustomEvent.Builder("ad_start_session").apply {
                            val label = if (sessionCount == 1) "launch" else "altTab"
                            putValue(label, "type")
                            // Both trackers get the builder before build(), so whatever they add
                            // goes out with the event.
                            tracker.primaryTracker.onEvent(this)
                            tracker.secondaryTracker.onEvent(this)
                        }.build().send(tracker.eventSink)

                        // started sessions
                        if (session.id == 2) {
                            "start_session_2".event().send(tracker.eventSink)
                        } else if (session.id == 5) {
                            "start_session_5".event().send(tracker.eventSink)
                        } else if (session.id == 10) {
                            "start_session_10".event().send(tracker.eventSink)
                        } else if (session.id == 20) {
                            "start_session_20".event().send(tracker.eventSink)
                        } else if (session.id == 3) {
                            "start_session_3".event().send(tracker.eventSink)
                        } else if (session.id == 4) {
                            "start_session_4".event().send(tracker.eventSink)
                        } else if (session.id == 30) {
                            "start_session_30".event().send(tracker.eventSink)
                        }

                        val now = clock.timeMillis
                        val installTime = startTimeProvider.installTime
                        val diff = now - installTime

                        // second session within the first 48 hours after install
                        val hours = TimeUnit.MILLISECONDS.toHours(diff)
                        // Example: an install 30 hours ago with session.id 2 gives hours 30, so
                        // the event is sent and marked, and it is never sent again.
                        if (session.id == 2 && hours < 48 && !sessionStorage.isSent("session_nearest2days")) {
                            "session_nearest2days".event().send(tracker.eventSink)
                            sessionStorage.markSent("session_nearest2days")
                        }

                        // first session on day 1 and on day 2 after install
                        if (hours in 24..47 && !sessionStorage.isSent("day1session")) {
                            "day1session".event().send(tracker.eventSink)
                            // toHours truncates, so 47 hours 59 minutes still gives hours 47 and
                            // counts as day 1.
                            sessionStorage.markSent("day1session")
                        }
                        if (hours in 48..71 && !sessionStorage.isSent("day2session")) {
                            "day2session".event().send(tracker.eventSink)
                            sessionStorage.markSent("day2session")
                        }
                        if (hours < 120) {
                            val daysNumber = sessionStorage.dayCount
                            val sinceInstall = now - startTimeProvider.installTime
                            // Counts consecutive install days that have a start. A start within
                            // the current day keeps the count, a start in the next day adds 1, and
                            // a later start resets it to 1. Example: dayCount 1 and a start at 30
                            // hours gives 2; dayCount 2 and a start at 80 hours gives 1.
                            val newCount = when {
                                sinceInstall < daysNumber * 86_400_000L -> daysNumber
                                sinceInstall >= (daysNumber * 86_400_000L) && sinceInstall < (daysNumber + 1) * 86_400_000L -> daysNumber + 1
                                else -> 1
                            }
                            sessionStorage.dayCount = newCount
                            // The stored flag limits this event to one send, even if the count
                            // stays at 5.
                            if (newCount == 5 && !sessionStorage.isSent("days5_session1_each")) {
                                "days5_session1_each".event().send(tracker.eventSink)
                                sessionStorage.markSent("days5_session1_each")
                            }
                        }
                        // Runs after the start events, so lastOpenedAt is also reset at every
                        // start.
                        onAppOpened()
                    }

                    // app closed
                    102 -> {
                        // A null current activity counts as not finishing and yields reason 2.
                        val isBackgrounded = activityProvider.getCurrentActivity()?.isFinishing == true
                        val reason = if (isBackgrounded) {
                            1
                        } else {
                            2
                        }
                        // Sources are read in list order. With no sources, or no non-null
                        // fullscreen impression, the result is null and is reported as no.
                        val impressions = mutableListOf<AdImpression?>()
                        for (source in adLoaders) {
                            impressions.add(source.impressionData)
                        }
                        val availableImpression = impressions.filterNotNull()
                            .firstOrNull { it.isFullscreen }
                        // lastOpenedAt is 0 until onAppOpened runs; in that case now is used, so
                        // the interval spans from now to now.
                        val openedAt = with(tracker) {
                            if (lastOpenedAt > 0L) {
                                lastOpenedAt
                            } else {
                                SystemClock.elapsedRealtime()
                            }
                        }
                        // Both ends use elapsedRealtime, the clock onAppOpened records, not the
                        // injected clock used for install age.
                        val interval = TimeUtils.timeBetween(openedAt, SystemClock.elapsedRealtime(), 4)
                        CustomEvent.Builder("ad_app_closed").apply {
                            tracker.adTracker.onEvent(this)
                            putValue(CloseReason.toValue(reason), "reason")
                            putValue(interval, "time_1s")
                            if (availableImpression == null) {
                                putValue("no", "ad_type")
                                putValue("no", "creativeId")
                                putValue("no", "networkName")
                            } else {
                                putValue(availableImpression.adTypeName, "ad_type")
                                // A present impression without a creativeId sends unknown, which
                                // keeps it apart from the no sent for a missing impression.
                                putValue(availableImpression.creativeId ?: "unknown", "creativeId")
                                putValue(availableImpression.network.value, "networkName")
                            }
                        }.build().send(tracker.eventSink)
                    }

                    // app opened again
                    103 -> onAppOpened()

                    else -> {}
                }
            }
    }

    /**
     * Called on start and on reopen; the close branch measures its interval from the time stored
     * here.
     */
    private fun onAppOpened() {
        with(tracker) {
            lastOpenedAt = SystemClock.elapsedRealtime()
            "ad_app_opened".event().send(tracker.eventSink)
        }
    }
}

/**
 * Creates an event named by this string.
 */
private fun String.event(): EventImpl = EventImpl(this, MessageUtils.createBundle(this, "name"))
