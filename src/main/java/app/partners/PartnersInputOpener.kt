package app.partners

import android.content.Context
import java.io.InputStream
import java.util.concurrent.Callable

/**
 * Opens the bundled list of Google's additional-consent (AGAP) providers: a CSV with the columns
 * provider_id;provider_name;policy_url.
 */
internal class PartnersInputOpener(private val context: Context) : Callable<InputStream> {
    override fun call(): InputStream = context.assets.open("agap_partners.csv")
}
