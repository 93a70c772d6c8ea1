package app.ads

import activity.lifecycle.ActivityProvider
import android.app.Activity
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx3.asFlow

/**
 * The resumed activity, if there is one, then each activity as it resumes (state 102), as the
 * RxJava 2 stream that the ad network wrappers wait on.
 */
fun ActivityProvider.resumedActivityObservable(): Observable<Activity> =
    stateEventsFiltered(102).asFlow().asObservable()
