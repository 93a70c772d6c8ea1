/*
 * Adapts one stored object to many unrelated callback interfaces. Each interface method casts
 * target to the one type it expects, then either forwards to that object or does a small piece of
 * work with it. A method may only be called when the object given to the constructor has the type
 * that method expects; any other call fails with a ClassCastException. Besides forwarding, the
 * class waits for ad network initialization as a Completable, registers state listeners under a
 * lock, inverts the offset power curve, and copies a Task's outcome into a TaskCompletionSource.
 */
package app.dispatch;

import ads.wrapper.AdNetworkInitRegistry;
import ads.wrapper.EmitterRunner;
import ads.wrapper.NetworkMatcher;

import com.lorrafen.ads.AdNetwork;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.mobilefuse.sdk.AdController;
import com.mobilefuse.sdk.AdLifecycleEvent;
import com.mobilefuse.sdk.AdLifecycleEventListener;
import com.mobilefuse.sdk.ExtendedAdType;
import com.smaato.sdk.core.network.ConnectionStatusWatcher;
import com.smaato.sdk.core.network.NetworkStateMonitor;

import colorspace.CurveParameters;
import colorspace.DoubleTransform;
import com.lorrafen.consent2.ui.splash.SplashConsentActivity;

import connectivity.StateHolder;


import app.ads3.FilterPredicate;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiPredicate;

import identification.IdentificationModule;

import app.identity.AppIdentityProvider;

import kotlin.jvm.functions.Function2;

import netstate.ListenerRegistry;
import netstate.PendingState;
import netstate.StateListener;



import persistence.EventQueueStore;




import sync.CriticalSectionGuard;

import java.util.LinkedHashSet;
import java.util.Map;

import net.pubnative.lite.sdk.contentinfo.AdFeedbackActivity;
import net.pubnative.lite.sdk.utils.URLValidator;

@SuppressWarnings({"DuplicatedCode", "SpellCheckingInspection", "UnnecessaryLocalVariable", "CanBeFinal", "unchecked", "MismatchedReadAndWriteOfArray", "AssignmentUsedAsCondition", "ForLoopReplaceableByForEach", "GrazieInspection", "unused"})
final public class CallbackDelegate implements DoubleTransform, com.applovin.exoplayer2.c.i_2.a_2, CompletableOnSubscribe, BiPredicate, CriticalSectionGuard.GuardedBlock, Continuation, com.lorrafen.consent2.ui.splash.SplashFlowObservable.SplashFlowListener, ListenerRegistry, AdLifecycleEventListener, ConnectionStatusWatcher.Callback, URLValidator.URLValidatorListener {
    // The only state, set once by the constructor; its runtime type decides which interface
    // methods can be called.
    public final Object target;

    public CallbackDelegate(Object target) {
        this.target = target;
    }

    @Override
    public void subscribe(CompletableEmitter callback) {
        final AdNetwork adNetwork = (AdNetwork) this.target;
        final LinkedHashSet initializedNetworks = AdNetworkInitRegistry.initializedNetworks;
        // An already initialized network completes at once; otherwise completion waits for a
        // matching notification from initNotifier.
        if (AdNetworkInitRegistry.initializedNetworks.contains(adNetwork)) {
            callback.onComplete();
        } else {
            // Complete once the network reports its initialization
            Observable initNotifier = AdNetworkInitRegistry.initNotifier;
            final NetworkMatcher predicate = new NetworkMatcher(adNetwork);
            final FilterPredicate filter = new FilterPredicate(1, predicate);
            final Observable map = initNotifier.filter(filter);
            // take(1) ends the stream at the first notification for this network. ignoreElements
            // completes only when its source completes, so without take(1) the Completable would
            // wait for initNotifier itself to end.
            final Observable completable = map.take(1);
            final Completable mapCompletable = completable.ignoreElements();
            final EmitterRunner consumer = new EmitterRunner(callback, 0);
            final Disposable internalObserver = mapCompletable.subscribe(consumer);

            // Linking the inner subscription to the emitter means that disposing the outer
            // Completable also disposes the inner one.
            callback.setDisposable(internalObserver);
        }
    }

    @Override
    public void addListener(StateListener listener) {
        final StateHolder networkStateMonitor = (StateHolder) target;
        // Locking the holder turns the pending check and both registrations into one step for any
        // code that synchronizes on the same holder.
        synchronized (networkStateMonitor) {
            // While the state is a PendingState, the listener is also kept in pendingListeners; in
            // every case it is added to the current state.
            if (networkStateMonitor.state instanceof PendingState) networkStateMonitor.pendingListeners.add(listener);
            networkStateMonitor.state.addListener(listener);
        }
    }

    // Inverse of the piecewise power curve with offsets
    @Override
    final public double transform(double x) {
        final CurveParameters function = (CurveParameters) target;
        double b = function.b;
        double c = function.c;
        double d = function.d;
        double e = function.e;
        double f = function.f;
        double g = function.g;
        double a = function.a;

        // Example with a=2, b=1, c=0, d=1, e=0.5, f=0, g=0: x=0.81 is at least 0.5, so it gives
        // (sqrt(0.81) - 0) / 1 = 0.9, while x=0.2 takes the linear branch and stays 0.2. Math.pow
        // yields NaN when x - f is negative and 1/a is fractional.
        return x >= e * d
                ? (Math.pow(x - f, 1.0 / a) - c) / b
                : (x - g) / d;
    }

    @Override
    final public boolean test(java.lang.Object p0, java.lang.Object p1) {
        // The Function2 result must be a Boolean: null fails on unboxing, and any other type fails
        // on the cast.
        final Function2 function = (Function2) target;
        return (Boolean) function.invoke(p0, p1);
    }

    @Override
    final public java.lang.Object then(Task task) {
        final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;

        // trySetResult and trySetException return false instead of throwing when the source is
        // already complete, so a later completion is ignored. A failed task whose getException is
        // null leaves the source pending.
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
        } else {
            if (task.getException() != null) {
                taskCompletionSource.trySetException(task.getException());
            }
        }
        return null;
    }

    @Override
    final public java.lang.Object execute() {
        final EventQueueStore this$0 = (EventQueueStore) target;
        // Runs as the guarded block and returns whatever cleanUp returns.
        return this$0.cleanUp();
    }

    // The consent splash waits on this flow: once it completes, the splash tries to finish.
    @Override
    public void onFlowCompleted() {
        ((SplashConsentActivity) this.target).tryFinishSplashFlow();
    }

    @Override
    public void isValidURL(boolean flag) {
        // Passes the validation flag, together with the activity, to a static method of
        // AdFeedbackActivity.
        AdFeedbackActivity.a((AdFeedbackActivity) this.target, flag);
    }

    @Override
    public void onAdLifecycleEvent(AdLifecycleEvent adLifecycleEvent, ExtendedAdType extendedAdType, Map params) throws Throwable {
        ((AdController) this.target).onAdLifecycleEvent(adLifecycleEvent, extendedAdType, params);
    }

    @Override
    public void onConnectionStateChanged() {
        NetworkStateMonitor.c((NetworkStateMonitor) this.target);
    }

    @Override
    public void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
        // The buffer is cast to the k_2 type, so a buffer of any other type throws a
        // ClassCastException.
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) target, (com.applovin.exoplayer2.i.k_2) buffer);
    }
}
