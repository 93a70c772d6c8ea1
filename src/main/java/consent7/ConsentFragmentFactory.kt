/*
 * Builds the consent, browser, privacy settings, ad preference, partners and purpose detail
 * fragments for a FragmentManager, and wires each one to objects taken from one ConsentComponent.
 * instantiate matches the requested class name and constructs the fragment with its collaborators.
 * Most screens get a lambda that builds their view model factory when called, and several of these
 * lambdas pass the fragment in as owner. The ConsentAnalytics instance, the ad preferences cache
 * and the event sink are shared by every fragment this factory creates. Routers, trackers and page
 * views are created anew on each call. Class names without a branch go to the default
 * FragmentFactory path.
 */
package consent7

import adpreferences.AdPrefsFragment
import adpreferences.AdPrefsViewModelFactory
import app.consent.navigation.LegitimateInterestMode
import app.analytics6.Analytics
import app.analytics6.EventSink
import android.app.ActivityManager
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import consent.animation.ConsentFadeAnimator
import consent.browser.BrowserFragment
import app.navigation.BaseNavigator
import consent.adprefs.cache.AdPrefsCache
import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData
import com.lorrafen.consent2.ui.adpreferences.partners.PartnersFragment
// The consent request pages: terms, terms options and ads, each built with the deps of its view model factory.
import app.consent.ui.AdsFragment
import app.consent.ui.ConsentViewModelFactory as TermsViewModelFactory
import app.consent.ui.ConsentViewModelLazy as TermsFragment
import consent.ui.ConsentViewModelDelegate as TermsOptionsFragment
import consent.ui.ConsentViewModelFactory as TermsOptionsViewModelFactory
import app.deviceinfo.DeviceInfo2
import analytics.listener.CompositeEventListener
import app.identity.AppIdentityProvider
import app.navigation2.BrowserActionsImpl
import consent.ConsentMapper
import app.webview.PageViewImpl
import app.consent.partners.PartnersViewModelFactory
import app.ui.clicks.ConsentPrivacySettingsFragment
import app.ui.clicks.PrivacySettingsViewModelFactory
import privacytracking.PrivacySettingsTracker
import consent.viewmodel.PurposeLearnMoreFragment
import consent.viewmodel.ConsentViewModelFactory as PurposeLearnMoreViewModelFactory
import navigation.NavigationHandler
import sdk.ConsentComponent
import consent4.ConsentAnalytics
import consent.gdpr.GdprEventTracker
import app.userdata.ActivityUserDataCleaner

/**
 * Consent fragment factory. It is used to create fragments with
 * view model dependencies.
 */
internal class ConsentFragmentFactory(
    private val context: Context,
    private val activityManager: ActivityManager,
    val consentComponent: ConsentComponent,
    private val fragmentResources: AppIdentityProvider,
    private val adPrefsCache: AdPrefsCache,
) : FragmentFactory() {

    /**
     * The Analytics object, typed as an EventSink. It is the sink handed to every GdprEventTracker
     * and PrivacySettingsTracker built below.
     */
    private val clock: EventSink = Analytics
    /**
     * Built once per factory from the component's consentTracker, so the ad preferences and
     * partners screens log through the same ConsentAnalytics instance.
     */
    private val analytics = ConsentAnalytics(consentComponent.consentTracker)

    /**
     * The FragmentManager calls this whenever it needs a fragment, including when it recreates
     * fragments. Each branch must therefore rebuild its fragment from the class name, the
     * component and the fragment's own arguments.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        // Matching is on the exact class name. The ad preferences branch reads an int under
        // KEY_OPEN_MODE, which is 0 when the key is missing, and picks the LegitimateInterestMode
        // whose value equals it; if no mode matches, it falls back to DEFAULT. The purpose detail
        // branch needs a PurposeData parcelable under KEY_PURPOSE_DATA and throws
        // NullPointerException when it is absent. Both branches need the fragment to have
        // arguments, because requireArguments throws otherwise. The partners fragment receives a
        // ready-made view model factory rather than a lambda.
        return when (className) {
            // GDPR
            TermsFragment::class.java.name -> {
                // The lambda receives the fragment and builds a fresh TermsViewModelFactory, with
                // a new PageViewImpl and GdprEventTracker, each time it is called. The consent
                // flow and context provider come from the same repository for every screen.
                TermsFragment { fragment: Fragment ->
                    TermsViewModelFactory(
                        fragment,
                        PageViewImpl(consentComponent.consentRouter),
                        consentComponent.consentRepository.consentFlow,
                        GdprEventTracker(
                            analytics = clock,
                            consentInfoProvider = consentComponent.consentTracker
                        ),
                        consentComponent.consentRepository.contextProvider,
                    )
                }
            }

            // Consent info
            TermsOptionsFragment::class.java.name -> {
                // Same arguments as the terms branch, but passed to the
                // TermsOptionsViewModelFactory type instead.
                TermsOptionsFragment { fragment: Fragment ->
                    TermsOptionsViewModelFactory(
                        fragment,
                        PageViewImpl(consentComponent.consentRouter),
                        consentComponent.consentRepository.consentFlow,
                        GdprEventTracker(
                            analytics = clock,
                            consentInfoProvider = consentComponent.consentTracker
                        ),
                        consentComponent.consentRepository.contextProvider,
                    )
                }
            }

            // Consent details
            AdsFragment::class.java.name -> {
                // The ads screen reuses TermsViewModelFactory with exactly the arguments of the
                // terms branch, so both screens get their view models from the same factory type.
                AdsFragment { fragment: Fragment ->
                    TermsViewModelFactory(
                        fragment,
                        PageViewImpl(consentComponent.consentRouter),
                        consentComponent.consentRepository.consentFlow,
                        GdprEventTracker(
                            analytics = clock,
                            consentInfoProvider = consentComponent.consentTracker
                        ),
                        consentComponent.consentRepository.contextProvider,
                    )
                }
            }

            // Browser
            BrowserFragment::class.java.name -> {
                // Built directly, with no view model factory. Its navigator and the page views of
                // the consent request branches all wrap the same consentRouter.
                BrowserFragment(
                    navigator = BaseNavigator(consentComponent.consentRouter),
                    resourceProvider = consentComponent.consentRepository.contextProvider,
                    webViewConfigurator = ConsentFadeAnimator(context)
                )
            }

            // Privacy Settings
            ConsentPrivacySettingsFragment::class.java.name -> {
                // The bindingFactory ignores its argument. ConsentDismissAction(this) makes the
                // support action emit on consentComponent.consentEvents, and
                // ActivityUserDataCleaner gets the ActivityManager passed to this factory.
                ConsentPrivacySettingsFragment(
                    bindingFactory = { _ ->
                        PrivacySettingsViewModelFactory(
                            context = context,
                            identification = fragmentResources,
                            consentManager = consentComponent.consentRepository.consentFlow,
                            openSupportAction = ConsentDismissAction(this),
                            navigator = BrowserActionsImpl(consentComponent.consentRouter),
                            logger = PrivacySettingsTracker(
                                clock,
                                CompositeEventListener(
                                    consentComponent.consentRepository.dependencies.let {
                                        // Four listeners from the repository's dependencies feed
                                        // one CompositeEventListener. Because they are collected
                                        // into a set, any listeners that are equal collapse into a
                                        // single entry.
                                        setOf(
                                            it.consentRepository,
                                            it.syncManager,
                                            it.settingsStore,
                                            it.gdprTracker
                                        )
                                    }
                                )
                            ),
                            appliesProvider = consentComponent.consentRepository.consentSyncManager,
                            resourceProvider = consentComponent.consentRepository.contextProvider,
                            applicationCleanupManager = ActivityUserDataCleaner(activityManager),
                            deviceInfo = DeviceInfo2(context),
                        )
                    },
                    webViewHelper = ConsentFadeAnimator(context),
                )
            }

            // AD PREFS
            AdPrefsFragment::class.java.name -> AdPrefsFragment { fragment ->
                AdPrefsViewModelFactory(
                    owner = fragment,
                    consentManager = consentComponent.consentRepository.consentFlow,
                    latProvider = consentComponent.consentRepository.syncSettings,
                    navigator = NavigationHandler(consentComponent.consentRouter),
                    resourceProvider = consentComponent.consentRepository.contextProvider,
                    uiConfig = ConsentMapper(),
                    logger = analytics,
                    adPrefsCache = adPrefsCache,
                    openMode = fragment.requireArguments().getInt("KEY_OPEN_MODE").let { mode ->
                        LegitimateInterestMode
                            .values()
                            .firstOrNull { it.value == mode } ?: LegitimateInterestMode.DEFAULT
                    }
                )
            }

            // Ad prefs partners
            PartnersFragment::class.java.name -> PartnersFragment(
                PartnersViewModelFactory(
                    consentManager = consentComponent.consentRepository.consentFlow,
                    logger = analytics,
                    adPrefsCache = adPrefsCache,
                    navigator = NavigationHandler(consentComponent.consentRouter),
                    resourceProvider = consentComponent.consentRepository.contextProvider,
                )
            )

            // Purpose learn more
            PurposeLearnMoreFragment::class.java.name -> PurposeLearnMoreFragment { fragment ->
                PurposeLearnMoreViewModelFactory(
                    purposeData = fragment.requireArguments().getParcelable<PurposeData>(
                        "KEY_PURPOSE_DATA"
                    )!!,
                    adPrefsCache = adPrefsCache,
                    dataSource = NavigationHandler(consentComponent.consentRouter),
                    resourceProvider = consentComponent.consentRepository.contextProvider,
                )
            }
            else -> super.instantiate(classLoader, className)
        }
    }
}
