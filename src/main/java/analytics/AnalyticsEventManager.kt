package analytics

import analytics.storage.EventInfoStorage
import android.content.Context
import app.gzip.DefaultNetworkClient
import app.identity.AppIdentityProvider
import com.lorrafen.analytics.event.Event
import events.CustomEvent
import events.EventInfo
import events.EventInfoImpl
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import okhttp3.Request
import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVParser
import java.io.StringReader

/**
 * The app's events table: for each event name, the services it goes to, its Adjust token and
 * whether it is immediate, a GDPR event or counted for ML. The table is a CSV file that the
 * analytics config server keeps per app; the last one received stays in [EventInfoStorage].
 */
internal class AnalyticsEventManager(
    context: Context,
    private val identity: AppIdentityProvider,
    val storage: EventInfoStorage,
    val connectionManager: DefaultNetworkClient
) {
    val appKey: String = context.packageName

    @Volatile
    private var eventInfo: Map<String, EventInfo> = emptyMap()

    /** Completes once the table is loaded: from the server, else the one kept. */
    val eventBus: Completable = Completable.fromAction(::load).subscribeOn(Schedulers.io()).cache()

    fun initialize() = eventBus.blockingAwait()

    /** Names of the events whose info matches. */
    fun filterEvents(predicate: (EventInfo) -> Boolean): Set<String> =
        eventInfo.filterValues(predicate).keys

    /**
     * The event with the info of its name. An event that names its services itself (a server
     * event) keeps them.
     */
    fun toCustomEvent(event: Event): CustomEvent {
        if (event is CustomEvent && event.services.isNotEmpty()) return event
        val info = eventInfo[event.getName()]
            ?: (event as? CustomEvent)?.eventInfo
            ?: EventInfoImpl(emptySet(), null, false, false, false)
        return CustomEvent((event as? CustomEvent)?.event ?: event, info)
    }

    private fun load() {
        val config = try {
            download() ?: storage.readConfig()
        } catch (e: Exception) {
            storage.readConfig() ?: throw e
        }
        eventInfo = parse(requireNotNull(config) { "no events table" })
    }

    /** The table the server sends, or null when it has not changed since the one kept. */
    private fun download(): String? {
        val easyAppId = identity.getAppId()
        require(easyAppId.isNotEmpty()) { "EasyAppId is missing" }
        val request = Request.Builder().apply {
            url("https://analytics-config.example/$easyAppId/$appKey/config.csv")
            val etag = storage.readEtag()
            if (!etag.isNullOrBlank()) header("If-None-Match", etag)
        }.build()
        connectionManager.getClient().newCall(request).execute().use { response ->
            if (response.code == 304) return null
            check(response.isSuccessful) { "events table: HTTP ${response.code}" }
            val body = response.body?.string() ?: ""
            storage.saveConfig(body)
            response.header("ETag")?.let(storage::saveEtag)
            return body
        }
    }

    /**
     * Columns by name, fields separated by semicolons, services by commas; a flag is on when 1.
     */
    private fun parse(config: String): Map<String, EventInfo> {
        val format = CSVFormat.Builder.create(CSVFormat.DEFAULT)
            .setHeader()
            .setSkipHeaderRecord(true)
            .setDelimiter(";")
            .build()
        return CSVParser(StringReader(config), format).associate { record ->
            val services = record.get("services").split(',').map { it.trim() }.filter { it.isNotEmpty() }.toSet()
            record.get("event") to EventInfoImpl(
                services = services,
                adjustToken = record.get("adjust_token").ifEmpty { null },
                gdprEvent = record.get("gdpr") == "1",
                immediate = record.get("immediate") == "1",
                ml = record.get("ml") == "1"
            )
        }
    }
}
