package app.ads3;

import android.app.Activity;

import activity.lifecycle.ActivityProvider;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class ActiveActivityEmitter implements ObservableOnSubscribe {
    public final ActivityProvider activityTracker;

    public ActiveActivityEmitter(ActivityProvider activityProvider) {
        this.activityTracker = activityProvider;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ActivityProvider this_asActiveActivityObservable = this.activityTracker;
        Intrinsics.checkNotNullParameter(this_asActiveActivityObservable, "$this_asActiveActivityObservable");
        Activity activity = this_asActiveActivityObservable.getActiveActivity();
        if (activity != null) {
            emitter.onNext(activity);
        }
        emitter.onComplete();
    }
}
