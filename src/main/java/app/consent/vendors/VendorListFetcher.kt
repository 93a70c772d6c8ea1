package app.consent.vendors

import io.reactivex.Single
import okhttp3.Response

/**
 * Supplies the raw response. The repository reads the language header and the body, then closes
 * it.
 */
interface VendorListFetcher {
    /**
     * Fetch a new vendor list
     * @param locale the preferred language
     * @return Single emitting the server response, or error
     */
    fun fetchVendorList(locale: String): Single<Response>
}
