/*
 * Runs one of four deferred jobs, chosen by the kind given at construction, against a target whose
 * type must match that kind. Kind 0 builds the analytics object graph from an AdsModule's
 * component, stores the resulting controller on the module and then updates the module's init
 * state. Kind 1 subscribes a StabilityMonitor to its session source, but only while its running
 * flag is set. Kind 2 asks a rewarded ad controller to load an ad, and any other kind starts a
 * purchase restore on a BillingManager. The target is cast without a check, so pairing a kind with
 * the wrong target throws ClassCastException when run.
 */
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

public final class DeferredInitRunnable implements iv.a_2 {
    /**
     * Chooses the job (0, 1, 2, or anything else for billing) and so also fixes which type the
     * target must be.
     */
    public final int kind;
    /**
     * The receiver of the job, held as Object and cast inside run; its runtime type must match
     * kind.
     */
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
                uw.l_2.f(this$0, "this$0");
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
                // The ad source holders from the proxy map's values are turned into a list that is
                // given to both SessionManager and StabilityMonitor below.
                Collection<AdSourceHolder> collection = this$0.adControllerInfoProviderProxy.values();
                uw.l_2.e(collection, "adControllerInfoProviderProxy.values");
                List<AdSourceHolder> adControllerInfoProvider = iw.y.x0(collection);
                uw.l_2.f(application, "context");
                uw.l_2.f(configApi, "configApi");
                uw.l_2.f(calendar, "calendar");
                uw.l_2.f(analytics, "analytics");
                uw.l_2.f(activityTracker, "activityTracker");
                uw.l_2.f(sessionTracker, "sessionTracker");
                uw.l_2.f(applicationTracker, "applicationTracker");
                uw.l_2.f(abTest, "abTest");
                uw.l_2.f(settings, "settings");
                uw.l_2.f(consent, "consent");
                uw.l_2.f(stability, "stability");
                // The content resolver is used only by DisposalObserver, which also gets the
                // application tracker and a DisposalTracker reporting to analytics.
                ContentResolver contentResolver = application.getContentResolver();
                uw.l_2.e(contentResolver, "context.contentResolver");
                DisposalTracker disposalTracker = new DisposalTracker(analytics);
                DisposalObserver disposalObserver = new DisposalObserver(applicationTracker, contentResolver, disposalTracker);
                AdSpentEventTracker adSpentEventTracker = new AdSpentEventTracker(analytics);
                ZenreMex zenreMex = new ZenreMex(sessionTracker, settings, adSpentEventTracker);
                AnalyticsHolder analyticsHolder = new AnalyticsHolder(analytics);
                // This one ScreenTracker is shared: SessionManager reaches it through
                // ScreenEventEnricher, StabilityEventReporter through ScreenLabelEventEnricher,
                // and AdComponents holds it directly.
                ScreenTracker screenTracker = new ScreenTracker(applicationTracker, activityTracker, analyticsHolder);
                InstallTime installTime = new InstallTime(application);
                // The listener is taken from the consent data once, here, and handed to
                // SessionManager; this graph keeps that reference.
                EventListener2 eventListener2 = consent.getConsentData().a;
                AbGroupsParams eventProvider = new AbGroupsParams(abTest);
                ScreenEventEnricher screenEventEnricher = new ScreenEventEnricher(screenTracker);
                // Arguments must follow SessionManager's constructor order; the same settings,
                // calendar, session and activity trackers also go to other components in this
                // graph.
                SessionManager sessionManager = new SessionManager(installTime, eventListener2, eventProvider, sessionTracker, screenEventEnricher, activityTracker, adControllerInfoProvider, settings, calendar);
                WebViewEventProvider webViewEventProvider = new WebViewEventProvider(application);
                ScreenLabelEventEnricher eventEnricher = new ScreenLabelEventEnricher(screenTracker);
                StabilityEventReporter stabilityEventReporter = new StabilityEventReporter(eventEnricher, webViewEventProvider, analytics, stability);
                StabilityMonitor stabilityMonitor = new StabilityMonitor(configApi, applicationTracker, adControllerInfoProvider, settings, stabilityEventReporter, calendar, stability);
                AnalyticsEventSink eventSink = new AnalyticsEventSink(analytics);
                SdkEventTracker sdkEventTracker = new SdkEventTracker(application, sessionTracker, settings, eventSink);
                // AdComponents bundles the six parts built above, and AnalyticsControllerImpl
                // wraps that bundle.
                AdComponents adComponents = new AdComponents(disposalObserver, zenreMex, sdkEventTracker, screenTracker, sessionManager, stabilityMonitor);
                AnalyticsControllerImpl analyticsControllerImpl = new AnalyticsControllerImpl(adComponents);
                // The controller is stored before the init state changes, so code reacting to the
                // state change already finds the controller set.
                this$0.analyticsController = analyticsControllerImpl;
                // Passes the module, its first property descriptor from AdsModule.properties and
                // the value 2 to analyticsInitState.
                this$0.analyticsInitState.d(this$0, AdsModule.properties[0], 2);
                return;
            }
            case 1: {
                StabilityMonitor this$02 = (StabilityMonitor) this.target;
                // If the running flag is cleared by the time this job runs, nothing is subscribed
                // and this job does not retry.
                if (this$02.running.get()) {
                    EasyAdsModule easyAdsModule = EasyAdsModule.instance;
                    easyAdsModule.getClass();
                    rv.e0_2 single = this$02.sessionSource.a(true).u(dw.a_2.c);
                    AnrStateFilter anrStateFilter = AnrStateFilter.INSTANCE;
                    // MappingFunction kind 1 casts AnrStateFilter to a Kotlin function and returns
                    // its result cast to Boolean, so AnrStateFilter must implement Function1.
                    MappingFunction zipWith = new MappingFunction(anrStateFilter, 1);
                    dv.n_2 flowable = new rv.b0_2<>(single, zipWith).k();
                    // MonitorEnabledHandler is built around this monitor and receives the mapped
                    // values through a ConsumerDispatcher of kind 0.
                    MonitorEnabledHandler monitorEnabledHandler = new MonitorEnabledHandler(this$02);
                    fv.b_2 bidRequest = flowable.A(new ConsumerDispatcher(monitorEnabledHandler, 0), kv.a_2.e, kv.a_2.c);
                    // The subscription handle goes into the monitor's disposables container
                    // instead of being dropped.
                    this$02.disposables.c(bidRequest);
                    return;
                }
                return;
            }
            case 2: {
                RewardedAdControllerImpl this$03 = (RewardedAdControllerImpl) this.target;
                uw.l_2.f(this$03, "this$0");
                this$03.loadAd();
                return;
            }
            default: {
                BillingManager this$04 = (BillingManager) this.target;
                uw.l_2.f(this$04, "this$0");
                sv.q_2 zipObservable = this$04.connection.j.a().h(ev.a_2.a());
                // The handler is built around this same BillingManager, so restored purchases are
                // delivered back to the manager that started the restore;
                // RestoreErrorLogger.INSTANCE is passed beside it.
                PurchasesRestoredHandler purchasesRestoredHandler = new PurchasesRestoredHandler(this$04);
                cw.a_2.e(zipObservable, RestoreErrorLogger.INSTANCE, purchasesRestoredHandler);
                return;
            }
        }
    }
}
