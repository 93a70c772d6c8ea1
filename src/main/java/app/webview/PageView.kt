/*
 * Dismissible navigation contract for consent screens: open a titled URL, show a consent page,
 * close, or set a legitimate-interest mode.
 */
package app.webview

import app.clicks.ConsentPage
import app.consent.navigation.Dismissible
import app.consent.navigation.LegitimateInterestMode

sealed interface PageView : Dismissible {
    fun openPage(
        title: String,
        url: String
    )

    fun showPage(
        page: ConsentPage
    )

    fun close()

    fun setMode(
        mode: LegitimateInterestMode
    )
}
