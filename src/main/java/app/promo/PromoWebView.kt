package app.promo

/**
 * The promo screen's web view, as its clients report back to the screen.
 */
internal interface PromoWebView {

    /** Told when the page, or a resource of it, fails to load. */
    interface Callback {
        fun onLoadError()
    }
}
