package ads.tracking

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import consent3.ConsentModule
import lanvitec.availability.AvailabilityProvider
import app.identity.AppIdentityApi
import java.util.concurrent.atomic.AtomicBoolean
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.Completable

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

	val latChanges = (latPreference as Preference<Boolean>).e.k()

	init {
		// Refreshes the state once more each time the application reaches state 101
		cw.a_2.h(
			Completable.fromAction { refreshLatState() }
				.f(rv.n_2(applicationTracker.observeState(false), ConnectedStateCheck)),
			null,
			TrackingStarter(this),
			3
		)
	}

	/**
	 * Returns the stored value without querying the advertising id; refreshLatState updates it.
	 */
	override fun isLatEnabled(): Boolean {
		return (latPreference as Preference<Boolean>).b()
	}

	fun refreshLatState() {
		// Only one refresh runs at a time; overlapping calls are dropped, not queued.
		if (!inProgress.compareAndSet(false, true)) {
			ConsentModule.log { "LAT state refresh already in progress" }
			return
		}
		ConsentModule.log { "Refresh LAT state" }

		cw.a_2.e(
			sv.p_2(advertisingIdProvider.getAdvertisingIdState()) { info: AdvertisingIdClient.Info ->
				info.isLimitAdTrackingEnabled
			},
			{ error: Throwable ->
				ConsentModule.log { "Advertising Id state error: ${error.message}" }
				// The flag is cleared on both error and success, so a later call can refresh
				// again.
				inProgress.set(false)
			},
			{ lat: Boolean ->
				ConsentModule.log { "Save isLatEnabled state: $lat" }
				(latPreference as Preference<Boolean>).d(lat)
				inProgress.set(false)
			}
		)
	}
}
