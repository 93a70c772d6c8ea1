/*
 * Persists ad, revenue, crash and session counters in one named SharedPreferences file and
 * implements every accessor that SettingsStore combines. Plain values go straight through
 * SharedPreferences. Reactive values are exposed as RxSharedPreferences Preference objects over
 * the same file. Structured records are converted to and from JSON by a Gson instance that is
 * built lazily with custom adapters. Several getters are read-once: they return the stored value
 * and then delete its key with a blocking commit, so a second read yields the default.
 */
package app.settings2

import ads.partner.PreferencesProvider
import ads.analytics3.AnalyticsSettingsStorage
import valvabex.AdEventInfo
import android.app.Application
import androidx.core.content.edit
import app.ads.safety.SafetyInfo
import app.ads.safety.SafetyInfoImpl
import app.ads3.AdUnitType
import app.crash.CrashMemoryData
import com.lorrafen.ads.settings.adapters.AdControllerLoadStateAdapter
import com.lorrafen.ads.settings.adapters.CrashMemoryDataAdapter
import com.lorrafen.ads.settings.adapters.SafetyInfoAdapterV1
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.Observable
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences


internal class SharedPreferencesStore(context: Application) : SettingsStore {

    /**
     * Every key below lives in this single preferences file. rxPrefs wraps the same instance, so
     * values written through prefs are seen by the Preference objects and by their observables.
     */
    private val prefs = PreferencesProvider.getPreferences(context, "com.lorrafen.ads.SETTINGS")

    private val rxPrefs = RxSharedPreferences.create(prefs)

    private val safetyInfoAdapter = SafetyInfoAdapterV1()

    /**
     * Built on the first JSON use. SafetyInfoAdapterV1 is registered for both the interface and
     * the implementation class because setListener serializes by the runtime type SafetyInfoImpl,
     * while config reads the value back as SafetyInfo.
     */
    val gson: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(SafetyInfo::class.java, safetyInfoAdapter)
            .registerTypeAdapter(SafetyInfoImpl::class.java, safetyInfoAdapter)
            .registerTypeAdapter(CrashMemoryData::class.java, CrashMemoryDataAdapter())
            .registerTypeAdapter(AdEventInfo::class.java, AdControllerLoadStateAdapter())
            .create()
    }

    // Runs the stored settings migrations
    init {
        // This runs after prefs, rxPrefs and the adapter are initialised, because they are
        // declared above it. Moving the block higher would hand a half-built store to the
        // migration, which receives this store itself.
        listOf(
            AnalyticsSettingsStorage(context, this)
        ).forEach { it.migrate() }
    }

    /**
     * Read-once: it returns the stored value, or 0 when the key is absent, and then removes the
     * key with a blocking commit. Reading twice after setVersion(5) gives 5 and then 0.
     */
    override val version: Int
        get() = prefs.getInt("crash_thread_count", 0).apply {
            prefs.edit(commit = true) {
                remove("crash_thread_count")
            }
        }

    override fun setVersion(value: Int) {
        prefs.edit(commit = true) {
            putInt("crash_thread_count", value)
        }
    }

    /**
     * Read-once like version. When nothing is stored, the null string makes Gson return null; the
     * key is removed either way.
     */
    override val consumeCrashMemoryData: CrashMemoryData?
        get() = gson.fromJson(prefs.getString("crash_memory_data", null), CrashMemoryData::class.java).apply {
            prefs.edit(commit = true) {
                remove("crash_memory_data")
            }
        }

    override fun setConfig(config: CrashMemoryData?) {
        prefs.edit(commit = true) {
            putString("crash_memory_data", gson.toJson(config, CrashMemoryData::class.java))
        }
    }

    /**
     * Each access returns a fresh Preference handle on the same key; -1 is returned while nothing
     * is stored.
     */
    override val jalteVo: Preference<Int>
        get() = rxPrefs.getInteger("game_data_level_attempt", -1)

    /**
     * The value is parsed first and reset() then deletes crash_data. A later read therefore
     * returns null until setListener stores a value again.
     */
    override val config: SafetyInfo?
        get() = gson.fromJson(prefs.getString("crash_data", null), SafetyInfo::class.java).also {
            reset()
        }

    override fun setListener(value: SafetyInfoImpl) {
        prefs.edit(commit = true) {
            putString("crash_data", gson.toJson(value))
        }
    }

    override fun reset() {
        prefs.edit(commit = true) {
            remove("crash_data")
        }
    }

    /**
     * Read-once flag: it is true only on the first read after setEnabled(true), because the key is
     * then removed.
     */
    override val isEnabled: Boolean
        get() = prefs.getBoolean("session_interrupted", false).apply {
            prefs.edit(commit = true) {
                remove("session_interrupted")
            }
        }

    override fun setEnabled(value: Boolean) {
        prefs.edit(commit = true) {
            putBoolean("session_interrupted", value)
        }
    }

    override fun getSessionCount(): Int =
        prefs.getInt("nimpression_config_count", 0)

    override fun setSessionStartCount(value: Int) {
        // This uses the default asynchronous apply, whereas the read-once keys commit
        // synchronously.
        prefs.edit {
            putInt("nimpression_config_count", value)
        }
    }

    /**
     * SharedPreferences has no double type, so the value is stored as a String through
     * DoubleSerializer, with a default of 0.0.
     */
    override fun getRevenue(): Preference<Double> =
        rxPrefs.getObject("p84bSwyXg8BsjqMX", 0.0, DoubleSerializer())

    /**
     * This is kept under its own key, separate from getRevenue, with the same converter and
     * default.
     */
    override val nImpressionRevenue: Preference<Double>
        get() = rxPrefs.getObject("nimpression_revenue", 0.0, DoubleSerializer())

    override fun getImpressionCount(): Int =
        prefs.getInt("nimpression_impressions", 0)

    override fun setImpressionCount(value: Int) {
        prefs.edit {
            putInt("nimpression_impressions", value)
        }
    }

    override fun getLastImpressionCount(): Int =
        prefs.getInt("nimpression_last_count_sent", 0)

    override fun setReportedCount(value: Int) {
        prefs.edit {
            putInt("nimpression_last_count_sent", value)
        }
    }

    override fun getState3(): Int =
        prefs.getInt("nimpression_version", 0)

    /**
     * Writes the fixed value 2, so getState3 returns 2 from then on instead of the default 0.
     */
    override fun resetState() {
        prefs.edit {
            putInt("nimpression_version", 2)
        }
    }

    /**
     * The elvis operator guards the platform type returned by getString, so an absent key yields
     * an empty string.
     */
    override val currentGroup: String
        get() = prefs.getString("KEY_CURRENT_GROUP", "") ?: ""

    override fun setCurrentGroup(value: String) {
        prefs.edit {
            putString("KEY_CURRENT_GROUP", value)
        }
    }

    override fun getCount(): Int =
        prefs.getInt("banner_impressions", 0)

    override fun setCount(value: Int) {
        prefs.edit {
            putInt("banner_impressions", value)
        }
    }

    override fun getMode(): Int =
        prefs.getInt("banner_clicks", 0)

    override fun setMode(value: Int) {
        prefs.edit {
            putInt("banner_clicks", value)
        }
    }

    /**
     * The getter and setter share one key; the setter writes asynchronously, and an unset key
     * reads as 0.
     */
    override var timestamp: Long
        get() = prefs.getLong("banner_adunit_last_active_timestamp", 0)
        set(value) {
            prefs.edit {
                putLong("banner_adunit_last_active_timestamp", value)
            }
        }

    override var retryCount2: Int
        get() = prefs.getInt("interstitial_clicks", 0)
        set(value) {
            prefs.edit {
                putInt("interstitial_clicks", value)
            }
        }

    override var count2: Int
        get() = prefs.getInt("interstitial_lanvitec_impressions", 0)
        set(value) {
            prefs.edit {
                putInt("interstitial_lanvitec_impressions", value)
            }
        }

    override val preference: Preference<Boolean>
        get() = rxPrefs.getBoolean("interstitial_was_shown", false)

    override val timestamp2: Long
        get() = prefs.getLong("last_crash_timestamp", 0)

    override fun setTimestamp2(value: Long) {
        prefs.edit {
            putLong("last_crash_timestamp", value)
        }
    }

    override val lastUpdated: Long
        get() = prefs.getLong("last_anr_timestamp", 0)

    override fun setDuration(value: Long) {
        prefs.edit {
            putLong("last_anr_timestamp", value)
        }
    }

    override val state2: Int
        get() = prefs.getInt("rewarded_impressions", 0)

    override fun setState2(value: Int) {
        prefs.edit {
            putInt("rewarded_impressions", value)
        }
    }

    /**
     * Preference handle over a long under its own key, with a default of 0.
     */
    override fun getSentTimePref(): Preference<Long> =
        rxPrefs.getLong("CmNu3h55SqVQz8JX", 0L)

    override var counter: Long
        get() = prefs.getLong("spent_time", 0)
        set(value) {
            prefs.edit {
                putLong("spent_time", value)
            }
        }

    /**
     * Emits the current spent_time value on subscription and again on each change, including
     * writes made through counter, since both use the same key in the same file.
     */
    override val ticks: Observable<Long>
        get() = rxPrefs.getLong("spent_time", 0L).asObservable()

    override val lastAppVersion: String?
        get() = prefs.getString("last_app_version", null)

    override fun setLastAppVersion(value: String?) {
        prefs.edit {
            putString("last_app_version", value)
        }
    }

    override var state: Int
        get() = prefs.getInt("banner_adunit_switch_impressions", 0)
        set(value) {
            prefs.edit {
                putInt("banner_adunit_switch_impressions", value)
            }
        }

    override var retryCount: Int
        get() = prefs.getInt("interstitial_impressions", 0)
        set(value) {
            prefs.edit {
                putInt("interstitial_impressions", value)
            }
        }

    override var dayCount: Int
        get() = prefs.getInt("consecutive_days", 0)
        set(value) {
            prefs.edit {
                putInt("consecutive_days", value)
            }
        }

    override val sessionToSend: Int
        get() = prefs.getInt("KEY_SESSION_TO_SEND", 0)

    override fun setSessionToSend(value: Int) {
        prefs.edit {
            putInt("KEY_SESSION_TO_SEND", value)
        }
    }

    // Preference key holding the saved load state of the given ad type
    private fun loadStateKey(type: AdUnitType): String {
        // The when is exhaustive over AdUnitType with no else branch, so a new enum constant will
        // not compile until it gets a key here.
        return when (type) {
            AdUnitType.BANNER -> "banner_load_state"
            AdUnitType.INTERSTITIAL -> "inter_load_state"
            AdUnitType.REWARDED -> "rewarded_load_state"
        }
    }

    /**
     * Converter for Preference<Double>. Values are stored as their toString text, so 1.5 becomes
     * "1.5". deserialize throws NumberFormatException on text that is not a number.
     */
    class DoubleSerializer : Preference.Converter<Double> {
        override fun serialize(value: Double): String {
            val number = value as Number
            return number.toDouble().toString()
        }

        override fun deserialize(s: String): Double {
            return s.toDouble()
        }
    }

    /**
     * Any key supplied by the caller is stored as Boolean true in this same file. isSent reports
     * false for a key until it has been marked.
     */
    override fun markSent(key: String) {
        prefs.edit {
            putBoolean(key, true)
        }
    }

    override fun isSent(key: String): Boolean {
        return prefs.getBoolean(key, false)
    }

    /**
     * The key comes from the event's own type, so one saved state is kept per ad type, and a newer
     * event replaces the older one.
     */
    override fun setState(state: AdEventInfo) {
        val key = loadStateKey(state.type)
        prefs.edit(commit = true) {
            putString(key, gson.toJson(state, AdEventInfo::class.java))
        }
    }

    /**
     * Discards the saved load state of the given type without reading it, using a blocking commit.
     */
    override fun setSource(type: AdUnitType) {
        val key = loadStateKey(type)
        prefs.edit(commit = true) {
            remove(key)
        }
    }

    /**
     * Read-once per type: it parses the saved JSON, which gives null when the key is absent, and
     * removes the key with a commit before returning. A second call for the same type therefore
     * returns null.
     */
    override fun resolveState(type: AdUnitType): AdEventInfo? {
        val key = loadStateKey(type)
        val json = prefs.getString(key, null)
        val event = gson.fromJson(json, AdEventInfo::class.java)
        prefs.edit(commit = true) {
            remove(key)
        }
        return event
    }
}
