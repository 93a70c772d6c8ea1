package app.ui.clicks

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.NavigatingViewModel
import app.identity.AppIdentityApi
import app.consent3.ConsentStore
import privacytracking.PrivacySettingsTracker
import app.deviceinfo.DeviceInfo2
import app.navigation2.BrowserActions
import app.resources.ResourceProvider
import app.userdata.ActivityDataCleaner
import com.lorrafen.consent2.ui.base.navigation.LinkAction
import com.unity3d.player.R
import consent5.ConsentManager2
import ccpa.CcpaStatus
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.internal.toNonNegativeInt
import java.util.concurrent.TimeUnit

internal class PrivacySettingsViewModel(
    private val url: String,
    val identification: AppIdentityApi,
    val consentManager: ConsentManager2,
    val appliesProvider: ConsentStore,
    private val openSupportAction: () -> Unit,
    private val logger: PrivacySettingsTracker,
    val resourceProvider: ResourceProvider,
    private val applicationCleanupManager: ActivityDataCleaner,
    val deviceInfo: DeviceInfo2,
    navigator: BrowserActions
) : NavigatingViewModel<BrowserActions>(navigator) {

    /**
     * Starts with the default privacy settings title; the "open" deeplink replaces it, or restores
     * it when given a blank title.
     */
    private val _title = MutableLiveData<String>(resourceProvider.getString(R.string.eb_consent_site_privacy_settings))
    val title: LiveData<String> get() = _title

    val stateData = MutableLiveData<ViewState>(ViewState.Loaded)
    val state: LiveData<ViewState> get() = stateData

    /**
     * Holds the page URL paired with its request headers; it stays empty until the background
     * header build in init succeeds.
     */
    private val _request = MutableLiveData<Pair<String, Map<String, String>>>()
    val request: LiveData<Pair<String, Map<String, String>>> get() = _request

    /**
     * Signals the UI to finish; it is posted instead of navigating directly, so the observer
     * decides how to close.
     */
    private val _finish = MutableLiveData<Unit>()
    val finish: LiveData<Unit> get() = _finish

    var loadJob: Job? = null

    init {
        // 비동기 데이터 로딩
        viewModelScope.launch{
            try {
            // The assignment runs back on the scope's main thread, while blockingGet waits on
            // Default for both the tracking state and the advertising ID. Any exception skips the
            // assignment, so request never gets a value.
            _request.value = withContext(Dispatchers.Default) {
                val instanceIdSingle = Single.fromObservable(identification.trackingStateFlow)
                val adIdSingle = identification.advertisingIdState
                // RequestHeadersFactory serves as the zip function, turning the instance ID and
                // the advertising info into the header map.
                val headerSingle = Single.zip(instanceIdSingle,adIdSingle, BiFunction(RequestHeadersFactory(this@PrivacySettingsViewModel)))
                url to headerSingle.blockingGet()
            }
            } catch (e: Exception) {
                // DO NOTHING
            }
        }
    }

    private var deleteConfirmed = false

    /**
     * Back presses are ignored entirely once a deletion has been confirmed; otherwise they post
     * finish rather than popping navigation.
     */
    override fun navigateBack() {
        if(!deleteConfirmed) {
            _finish.postValue(Unit)
        }
    }

    fun closeImmediately(){
        super.navigateBack()
    }

    /**
     * Replaces the screen state with an error built from the connection error strings. setValue
     * requires the main thread, so callers must already be on it.
     */
    fun showConnectionError() {
        loadJob?.cancel()

        val newState = ViewState.Error(
            errorTitle = resourceProvider.getString(R.string.eb_consent_site_connection_error_title),
            errorMessage = resourceProvider.getString(R.string.eb_consent_site_connection_error_message)
        )
        stateData.setValue(newState)
    }

    fun closeWithoutConfirm() {
        super.navigateBack()
    }

    /**
     * Same as navigateBack in the base class, but skipped once a deletion is confirmed.
     */
    fun closeIfNotDeleting() {
        if (deleteConfirmed) return
        super.navigateBack()
    }

    fun handleDeeplink(deeplink: String): Boolean {
        val uri = Uri.parse(deeplink)
        if (uri.scheme == "action" && !uri.host.isNullOrEmpty()) {
            when (uri.host) {
                "support" -> {
                    super.navigateBack()
                    openSupportAction.invoke()
                }

                "open-gdpr-settings" -> {
                    if (pendingBack) {
                        pendingBack = false
                        navigator.openDefaultBrowser()
                    }
                }

                "open" -> {
                    val urlParam = uri.getQueryParameter("title")
                    _title.value = if (urlParam.isNullOrBlank())
                        resourceProvider.getString(R.string.eb_consent_site_privacy_settings)
                    else
                        urlParam
                }

                "goto" -> {
                    // A missing url parameter throws here, before pendingBack is checked.
                    val urlParam = uri.getQueryParameter("url")!!
                    if (pendingBack) {
                        pendingBack = false

                        // Looks for a known link whose url equals the parameter so its title
                        // resource can be used; an unmatched URL opens with an empty title.
                        val urlAction = listOf(
                            LinkAction.UrlAction.open_privacy_url,
                            LinkAction.UrlAction.open_terms_url,
                            LinkAction.UrlAction.open_ads_privacy_url,
                            LinkAction.UrlAction.open_opt_out_privacy_url,
                            LinkAction.UrlAction.open_tcf_url
                        ).firstOrNull { it.url == urlParam }

                        if (urlAction != null) {
                            navigator.openPage(resourceProvider.getString(urlAction.titleResId), urlParam)
                        } else {
                            navigator.openPage("", urlParam)
                        }
                    }
                }

                "event" -> {
                    val nameParam = uri.getQueryParameter("name")!!

                    // A delete confirmation counts only when screen parses to 2; a missing or
                    // unparsable screen falls back to 0, so deleteConfirmed stays unchanged. The
                    // oops event resets the flag.
                    if ("gdpr_settings_delete_yes" == nameParam
                        && 2 == uri.getQueryParameter("screen").toNonNegativeInt(0)) {
                            deleteConfirmed = true
                    } else if ("gdpr_settings_oops" == nameParam) {
                        deleteConfirmed = false
                    }
                    // Every query parameter, name included, is sent to the tracker; for a repeated
                    // key, getQueryParameter returns the first value.
                    val params = uri.queryParameterNames.associateWith {
                        uri.getQueryParameter(it)!!
                    }
                    logger.log(nameParam, params)
                }

                "delete-user-data" -> {
                    val urlParam = uri.getQueryParameter("url")!!

                    // Set before the coroutine starts, so back navigation is blocked while the
                    // deletion runs.
                    deleteConfirmed = true

                    viewModelScope.launch {
                        withContext(Dispatchers.IO) {
                            // GDPR partner deletion runs first, then CCPA. After 30 seconds, or on
                            // any error, the chain completes normally, so cleanup always follows.
                            consentManager.gdprPartners.deleteUserData()
                                .andThen(consentManager.ccpaPartners.deleteUserData())
                                .timeout(30, TimeUnit.SECONDS)
                                .onErrorComplete()
                                .blockingAwait()
                        }

                        try {
                            if (pendingBack) {
                                pendingBack = false
                                navigator.openInBrowser(urlParam)
                            }
                        } catch (e: Throwable) {
                            // DO NOTHING
                        }

                        // Local data is cleared last, after the browser has been opened or the
                        // opening skipped.
                        applicationCleanupManager.clearUserData()
                    }
                }

                "update-ccpa-settings" -> {
                    val status = uri.getQueryParameter("status")
                    consentManager
                        .ccpaState
                        .reject(
                            if (status == "on") {
                                CcpaStatus.REJECTED
                            } else {
                                CcpaStatus.ACCEPTED
                            }
                        )
                }
            }
            // Any action deeplink with a host counts as handled, even one whose host matches no
            // branch; all other URIs return false.
            return true
        }
        return false
    }

}
