/*
 * Persists the ImpressionStorage counters in one SharedPreferences file. Per-campaign counters use
 * key templates with the id substituted. The two impression maps are stored whole as Gson JSON
 * strings and read back as TreeMaps. Writes use the androidx edit extension, which applies
 * asynchronously by default.
 */
package lanvitec.storage

import ads.partner.PreferencesProvider
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.TreeMap

private const val KEY_CAMPAIGN_INTERSTITIAL_IMPRESSIONS = "campaign_interstitial_impressions"
private const val KEY_CAMPAIGN_REWARDED_IMPRESSIONS = "campaign_rewarded_impressions"

/**
 * For campaign id "42" the keys become cross_promo_42_impressions and cross_promo_42_error_count.
 */
private const val KEY_CROSS_PROMO_IMPRESSIONS = "cross_promo_<campaign_id>_impressions"
private const val KEY_CROSS_PROMO_ERROR_COUNT = "cross_promo_<campaign_id>_error_count"

private const val CAMPAIGN_ID_TOKEN = "<campaign_id>"

internal class ImpressionStorageImpl(context: Context) : ImpressionStorage {

    private val preferences: SharedPreferences =
        PreferencesProvider.getPreferences(context, "com.lorrafen.ads.CROSS_PROMO_SETTINGS")

    private val gson: Gson = Gson()

    override fun getErrorCount(campaignId: String): Int {
        val key = KEY_CROSS_PROMO_ERROR_COUNT.replace(CAMPAIGN_ID_TOKEN, campaignId)
        return preferences.getInt(key, 0)
    }

    override fun incrementErrorCount(campaignId: String): Int {
        val key = KEY_CROSS_PROMO_ERROR_COUNT.replace(CAMPAIGN_ID_TOKEN, campaignId)
        // A missing key counts as 0, so the first call stores and returns 1. A stored 2 gives 3.
        return preferences.getInt(key, 0).inc().also { count ->
            preferences.edit {
                putInt(key, count)
            }
        }
    }

    override fun resetErrorCount(campaignId: String) {
        val key = KEY_CROSS_PROMO_ERROR_COUNT.replace(CAMPAIGN_ID_TOKEN, campaignId)
        // Writes 0 instead of removing the key; getErrorCount returns 0 either way.
        preferences.edit {
            putInt(key, 0)
        }
    }

    override fun getImpressions(campaignId: String): Int {
        val key = KEY_CROSS_PROMO_IMPRESSIONS.replace(CAMPAIGN_ID_TOKEN, campaignId)
        return preferences.getInt(key, 0)
    }

    override fun incrementImpressions(campaignId: String) {
        val key = KEY_CROSS_PROMO_IMPRESSIONS.replace(CAMPAIGN_ID_TOKEN, campaignId)
        preferences.getInt(key, 0).inc().also { count ->
            preferences.edit {
                putInt(key, count)
            }
        }
    }

    override fun getInterstitialImpressions(): Map<String, Int> {
        // A missing key yields the empty default string. Gson parses empty input to null, so the
        // result is an empty TreeMap. The throw is reached only when getString itself yields null.
        return preferences.getString(KEY_CAMPAIGN_INTERSTITIAL_IMPRESSIONS, "")?.let { json ->
            gson.fromJson<Map<String, Int>>(json, InterstitialImpressionsType().type)
                ?: TreeMap()
        } ?: throw IllegalArgumentException("Required value was null.")
    }

    override fun saveInterstitialImpressions(impressions: TreeMap<String, Int>) {
        // Replaces the previous JSON whole; an empty map is stored as {}.
        preferences.edit {
            putString(KEY_CAMPAIGN_INTERSTITIAL_IMPRESSIONS, gson.toJson(impressions))
        }
    }

    override fun getRewardedImpressions(): Map<String, Int> {
        return preferences.getString(KEY_CAMPAIGN_REWARDED_IMPRESSIONS, "")?.let { json ->
            gson.fromJson<Map<String, Int>>(json, RewardedImpressionsType().type)
                ?: TreeMap()
        } ?: throw IllegalArgumentException("Required value was null.")
    }

    override fun saveRewardedImpressions(impressions: TreeMap<String, Int>) {
        preferences.edit {
            putString(KEY_CAMPAIGN_REWARDED_IMPRESSIONS, gson.toJson(impressions))
        }
    }

    /**
     * These TypeToken subclasses keep the full TreeMap<String, Int> type, so Gson builds a TreeMap
     * with Int values rather than a raw map.
     */
    class InterstitialImpressionsType : TypeToken<TreeMap<String, Int>>()

    class RewardedImpressionsType : TypeToken<TreeMap<String, Int>>()
}
