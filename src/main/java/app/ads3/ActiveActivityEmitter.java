package app.ads3;

import android.app.Activity;

import activity.lifecycle.ActivityProvider;

public final class ActiveActivityEmitter implements dv.p_2 {
    public final ActivityProvider activityTracker;

    public ActiveActivityEmitter(ActivityProvider activityProvider) {
        this.activityTracker = activityProvider;
    }

    @Override
    public final void a(rv.d_2.a_2 emitter) {
        ActivityProvider this_asActiveActivityObservable = this.activityTracker;
        uw.l_2.f(this_asActiveActivityObservable, "$this_asActiveActivityObservable");
        Activity activity = this_asActiveActivityObservable.getActiveActivity();
        if (activity != null) {
            emitter.b(activity);
        }
        emitter.onComplete();
    }
}
