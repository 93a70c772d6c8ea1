/*
 * Builds the app-wide components once from a context: an activity lifecycle monitor registered
 * with the Application, plus an availability provider and a session tracker that both share that
 * monitor. The companion exposes the monitor and the tracker, but only after getOrCreate has run,
 * because requireValue fails before that.
 */
package lanvitec.app

import android.app.Application
import android.content.Context
import activity.lifecycle.ActivityStateMonitor
import activity.lifecycle.ActivityProvider
import lanvitec.availability.AvailabilityProviderImpl
import session.SessionManager
import session.SessionTracker
import util.holder.SingletonHolder

/**
 * Компоненты приложения
 * На вход нужно положить контекст приложения, либо любой контекст, из которого можно получить контекст приложения
 */
internal class AppComponents(context: Context) {

    companion object Instances : SingletonHolder<AppComponents, Context>({ AppComponents(it) }) {
        val activityState: ActivityProvider get() = requireValue().lifecycleTracker
        val campaignRepository: SessionManager get() = requireValue().campaignRepository
    }

    /**
     * The monitor is registered while it is being built, so it only sees activity events from that
     * point on.
     */
    val lifecycleTracker: ActivityStateMonitor =
        ActivityStateMonitor().also {
            (context.applicationContext as Application).registerActivityLifecycleCallbacks(it)
        }

    val sessionStorage: AvailabilityProviderImpl =
        AvailabilityProviderImpl(context, lifecycleTracker)

    val campaignRepository = SessionTracker(context, lifecycleTracker)
}
