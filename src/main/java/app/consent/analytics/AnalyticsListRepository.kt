/*
 * Holds every AnalyticsData constant in declaration order and settles changeEvents once at
 * construction from the stored list version.
 */
package app.consent.analytics

import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import io.reactivex.subjects.MaybeSubject

class AnalyticsListRepository(
    settings: ConsentSettings
) : AnalyticsListHolder {

    private val results = MaybeSubject.create<Unit>()

    override val changeEvents: MaybeSubject<Unit> = results

    override val analyticsList: List<AnalyticsData> = AnalyticsData.values().toList()

    init {
        runCatching {
            val currentVersion = settings.analyticsListVersion.get()
            // Example: a stored -1 becomes 0 and emits success; a stored 0 or more completes
            // without a value.
            if (currentVersion < 0) {
                settings.analyticsListVersion.set(0)
                results.onSuccess(Unit)
            } else {
                results.onComplete()
            }
        }
    }
}
