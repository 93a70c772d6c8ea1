package app.consent.vendors

import android.content.Context
import app.gzip.DefaultNetworkClient
import app.gzip.NetworkClient
import com.applovin.exoplayer2.analytics.n_2
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.Response

class VendorListFetcherImpl(val context: Context, connectionManager: DefaultNetworkClient) : VendorListFetcher {
    val connectionManager: NetworkClient = connectionManager

    /**
     * Requests the vendor list for this locale and reports the response or an error through the
     * emitter.
     */
    public override fun fetchVendorList(locale: String): Single<Response> {
        return Single.create(n_2(0, this, locale))
            .subscribeOn(
                Schedulers.io()
            )
    }
}
