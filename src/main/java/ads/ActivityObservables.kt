package ads

import activity.lifecycle.ActivityProvider
import android.app.Activity
import app.ads3.ActiveActivityEmitter
import io.reactivex.Observable

/**
 * Activity streams that ad loads wait on.
 */
object ActivityObservables {
    /**
     * The current activity, if there is one, then completion.
     */
    fun observeActivity(provider: ActivityProvider): Observable<Activity> =
        Observable.create(ActiveActivityEmitter(provider))
}
