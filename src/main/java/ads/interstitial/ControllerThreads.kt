package ads.interstitial

import activity.lifecycle.ActivityProvider
import android.app.Activity
import android.os.Looper
import app.ads.resumedActivityObservable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * True on the main (UI) thread.
 */
internal fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

/**
 * The resumed activity, if there is one, then each activity as it resumes.
 */
internal fun observeResumedActivity(activityProvider: ActivityProvider): Observable<Activity> =
    activityProvider.resumedActivityObservable()

/**
 * Applies the timeout only when [enabled]; a timeout ends the Single with a TimeoutException.
 */
internal fun <T> Single<T>.withTimeout(
    enabled: Boolean,
    timeout: Long,
    unit: TimeUnit,
    scheduler: Scheduler
): Single<T> = if (enabled) timeout(timeout, unit, scheduler) else this
