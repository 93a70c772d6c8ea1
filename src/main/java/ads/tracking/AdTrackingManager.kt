/*
 * Mirrors the advertising ID's limit-ad-tracking flag into a stored boolean preference and exposes
 * it as a current value and a deduplicated stream. Construction runs one refresh, then another
 * each time the availability provider reports state 101. An atomic flag drops refresh calls made
 * while one is pending, and both the error and the success path clear it.
 */
package ads.tracking

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import consent3.ConsentModule
import lanvitec.availability.AvailabilityProvider
import app.identity.AppIdentityApi
import java.util.concurrent.atomic.AtomicBoolean
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy

/**
 * Keeps the limit-ad-tracking state up to date.
 */
internal class AdTrackingManager(
    applicationTracker: AvailabilityProvider,
    settings: LatPreferenceSource,
    private val advertisingIdProvider: AppIdentityApi,
) : LatStateProvider {

	/**
	 * Contains pending refresh request state
	 */
	private val inProgress = AtomicBoolean(false)

	/**
	 * Non-personalized tracking preference observable object.
	 */
	private val latPreference: Preference<Boolean> = settings.latPreference

	/**
	 * Emits only when the stored value differs from the previous emission.
	 */
	val latChanges = latPreference.asObservable().distinctUntilChanged()

	init {
		// Refreshes the state once more each time the application reaches state 101
		Completable.fromAction { refreshLatState() }
			.andThen(applicationTracker.observeState(false).filter(ConnectedStateCheck))
			.subscribeBy(onNext = TrackingStarter(this))
	}

	override fun isLatEnabled(): Boolean {
		return latPreference.get()
	}

	fun refreshLatState() {
		// Only the caller that flips the flag from false to true goes on, so at most one
		// advertising ID lookup is pending.
		if (!inProgress.compareAndSet(false, true)) {
			ConsentModule.logi { "LAT state refresh already in progress" }
			return
		}
		ConsentModule.logi { "Refresh LAT state" }

		advertisingIdProvider.advertisingIdState.map { info: AdvertisingIdClient.Info ->
			info.isLimitAdTrackingEnabled
		}.subscribeBy(
			{ error: Throwable ->
				ConsentModule.logi { "Advertising Id state error: ${error.message}" }
				// Cleared on failure too; otherwise every later refresh would be rejected.
				inProgress.set(false)
			},
			{ lat: Boolean ->
				ConsentModule.logi { "Save isLatEnabled state: $lat" }
				latPreference.set(lat)
				inProgress.set(false)
			}
		)
	}
}
