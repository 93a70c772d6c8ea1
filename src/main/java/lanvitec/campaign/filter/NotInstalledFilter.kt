/*
 * Passes a campaign only when its app package is not installed on the device. A lookup that throws
 * NameNotFoundException counts as not installed, and any lookup that returns counts as installed,
 * so such campaigns are rejected.
 */
package lanvitec.campaign.filter

import android.content.Context
import android.content.pm.PackageManager
import app.campaign.CampaignInfo
import app.util.android.getPackageInfoCompat

/**
 * Проверка на установленность приложения
 */
internal class NotInstalledFilter(
    private val context: Context
) : CampaignFilter {

    override fun accepts(campaign: CampaignInfo): Boolean {
        val installed = try {
            context.getPackageInfoCompat(1, campaign.appPackageName)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        return !installed
    }

}
