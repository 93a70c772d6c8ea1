/*
 * Decides whether to show a rating dialog, reading counters and flags from a private
 * SharedPreferences file. shouldShowRateDialog takes start, interval and limit from RateConfig,
 * then the stored view count, rate count and last impression. markRated sets the flag that makes
 * every later check return false. This class never writes the counters or the last impression.
 */
package app.rate

import android.content.Context
import androidx.core.content.edit
import ratedialog.RateConfig

class SharedPrefsRateStorage(context: Context) : RateStorage {
    val prefs = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)

    fun shouldShowRateDialog(rateConfig: RateConfig): Boolean {
        var start = rateConfig.getStart()
        val interval = rateConfig.getInterval()
        // A zero or negative start or interval turns the prompt off, and this also keeps the
        // modulo below from dividing by zero.
        if (interval <= 0 || start <= 0) {
            return false
        }

        if (prefs.getBoolean(SETTINGS_IS_RATED, false)) {
            return false
        }

        val rateViewCount = getRateViewCount()
        val rateViewLimit = rateConfig.getLimit()
        // At or past the view limit the prompt is refused and the disabled flag is stored.
        if (rateViewCount >= rateViewLimit) {
            prefs.edit {
                putBoolean(SETTINGS_RATE_IS_DISABLED, true)
            }

            return false
        }

        val rateCount = getRateCount()

        // The last impression, when known, replaces the configured start
        val lastRate = prefs.getInt(SETTINGS_LAST_DIALOG_IMPRESSION, -1)
        if (lastRate != -1) {
            start = lastRate
        }

        // For example, with start 3 and interval 5, count 3 passes the second test, 8 passes the
        // first and 4 fails both; the second test only adds the case where rateCount equals start.
        return rateCount - start >= interval ||
            rateCount % interval == start % interval && rateCount >= start
    }

    override fun markRated() {
        prefs.edit {
            putBoolean(SETTINGS_IS_RATED, true)
        }
    }

    override fun getRateViewCount(): Int {
        return prefs.getInt(SETTINGS_RATE_VIEW_COUNT, 0)
    }

    override fun getRateCount(): Int {
        return prefs.getInt(SETTINGS_RATE_COUNT, 0)
    }

    private companion object {
        const val SHARED_PREFS_NAME = "com.lorrafen.ads.SETTINGS"
        const val SETTINGS_IS_RATED = "is_rated"
        const val SETTINGS_RATE_IS_DISABLED = "rate_is_disabled"
        const val SETTINGS_LAST_DIALOG_IMPRESSION = "last_dialog_impression"
        const val SETTINGS_RATE_VIEW_COUNT = "rate_view_count"
        const val SETTINGS_RATE_COUNT = "rate_count"
    }
}
