package app.consent3

import android.content.Context
import app.gzip.NetworkClient
import sv.c_2
import sv.g
import sv.p_2
import sv.t_2

class AppliesDataSourceImpl(
    val appContext: Context,
    val connectionManager: NetworkClient
) : AppliesDataSource {

    override fun fetchAppliesData(
        easyAppId: String,
        privacyVersion: Int,
        privacyStyle: EasyPrivacyStyle
    ): t_2<AppliesData> {
        // The request carries the caller's id, privacy version and style; its response goes to
        // AppliesResponseParser.
        val readResponse = p_2(
            c_2(ConsentRequest(this, easyAppId, privacyVersion, privacyStyle)),
            AppliesResponseParser
        )
        // ApplyErrorLogger is attached to request and parsing alike.
        return g(readResponse, ApplyErrorLogger).o(dw.a_2.c)
    }
}
