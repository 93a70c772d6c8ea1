package app.ads3;

import android.app.Application;
import android.content.ContentResolver;

import com.lorrafen.ads.analytics.AnalyticsControllerImpl;

import java.util.Collection;
import java.util.List;

import app.abtest.AbTestManager;
import activity.lifecycle.ActivityProvider;
import adapters.AnrStateFilter;
import adapters.ConsumerDispatcher;
import adapters.MonitorEnabledHandler;
import adapters.StabilityEventReporter;
import adapters.StabilityMonitor;
import ads.bundle.AdComponents;
import ads.controller2.RewardedAdControllerImpl;
import ads.easyads.EasyAdsModule;
import analytics.events2.ScreenEventEnricher;
import analytics.events2.ScreenLabelEventEnricher;
import analytics.events3.WebViewEventProvider;
import analytics.listener.EventListener2;
import analytics2.AnalyticsHolder;
import analytics2.ScreenTracker;
import app.abtest2.AbGroupsParams;
import app.ads.source.AdSourceHolder;
import app.zenremex.AdSpentEventTracker;
import app.zenremex.ZenreMex;
import app.analytics6.AnalyticsGateway;
import app.billing5.BillingManager;
import app.billing5.PurchasesRestoredHandler;
import app.billing5.RestoreErrorLogger;
import app.disposal.DisposalObserver;
import app.disposal.DisposalTracker;
import app.session.SessionManager;
import app.session2.InstallTime;
import util.holder.Clock;
import app.privatra.ConfigController;
import consent5.ConsentDataSource;
import lanvitec.availability.AvailabilityProvider;
import sdkevents.AnalyticsEventSink;
import sdkevents.SdkEventTracker;
import session.SessionTracker;
import app.settings2.SettingsStore;
import stability.StabilityTracker;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;

/**
 * Each instance is one deferred task. Kind fixes target's type: 0 needs an AdsModule, 1 a
 * StabilityMonitor, 2 a RewardedAdControllerImpl, and any other value a BillingManager. A mismatch
 * throws ClassCastException when run is called.
 */
public final class DeferredInitRunnable implements Action {
    public final int kind;
    public final Object target;

    public DeferredInitRunnable(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AdsModule this$0 = (AdsModule) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Application application = this$0.getComponent().application;
                ConfigController configApi = this$0.getComponent().configApi;
                Clock calendar = this$0.getComponent().calendar;
                AnalyticsGateway analytics = this$0.getComponent().analytics;
                AvailabilityProvider applicationTracker = this$0.getComponent().applicationTracker;
                ActivityProvider activityTracker = this$0.getComponent().activityTracker;
                SessionTracker sessionTracker = this$0.getComponent().sessionTracker;
                AbTestManager abTest = this$0.getComponent().abTest;
                SettingsStore settings = this$0.getComponent().settings;
                ConsentDataSource consent = this$0.getComponent().consent;
                StabilityTracker stability = this$0.getComponent().stability;
                // The same source list is passed to both the session manager and the stability
                // monitor, so both see the same ad sources.
                Collection<AdSourceHolder> collection = this$0.adControllerInfoProviderProxy.values();
                Intrinsics.checkNotNullExpressionValue(collection, "adControllerInfoProviderProxy.values");
                List<AdSourceHolder> adControllerInfoProvider = CollectionsKt.toList(collection);
                Intrinsics.checkNotNullParameter(application, "context");
                Intrinsics.checkNotNullParameter(configApi, "configApi");
                Intrinsics.checkNotNullParameter(calendar, "calendar");
                Intrinsics.checkNotNullParameter(analytics, "analytics");
                Intrinsics.checkNotNullParameter(activityTracker, "activityTracker");
                Intrinsics.checkNotNullParameter(sessionTracker, "sessionTracker");
                Intrinsics.checkNotNullParameter(applicationTracker, "applicationTracker");
                Intrinsics.checkNotNullParameter(abTest, "abTest");
                Intrinsics.checkNotNullParameter(settings, "settings");
                Intrinsics.checkNotNullParameter(consent, "consent");
                Intrinsics.checkNotNullParameter(stability, "stability");
                ContentResolver contentResolver = application.getContentResolver();
                Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
                // Construction follows dependency order. Each tracker is built before whatever
                // takes it, so the screen tracker must exist before the enrichers and the session
                // manager, and the reporter before the monitor.
                DisposalTracker disposalTracker = new DisposalTracker(analytics);
                DisposalObserver disposalObserver = new DisposalObserver(applicationTracker, contentResolver, disposalTracker);
                AdSpentEventTracker adSpentEventTracker = new AdSpentEventTracker(analytics);
                ZenreMex zenreMex = new ZenreMex(sessionTracker, settings, adSpentEventTracker);
                AnalyticsHolder analyticsHolder = new AnalyticsHolder(analytics);
                ScreenTracker screenTracker = new ScreenTracker(applicationTracker, activityTracker, analyticsHolder);
                InstallTime installTime = new InstallTime(application);
                // The event listener is read from the consent data once, while this task runs.
                EventListener2 eventListener2 = consent.getConsentData().a;
                AbGroupsParams eventProvider = new AbGroupsParams(abTest);
                ScreenEventEnricher screenEventEnricher = new ScreenEventEnricher(screenTracker);
                SessionManager sessionManager = new SessionManager(installTime, eventListener2, eventProvider, sessionTracker, screenEventEnricher, activityTracker, adControllerInfoProvider, settings, calendar);
                WebViewEventProvider webViewEventProvider = new WebViewEventProvider(application);
                ScreenLabelEventEnricher eventEnricher = new ScreenLabelEventEnricher(screenTracker);
                StabilityEventReporter stabilityEventReporter = new StabilityEventReporter(eventEnricher, webViewEventProvider, analytics, stability);
                StabilityMonitor stabilityMonitor = new StabilityMonitor(configApi, applicationTracker, adControllerInfoProvider, settings, stabilityEventReporter, calendar, stability);
                AnalyticsEventSink eventSink = new AnalyticsEventSink(analytics);
                SdkEventTracker sdkEventTracker = new SdkEventTracker(application, sessionTracker, settings, eventSink);
                AdComponents adComponents = new AdComponents(disposalObserver, zenreMex, sdkEventTracker, screenTracker, sessionManager, stabilityMonitor);
                AnalyticsControllerImpl analyticsControllerImpl = new AnalyticsControllerImpl(adComponents);
                // The controller is assigned before the init state is updated, so anything
                // reacting to that state change finds the controller already set.
                this$0.analyticsController = analyticsControllerImpl;
                this$0.analyticsInitState.setValue(this$0, AdsModule.properties[0], 2);
                return;
            }
            case 1: {
                StabilityMonitor this$02 = (StabilityMonitor) this.target;
                // Running is checked once, when the task runs. If the monitor is not running,
                // nothing is subscribed and the task does nothing.
                if (this$02.running.get()) {
                    EasyAdsModule easyAdsModule = EasyAdsModule.instance;
                    easyAdsModule.getClass();
                    Observable single = this$02.sessionSource.observeState(true).observeOn(Schedulers.io());
                    AnrStateFilter anrStateFilter = AnrStateFilter.INSTANCE;
                    // Kind 1 casts the filter's result to Boolean, so the ANR state filter must
                    // return a Boolean.
                    MappingFunction zipWith = new MappingFunction(anrStateFilter, 1);
                    Observable flowable = single.map(zipWith).distinctUntilChanged();
                    MonitorEnabledHandler monitorEnabledHandler = new MonitorEnabledHandler(this$02);
                    Disposable bidRequest = flowable.subscribe(new ConsumerDispatcher(monitorEnabledHandler, 0));
                    // The subscription handle is added to the monitor's disposables rather than
                    // dropped.
                    this$02.disposables.add(bidRequest);
                    return;
                }
                return;
            }
            case 2: {
                RewardedAdControllerImpl this$03 = (RewardedAdControllerImpl) this.target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Kind 2 only starts an ad load on the controller.
                this$03.loadAd();
                return;
            }
            default: {
                BillingManager this$04 = (BillingManager) this.target;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Single zipObservable = this$04.connection.j.a().observeOn(AndroidSchedulers.mainThread());
                PurchasesRestoredHandler purchasesRestoredHandler = new PurchasesRestoredHandler(this$04);
                SubscribersKt.subscribeBy(zipObservable, RestoreErrorLogger.INSTANCE, purchasesRestoredHandler);
                return;
            }
        }
    }
}
