/*
 * Builds a lazy applies-data request that runs on the io scheduler. The response is turned into
 * AppliesData by the parser, and errors go to ApplyErrorLogger before they reach the subscriber.
 */
package app.consent3

import android.content.Context
import app.gzip.NetworkClient
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class AppliesDataSourceImpl(
    @JvmField val appContext: Context,
    @JvmField val connectionManager: NetworkClient
) : AppliesDataSource {

    override fun fetchAppliesData(
        easyAppId: String,
        privacyVersion: Int,
        privacyStyle: EasyPrivacyStyle
    ): Single<AppliesData> {
        // Single.create defers ConsentRequest until subscription, and nothing is sent before that;
        // exceptions thrown by the parser inside map become errors of this Single.
        val readResponse = Single.create(ConsentRequest(this, easyAppId, privacyVersion, privacyStyle)).map(
            AppliesResponseParser::invoke
        )
        // Because of subscribeOn(Schedulers.io()), both the request and the parsing run off the
        // caller's thread.
        return readResponse.doOnError(ApplyErrorLogger::invoke).subscribeOn(Schedulers.io())
    }
}
