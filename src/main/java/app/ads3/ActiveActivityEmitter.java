/*
 * Turns the activity provider's current activity into a one-shot Observable source. On each
 * subscription it emits the activity if one is present and then completes, so a subscriber sees
 * either one item followed by completion or completion alone.
 */
package app.ads3;

import android.app.Activity;

import activity.lifecycle.ActivityProvider;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveActivityEmitter implements ObservableOnSubscribe<Activity> {
    public final ActivityProvider activityTracker;

    public ActiveActivityEmitter(ActivityProvider activityProvider) {
        this.activityTracker = activityProvider;
    }

    @Override
    public final void subscribe(ObservableEmitter<Activity> emitter) {
        ActivityProvider this_asActiveActivityObservable = this.activityTracker;
        Intrinsics.checkNotNullParameter(this_asActiveActivityObservable, "$this_asActiveActivityObservable");
        // Read at subscribe time rather than at construction, so each subscriber gets whichever
        // activity is current when it subscribes.
        Activity activity = this_asActiveActivityObservable.getCurrentActivity();
        if (activity != null) {
            emitter.onNext(activity);
        }
        emitter.onComplete();
    }
}
