/*
 * Wraps the network client's vendor-list request in a Single by passing it the emitter to
 * complete, and subscribes on the IO scheduler so the request starts off the caller's thread.
 */
package app.consent.vendors

import android.content.Context
import app.gzip.NetworkClient
import app.gzip.DefaultNetworkClient
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.Response

class VendorListFetcherImpl(val context: Context, connectionManager: DefaultNetworkClient) : VendorListFetcher {
    val connectionManager: NetworkClient = connectionManager

    public override fun fetchVendorList(locale: String): Single<Response> {
        return Single.create<Response> { emitter ->
            connectionManager.requestVendorList(context, locale, emitter)
        }
            .subscribeOn(
                Schedulers.io()
            )
    }
}
