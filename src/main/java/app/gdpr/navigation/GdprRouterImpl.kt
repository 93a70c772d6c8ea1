/*
 * Drives the GDPR consent flow by sending ConsentCommands to a CommandHandler while keeping its
 * own back stack of opened fragment classes. Each open method pushes its fragment before
 * navigating, because navigate reads the stack top after handling the command to choose the
 * impression to report. goBack pops only while more than one entry remains and otherwise emits on
 * the close stream. openConsent uses toScreen to choose between closing the flow and stepping back
 * over consent screens.
 */
package app.gdpr.navigation

import io.reactivex.subjects.PublishSubject
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import adpreferences.AdPrefsFragment
import app.consent.ui.AdsFragment
import app.clicks.ConsentPage
import app.consent.navigation.BufferedCommandHandler
import app.consent.navigation.CommandHandler
import app.consent.navigation.ConsentCommand
import app.consent.navigation.LegitimateInterestMode
import app.ui.clicks.ConsentPrivacySettingsFragment
import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData
import com.lorrafen.consent2.ui.adpreferences.partners.PartnersFragment
import consent.browser.BrowserFragment
import consent.ui.ConsentViewModelDelegate
import consent.viewmodel.PurposeLearnMoreFragment
import app.consent.ui.ConsentViewModelLazy as TermsFragment
import java.util.ArrayDeque
import kotlin.reflect.KClass

internal class GdprRouterImpl(
    initialNavigationHost: BufferedCommandHandler,
    private val listener: ImpressionTracker
) : GdprRouter {

    private val navigationHost: CommandHandler = initialNavigationHost
    /**
     * The head of the deque is the screen shown now, since push and peek both work on the head.
     */
    private val backStack = ArrayDeque<Pair<KClass<out Fragment>, Any?>>()

    private val closeEvents = PublishSubject.create<Unit>()

    /**
     * Nothing is pushed for an activity, so navigate reports the impression of whichever fragment
     * is already on top.
     */
    override fun handleIntent(intent: Intent) =
        navigate(ConsentCommand.OpenActivity(intent))

    override fun openPage(page: ConsentPage) {
        // ConsentAdsPage is matched by type and the other pages by equality. TermsFragment is an
        // import alias of ConsentViewModelLazy.
        val screen: KClass<out Fragment> = when (page) {
            is ConsentPage.ConsentAdsPage -> AdsFragment::class
            ConsentPage.TermsOptionsPage -> ConsentViewModelDelegate::class
            ConsentPage.TermsPage -> TermsFragment::class
        }

        val command = ConsentCommand.OpenFragment(screen, null)

        backStack.push(Pair(command.screen, null))
        navigate(command)
    }

    override fun openPurpose(purposeData: PurposeData) {
        val command = ConsentCommand.OpenFragment(
            PurposeLearnMoreFragment::class,
            Bundle().apply {
                putParcelable("KEY_PURPOSE_DATA", purposeData)
            }
        )

        backStack.push(Pair(command.screen, null))
        navigate(command)
    }

    override fun openPartners() {
        val command = ConsentCommand.OpenFragment(
            PartnersFragment::class,
            null
        )

        backStack.push(Pair(command.screen, null))
        navigate(command)
    }

    override fun openWebPage(title: String, url: String) {
        val command = ConsentCommand.OpenFragment(
            BrowserFragment::class,
            Bundle().apply {
                putString("KEY_URL", url)
                putString("KEY_TITLE", title)
            }
        )

        backStack.push(Pair(command.screen, null))
        navigate(command)
    }

    override fun openConsent() {
        // This also holds for an empty stack, so calling openConsent with nothing open closes the
        // flow.
        val allConsentScreens = backStack.all {
            toScreen(it.first) == GdprScreen.CONSENT
        }

        if (allConsentScreens) {
            backStack.clear()
            closeEvents.onNext(Unit)
            return
        }

        // Иначе попытаемся вернуться назад пока это возможно
        while (backStack.isNotEmpty()) {
            if (!backStack.peek()
                    ?.let { it.first.let(this::toScreen) }
                    .let { it == GdprScreen.CONSENT }
            ) break

            if (!goBack()) break
        }
    }

    override fun openPrivacySettings() {
        val command = ConsentCommand.OpenFragment(
            ConsentPrivacySettingsFragment::class,
            null
        )

        backStack.push(Pair(command.screen, null))
        navigate(command)
    }

    override fun openMode(mode: LegitimateInterestMode) {
        val command = ConsentCommand.OpenFragment(
            AdPrefsFragment::class,
            Bundle().apply {
                putInt("KEY_OPEN_MODE", mode.value)
            }
        )

        backStack.push(Pair(command.screen, null))
        navigate(command)
    }

    override fun goBack(): Boolean {
        // With one entry, such as only Terms open, there is nothing to return to, so the flow is
        // closed and the stack is left as it is.
        val backActivityExists = (backStack.size > 1)

        if (backActivityExists) {
            backStack.pop()
            navigate(ConsentCommand.Back)
        } else {
            closeEvents.onNext(Unit)
        }

        return backActivityExists
    }

    private fun navigate(command: ConsentCommand) {
        navigationHost.handle(command)

        // Runs after handle, so the top already reflects the caller's push or pop, and after
        // goBack the impression belongs to the screen revealed. Screens without a tracker method
        // fall through to Unit.
        when (backStack.peek()?.first) {
            ConsentViewModelDelegate::class -> listener.trackTermsOptionsImpression()
            AdsFragment::class -> listener.trackAdsImpression()
            AdPrefsFragment::class -> listener.trackAdsPreferencesImpression()
            PartnersFragment::class -> listener.trackAdsPartnersImpression()
            ConsentPrivacySettingsFragment::class -> Unit
            TermsFragment::class -> listener.trackTermsImpression()
            PurposeLearnMoreFragment::class -> listener.trackAdsLearnMoreImpression()
            BrowserFragment::class -> Unit
            else -> Unit
        }
    }

    /**
     * PurposeLearnMoreFragment and any unlisted class map to null, so openConsent never treats a
     * stack holding one as all-consent.
     */
    private fun toScreen(screen: KClass<out Fragment>): GdprScreen? = when (screen) {
        AdsFragment::class,
        TermsFragment::class,
        ConsentViewModelDelegate::class,
        AdPrefsFragment::class,
        PartnersFragment::class -> GdprScreen.CONSENT
        BrowserFragment::class -> GdprScreen.BROWSER
        ConsentPrivacySettingsFragment::class -> GdprScreen.PRIVACY_SETTINGS
        else -> null
    }

    override val events: PublishSubject<Unit>
        get() = closeEvents

    /**
     * Only empties the stack; no command is sent and no close event is emitted.
     */
    override fun clear() {
        backStack.clear()
    }
}
