/*
 * Implements every activity lifecycle callback as an empty body, so subclasses override only the
 * events they need. The save-instance-state callback is final, so no subclass can react to it.
 */
package activity.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal open class ActivityLifecycleAdapter : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
