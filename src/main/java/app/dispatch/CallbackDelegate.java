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

import completable.ElementsCompletable;
import completable.EmitterSource;

import connectivity.StateHolder;

import disposables.DisposableLinks;

import app.ads3.FilterPredicate;

import functions.PairPredicate;

import identification.IdentificationModule;

import app.identity.AppIdentityProvider;

import lambdas.Lambda2;

import netstate.ListenerRegistry;
import netstate.PendingState;
import netstate.StateListener;

import observers.CallbackObserver;

import operators.MapObservable;
import operators.TakeFirstObservable;

import persistence.CleanableStore;

import reactive.AdLoadAction;
import reactive.CompletableTask;

import single.EmitterSingle;

import subjects.EventObservable;

import sync.SyncGuard;

import java.util.LinkedHashSet;
import java.util.Map;

import net.pubnative.lite.sdk.contentinfo.AdFeedbackActivity;
import net.pubnative.lite.sdk.utils.URLValidator;

/**
 * Adapter for many single-method callbacks with no kind tag. Each method casts target to the one
 * type it needs, so an instance only works for the interface that matches its target.
 */
@SuppressWarnings({"DuplicatedCode", "SpellCheckingInspection", "UnnecessaryLocalVariable", "CanBeFinal", "unchecked", "MismatchedReadAndWriteOfArray", "AssignmentUsedAsCondition", "ForLoopReplaceableByForEach", "GrazieInspection", "unused"})
final public class CallbackDelegate implements DoubleTransform, com.applovin.exoplayer2.c.i_2.a_2, CompletableTask, PairPredicate, AdLoadAction, SyncGuard.CriticalSection, Continuation, com.lorrafen.consent2.ui.splash.SplashFlowObservable.SplashFlowListener, ListenerRegistry, AdLifecycleEventListener, ConnectionStatusWatcher.Callback, URLValidator.URLValidatorListener {
    public final Object target;

    public CallbackDelegate(Object target) {
        this.target = target;
    }

    // Completes at once if the network is already in the initialized set. Otherwise it waits for
    // the first init event that matches this network.
    @Override
    public void requestAdNetworkAccess(EmitterSource.Emitter callback) {
        final AdNetwork adNetwork = (AdNetwork) this.target;
        final LinkedHashSet initializedNetworks = AdNetworkInitRegistry.initializedNetworks;
        if (AdNetworkInitRegistry.initializedNetworks.contains(adNetwork)) {
            callback.complete();
        } else {
            // Complete once the network reports its initialization
            EventObservable initNotifier = AdNetworkInitRegistry.initNotifier;
            final NetworkMatcher predicate = new NetworkMatcher(adNetwork);
            final FilterPredicate filter = new FilterPredicate(1, predicate);
            final MapObservable map = new MapObservable<>(initNotifier, filter);
            // Only the first matching event is taken, so the callback completes once even if the
            // network reports init again.
            final TakeFirstObservable completable = new TakeFirstObservable<>(map);
            final ElementsCompletable mapCompletable = new ElementsCompletable<>(completable);
            final EmitterRunner consumer = new EmitterRunner(callback, 0);
            final CallbackObserver internalObserver = new CallbackObserver(consumer);
            mapCompletable.subscribe(internalObserver);

            DisposableLinks.link(callback, internalObserver);
        }
    }

    // While the holder is still pending, the listener is also kept in pendingListeners. Every
    // listener is registered on the current state. Both steps run under the holder's monitor.
    @Override
    public void addListener(StateListener listener) {
        final StateHolder networkStateMonitor = (StateHolder) target;
        synchronized (networkStateMonitor) {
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

        // Inverts the curve in CallbackDelegateWithKind.transform. With a=2, b=1, c=0, d=1, e=1,
        // f=1, g=0: x=5 gives 2 and x=0.5 gives 0.5. If x is below f, a fractional root of the
        // negative difference is NaN.
        return x >= e * d
                ? (Math.pow(x - f, 1.0 / a) - c) / b
                : (x - g) / d;
    }

    // The lambda's result is unboxed to boolean, so a null result throws NullPointerException.
    @Override
    final public boolean test(java.lang.Object p0, java.lang.Object p1) {
        final Lambda2 function = (Lambda2) target;
        return (Boolean) function.invoke(p0, p1);
    }

    // Copies a task's outcome into the source. The try variants ignore a source that is already
    // complete, so a late or repeated call does nothing. A failed task with no exception, such as
    // a cancelled one, leaves the source untouched.
    @Override
    final public java.lang.Object then(Task task) {
        final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;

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
        final CleanableStore this$0 = (CleanableStore) target;
        return this$0.cleanUp();
    }

    // The remaining callbacks only cast target and forward their arguments to it. A target of
    // another type throws ClassCastException.
    @Override
    public void isValidURL(boolean flag) {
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
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) target, (com.applovin.exoplayer2.i.k_2) buffer);
    }
}
