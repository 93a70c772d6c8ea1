package app.navigation2

import app.consent.navigation.Dismissible

interface BrowserActions : Dismissible {

    fun openPage(title: String, url: String)

    /**
     * Goes by the implementation: it opens the default legitimate-interest mode, not an external
     * browser.
     */
    fun openDefaultBrowser()

    /**
     * Open web page using system browsing using [url]
     */
    fun openInBrowser(url: String)
}
