package app.consent.sync

import android.content.Context
import app.gzip.DefaultNetworkClient
import com.google.gson.Gson
import com.lorrafen.consent2.sync.dto.SyncRequestDto
import consent.sync.SyncResponseDto
import io.reactivex.Single

/**
 * Posts the stored consent to the consent server (ConsentSyncTask) and reads its answer.
 */
internal class SyncHttpClient(
    @JvmField val context: Context,
    @JvmField val connectionManager: DefaultNetworkClient,
    @JvmField val gson: Gson
) {

    fun sync(
        instanceId: String,
        adid: String,
        easyAppId: String,
        privacyFlag: Int,
        dto: SyncRequestDto
    ): Single<SyncResponseDto> =
        Single.create(ConsentSyncTask(this, instanceId, adid, easyAppId, privacyFlag, dto))
            .map { response ->
                response.use {
                    if (!it.isSuccessful) throw IllegalStateException("Consent sync: HTTP ${it.code}")
                    gson.fromJson(it.body!!.string(), SyncResponseDto::class.java)
                }
            }
}
