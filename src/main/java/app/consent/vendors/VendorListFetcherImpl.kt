package app.consent.vendors

import android.content.Context
import connection.ConnectionManager
import connection.ConnectionManagerImpl
import okhttp3.Response

class VendorListFetcherImpl(val context: Context, connectionManager: ConnectionManagerImpl) : VendorListFetcher {
    val connectionManager: ConnectionManager = connectionManager

    /**
     * Hands the emitter to ConnectionManager, which reports the response or an error for this
     * locale through it.
     */
    public override fun fetchVendorList(locale: String): sv.t_2<Response> {
        return sv.c_2<Response> { emitter ->
            connectionManager.requestVendorList(context, locale, emitter)
        }
            .o(
                dw.a_2.c
            )
    }
}
