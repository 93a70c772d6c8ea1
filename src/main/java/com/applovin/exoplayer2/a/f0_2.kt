/*
 * Implements four unrelated callback interfaces in one class, with the constructor's first and
 * second values cast to whatever each method needs. apply reads a batch of persisted events from
 * SQLite and attaches their metadata rows. subscribe downloads a remote config file and reuses a
 * stored ETag so unchanged content can be detected. accept picks its action from kind, and invoke
 * forwards its listener together with both stored values.
 */
package com.applovin.exoplayer2.a

import android.database.sqlite.SQLiteDatabase

import com.applovin.exoplayer2.c.e_2
import com.applovin.exoplayer2.l.p_2
import com.smaato.sdk.video.fi.NonNullConsumer
import com.smaato.sdk.video.fi.NonNullConsumerUtils
import com.smaato.sdk.video.vast.model.Extension
import com.smaato.sdk.video.vast.model.Wrapper
import com.smaato.sdk.video.vast.parser.ExtensionParser
import com.smaato.sdk.video.vast.parser.ParseResult
import com.smaato.sdk.video.vast.parser.WrapperParser

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import analytics.AnalyticsEventManager

import com.google.android.datatransport.Priority as d_2

import app.metrics.encoders.DeliveryContext as s_2

import okhttp3.Request

import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent as j_2
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore as o_2

/**
 * Callback shared by several call sites; [kind] selects the action taken in [accept].
 */
class f0_2(val kind: Int, val first: Any?, val second: Any?) :
    p_2.a_2<b_2>, SingleOnSubscribe<String>, o_2.a_2<SQLiteDatabase, List<j_2>>, NonNullConsumer<Any?> {

    /**
     * Starts with events at the context's own priority, up to the limit from store.f.c(), then
     * adds other priorities in enum order. For example, with a limit of 10 and 7 events found at
     * the first priority, the next priority is queried for 3.
     */
    override fun apply(database: SQLiteDatabase): List<j_2> {
        val store = first as o_2
        val transportContext = second as s_2
        val list = store.k(database, transportContext, store.f.c())
        val values = d_2.values()
        var i = 0
        // Fill the rest of the batch with events of the other priorities.
        for (value in values) {
            if (value != transportContext.d()) {
                val size = store.f.c() - list.size
                // Once the batch is full, size is zero or less, so the remaining priorities are
                // never queried.
                if (size <= 0) {
                    break
                }
                list.addAll(store.k(database, transportContext.e(value), size))
            }
        }
        val hashMap: MutableMap<Long, Set<o_2.b_2>> = HashMap()
        // Joins the collected event ids into one SQL filter; for example, ids 4 and 9 give
        // "event_id IN (4,9)".
        val sb = StringBuilder("event_id IN (")
        while (i < list.size) {
            sb.append(list[i].b())
            if (i < list.size - 1) {
                sb.append(',')
            }
            i++
        }
        sb.append(')')
        // The map handed to readMetadata is read below using the same event ids, so only events
        // with rows in event_metadata get changed.
        o_2.r(database.query("event_metadata", arrayOf("event_id", "name", "value"), sb.toString(), null as Array<String?>?, null as String?, null as String?, null as String?), o_2.readMetadata(hashMap))
        // Attach the loaded metadata to the matching events.
        val listIterator = list.listIterator()
        while (listIterator.hasNext()) {
            val event = listIterator.next()
            if (hashMap.containsKey(event.b())) {
                val builder = event.a().i()
                for (metadata in hashMap[event.b()] as Set<o_2.b_2>) {
                    builder.a(metadata.a, metadata.b)
                }
                // Setting through the iterator replaces the event in place and keeps batch order.
                // The copy keeps the id and c() value but uses the rebuilt payload.
                listIterator.set(j_2(event.b(), event.c(), builder.b()))
            }
        }
        return list
    }

    /**
     * Loads the remote config, sending the stored ETag; an unchanged file is reported as an error.
     */
    override fun subscribe(emitter: SingleEmitter<String>) {
        val easyAppId = first as String
        val settings = second as AnalyticsEventManager
        // An empty id fails before any network call is made.
        if (easyAppId.isEmpty()) {
            emitter.onError(Throwable("EasyAppId is missing"))
            return
        }
        val newCall = settings.connectionManager.getClient().newCall(Request.Builder().apply {
            url("https://analytics-config.example/$easyAppId/${settings.appKey}/config.csv")
            val etag = settings.storage.readEtag()
            // The stored ETag is sent only when it is not blank.
            if (!etag.isNullOrBlank()) {
                header("If-None-Match", etag)
            }
        }.build())
        // The call is synchronous and blocks the thread that subscribes.
        val response = newCall.execute()
        if (response.isSuccessful) {
            val header = response.header("ETag")
            if (header != null) {
                // A new ETag is stored only on success, so the next request sends it as
                // If-None-Match.
                settings.storage.saveEtag(header)
            }
            val body = response.body
            // A missing body is reported as an empty string, not an error.
            emitter.onSuccess(body?.string() ?: "")
        } else if (response.code == 304) {
            // A 304 has no content to read, so the response is closed and "not changed" is emitted
            // as an error.
            response.close()
            emitter.onError(Throwable("not changed"))
        } else {
            // Any other status fails, with the response body text as the message.
            emitter.onError(Throwable(response.body?.string()))
        }
    }

    /**
     * kind 3 and 4 each pick a fixed call, and every other kind goes to the wrapper parser branch.
     */
    override fun accept(param: Any?) {
        when (kind) {
            3 -> NonNullConsumerUtils.a(first as NonNullConsumer<Any?>, second as NonNullConsumer<Any?>, param)
            4 -> ExtensionParser.c(first as Extension.Builder, second as List<*>, param as ParseResult<*>)
            else -> WrapperParser.i(first as Wrapper.Builder, second as List<*>, param as ParseResult<*>)
        }
    }

    override fun invoke(listener: b_2) {
        a_2.s(first as b_2.a_2, second as e_2, listener)
    }
}
