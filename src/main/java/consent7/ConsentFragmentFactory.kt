package consent7

import adpreferences.AdPrefsFragment
import adpreferences.AdPrefsViewModelFactory
import app.consent.navigation.LegitimateInterestMode
import app.analytics6.Analytics
import analytics.AnalyticsApi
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
import consentdetails.ConsentDetailsFragment
import consentdetails.ConsentDetailsPresenter
import consentinfo.ConsentInfoFragment
import consentinfo.ConsentInfoPresenter
import app.deviceinfo.DeviceInfo2
import analytics.listener.CompositeEventListener
import gdpr.GdprInfoFragment
import gdpr.GdprInfoPresenter
import app.identity.AppIdentityProvider
import app.navigation2.BrowserActionsImpl
import consent.ConsentMapper
import app.webview.PageViewImpl
import app.consent.partners.PartnersViewModelFactory
import app.ui.clicks.ConsentPrivacySettingsFragment
import app.ui.clicks.PrivacySettingsViewModelFactory
import privacytracking.PrivacySettingsTracker
import consent.viewmodel.PurposeLearnMoreFragment
import purpose.PurposeLearnMoreViewModelFactory
import navigation.NavigationHandler
import sdk.ConsentComponent
import consent4.ConsentAnalytics
import consent.gdpr.GdprEventTracker
import app.userdata.ActivityUserDataCleaner

/**
 * Consent fragment factory. It is used to create fragments with
 * view model dependencies.
 */
class ConsentFragmentFactory(
    private val context: Context,
    private val activityManager: ActivityManager,
    val consentComponent: ConsentComponent,
    private val fragmentResources: AppIdentityProvider,
    private val adPrefsCache: AdPrefsCache,
) : FragmentFactory() {

    /**
     * The Analytics singleton acts as the clock for every GdprEventTracker and
     * PrivacySettingsTracker built below.
     */
    private val clock: AnalyticsApi = Analytics
    /**
     * One ConsentAnalytics instance is shared by every ad prefs and partners view model factory
     * this factory creates.
     */
    private val analytics = ConsentAnalytics(consentComponent.consentTracker)

    /**
     * Consent fragments are built here with their dependencies passed in. Unknown class names fall
     * back to the default FragmentFactory, which needs a no-argument constructor.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        // Ad prefs reads KEY_OPEN_MODE from the arguments. A missing key reads as 0, and a value
        // matching no LegitimateInterestMode becomes DEFAULT. Purpose learn more requires
        // arguments and KEY_PURPOSE_DATA, and throws if either is absent.
        return when (className) {
            // GDPR
            GdprInfoFragment::class.java.name -> {
                // The presenter is built inside a lambda that receives the fragment, so each call
                // creates a new presenter, page view and GdprEventTracker rather than sharing
                // them.
                GdprInfoFragment { fragment: Fragment ->
                    GdprInfoPresenter(
                        view = fragment,
                        pageView = PageViewImpl(consentComponent.consentFlags),
                        mutableConsentFlow = consentComponent.consentRepository.consentManager,
                        gdprTracker = GdprEventTracker(
                            clock = clock,
                            consentTracker = consentComponent.consentTracker
                        ),
                        resourceProvider = consentComponent.consentRepository.contextProvider,
                    )
                }
            }

            // Consent info
            ConsentInfoFragment::class.java.name -> {
                // Same wiring as the GDPR screen; only the fragment and presenter types differ.
                ConsentInfoFragment { fragment: Fragment ->
                    ConsentInfoPresenter(
                        view = fragment,
                        pageView = PageViewImpl(consentComponent.consentFlags),
                        mutableConsentFlow = consentComponent.consentRepository.consentManager,
                        gdprTracker = GdprEventTracker(
                            clock = clock,
                            consentTracker = consentComponent.consentTracker
                        ),
                        resourceProvider = consentComponent.consentRepository.contextProvider,
                    )
                }
            }

            // Consent details
            ConsentDetailsFragment::class.java.name -> {
                // Same wiring as the GDPR screen; only the fragment and presenter types differ.
                ConsentDetailsFragment { fragment: Fragment ->
                    ConsentDetailsPresenter(
                        view = fragment,
                        pageView = PageViewImpl(consentComponent.consentFlags),
                        mutableConsentFlow = consentComponent.consentRepository.consentManager,
                        gdprTracker = GdprEventTracker(
                            clock = clock,
                            consentTracker = consentComponent.consentTracker
                        ),
                        resourceProvider = consentComponent.consentRepository.contextProvider,
                    )
                }
            }

            // Browser
            BrowserFragment::class.java.name -> {
                // Takes its navigator and animator directly instead of a presenter lambda, so each
                // instance gets its own.
                BrowserFragment(
                    navigator = BaseNavigator(consentComponent.consentFlags),
                    resourceProvider = consentComponent.consentRepository.contextProvider,
                    animator = ConsentFadeAnimator(context)
                )
            }

            // Privacy Settings
            ConsentPrivacySettingsFragment::class.java.name -> {
                // The provider ignores its argument. Each call builds a new view model factory
                // with its own tracker, listener set and dismiss action bound to this factory.
                ConsentPrivacySettingsFragment(
                    viewModelFactoryProvider = { _ ->
                        PrivacySettingsViewModelFactory(
                            context = context,
                            fragmentResources = fragmentResources,
                            consentFlow = consentComponent.consentRepository.consentManager,
                            dismissAction = ConsentDismissAction(this),
                            deeplinkNavigator = BrowserActionsImpl(consentComponent.consentFlags),
                            analytics = PrivacySettingsTracker(
                                clock,
                                CompositeEventListener(
                                    consentComponent.consentRepository.eventListeners.let {
                                        // Being a set, equal listeners collapse, so one object
                                        // filling several slots is listed only once.
                                        setOf(
                                            it.consentListener,
                                            it.syncListener,
                                            it.settingsListener,
                                            it.gdprListener
                                        )
                                    }
                                )
                            ),
                            syncManager = consentComponent.consentRepository.consentSyncManager,
                            resourceProvider = consentComponent.consentRepository.contextProvider,
                            activityManager = ActivityUserDataCleaner(activityManager),
                            deviceInfo = DeviceInfo2(context),
                        )
                    },
                    animator = ConsentFadeAnimator(context),
                )
            }

            // AD PREFS
            AdPrefsFragment::class.java.name -> AdPrefsFragment { fragment ->
                AdPrefsViewModelFactory(
                    fragment = fragment,
                    consentFlow = consentComponent.consentRepository.consentManager,
                    adsTrackingManager = consentComponent.consentRepository.adsTrackingManager,
                    navigationHandler = NavigationHandler(consentComponent.consentFlags),
                    resourceProvider = consentComponent.consentRepository.contextProvider,
                    consentMapper = ConsentMapper(),
                    analytics = analytics,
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
                    consentFlow = consentComponent.consentRepository.consentManager,
                    analytics = analytics,
                    adPrefsCache = adPrefsCache,
                    navigationHandler = NavigationHandler(consentComponent.consentFlags),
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
                    navigationHandler = NavigationHandler(consentComponent.consentFlags),
                    resourceProvider = consentComponent.consentRepository.contextProvider,
                )
            }
            else -> super.instantiate(classLoader, className)
        }
    }
}
