package app.ui.clicks

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.identity.AppIdentityApi
import app.navigation2.BrowserActions
import app.deviceinfo.DeviceInfo2
import privacytracking.PrivacySettingsTracker
import app.resources.ResourceProvider
import app.userdata.ActivityDataCleaner
import app.consent3.ConsentStore
import consent5.ConsentManager2
import okhttp3.HttpUrl.Companion.toHttpUrl
import app.util.android.isDebuggable

internal class PrivacySettingsViewModelFactory(
    private val context: Context,
    private val identification: AppIdentityApi,
    private val consentManager: ConsentManager2,
    private val openSupportAction: () -> Unit,
    private val navigator: BrowserActions,
    private val logger: PrivacySettingsTracker,
    private val appliesProvider: ConsentStore,
    private val resourceProvider: ResourceProvider,
    private val applicationCleanupManager: ActivityDataCleaner,
    private val deviceInfo: DeviceInfo2,
) : ViewModelProvider.Factory {

    //<T : ViewModel>: T는 반드시 ViewModel의 하위 클래스이어야 합니다. 이렇게 하면 이 메서드로 생성된 객체는 ViewModel로서 사용될 수 있습니다.
    //modelClass: Class<T>: 메서드가 생성하려는 ViewModel의 클래스 타입을 받습니다. 여기서 T는 다양한 ViewModel의 타입을 처리할 수 있습니다.
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only PrivacySettingsViewModel or one of its supertypes passes this check. Any other
        // class throws.
        if (!modelClass.isAssignableFrom(PrivacySettingsViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // Debuggable builds point at the test consent host.
        val privacyBaseUrl = if (context.isDebuggable) {
            "https://consent-test.vendor.example"
        } else {
            "https://consent.vendor.example"
        }

        //URL 을 만들어준다.
        val url = "$privacyBaseUrl/setup".toHttpUrl().toString()

        //타입 캐스팅에 주의하자
        return PrivacySettingsViewModel(
            url,
            identification,
            consentManager,
            appliesProvider,
            openSupportAction,
            logger,
            resourceProvider,
            applicationCleanupManager,
            deviceInfo,
            navigator,
        ) as T
    }

}
