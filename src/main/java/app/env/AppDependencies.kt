/*
 * Bundles the application context, activity tracker, consent source and clock into one object that
 * both ad wrappers take; the Application is exposed only as a Context.
 */
package app.env

import android.app.Application
import android.content.Context
import activity.lifecycle.ActivityProvider
import consent5.ConsentDataSource
import util.holder.Clock

class AppDependencies(
    context: Application,
    activityTracker: ActivityProvider,
    consent: ConsentDataSource,
    calendar: Clock
) {

    val context: Context = context

    val activityTracker: ActivityProvider = activityTracker

    val consent: ConsentDataSource = consent

    val calendar: Clock = calendar
}
