/*
 * Keeps one vendor list cached on disk and in preferences, and downloads a new one when consent
 * applies and the cache is stale. Construction subscribes to four triggers, and each one calls
 * prepareFetch. fetchVendorList also calls prepareFetch and then reads the cached file back.
 * fetchGuard lets one download run at a time while later callers wait on it. saveVendorList writes
 * the preferences and the file under the repository's lock and then signals dataSource. If the
 * download fails, background callers fall back to the bundled asset.
 */
package app.consent.vendors

import consent.analytics.AnalyticsConsentSettings
import consent.analytics.ConsentState
import android.content.Context
import com.google.gson.Gson
import concurrency.CompletableGuard
import app.consent3.ConsentManager
import app.consent3.Region
import app.consent.mapping.VendorListDto
import app.consent.mapping.VendorListMapper
import app.consent.gdpr.ConsentSettings
import app.consent.gdpr.GdprConsentState
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import okhttp3.Response
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import app.util.android.getLocaleTag2

internal class VendorListRepository2(
        zipSource: Observable<Any>,
        val settings: VendorListSettings,
        val gdprConsentSettings: ConsentSettings,
        val privacyConsentSettings: AnalyticsConsentSettings,
        val context: Context,
        geoInfo: ConsentManager,
        val fetcher: VendorListFetcher) : VendorListRepository {

    val geoInfo: ConsentManager = geoInfo

    val gson = Gson()
    val mapper = VendorListMapper(0)

    val fetchGuard = CompletableGuard()

    /**
     * A PublishSubject does not replay, so a subscriber only hears about saves made after it
     * subscribes.
     */
    val resultSubject = PublishSubject.create<Unit>()


    init {
        // fromCallable emits once for each subscription, so one fetch attempt starts as soon as
        // the repository is built.
        val startSource = Observable.fromCallable(Callable<Any> { Unit })
        val connectionSource = zipSource
        val consentSource = geoInfo.observeServerGdprVendorListVersion().map<Any> { Unit }
        // Pairs of (region changed, current region), starting from the current region
        val regionSource = geoInfo.regionObservable.scan(Pair(false, geoInfo.region)) { previous: Pair<Boolean, Region>, region: Region -> Pair(previous.second != region, region) }
        val regionChangeSource = regionSource.filter { it.first }
        // Triggers can overlap because flatMapCompletable runs them concurrently, and fetchGuard
        // stops them from starting duplicate downloads.
        val triggers = Observable.merge(startSource, connectionSource, consentSource, regionChangeSource)
        // A failed fetch (offline, no answer) waits for the next trigger instead of ending the stream.
        triggers.flatMapCompletable { _ -> prepareFetch(false).onErrorComplete() }.subscribe()
    }

    companion object {

        /**
         * The language argument is stored as the app country, which isVendorListUpToDate compares
         * with the current locale tag. prepareFetch passes the locale tag here, while
         * fetchFallback passes "en".
         */
        fun saveVendorList(repository: VendorListRepository2, data: VendorListData, language: String, json: String) {
            synchronized(repository) {
                repository.settings.getVendorListSpecification().set(data.specificationVersion)
                repository.settings.getVendorListVersion().set(data.version)
                repository.settings.getVendorListLanguage().set(data.language)
                repository.settings.getAppCountry().set(language)
                repository.settings.getVendorsCount().set(data.vendors.size)

                File(repository.context.filesDir, "vendor_list.json").writeText(json)
                // Listeners are notified only after the preferences and the file are both written.
                repository.resultSubject.onNext(Unit)
            }
        }

    }

    /**
     * A version of -1 means no list is stored. For example, stored spec 3 and version 150, a
     * server version of 150 and a matching locale give true, while server version 151 gives false.
     */
    fun isVendorListUpToDate(): Boolean {
        val isSpecificationSupported = settings.getVendorListSpecification().get().toInt() >= 3
        val isVersionActual = version >= geoInfo.serverGdprVendorListVersion && version != -1
        val isLanguageActual = context.getLocaleTag2() == settings.getAppCountry().get()
        return isVersionActual && isSpecificationSupported && isLanguageActual
    }

    override val specificationVersion: Int
        get() = settings.getVendorListSpecification().get().toInt()

    override val version: Int
        get() = settings.getVendorListVersion().get().toInt()

    override val language: String
        get() = settings.getVendorListLanguage().get()

    override val dataSource: Observable<Unit>
        get() = resultSubject.hide()

    /**
     * When the cache is fresh, the stored file is read without any network work.
     */
    override fun fetchVendorList(force: Boolean, isBackground: Boolean, timeLimit: Long?): Single<VendorListData> {
        return if (isVendorListUpToDate()) {
            fetchFromRemote(false)
        } else {
            // Waiting on the guard's completable after prepareFetch also covers the case where
            // prepareFetch joined a download started by another caller.
            val fetch = prepareFetch(force).andThen(fetchGuard.asCompletable())
            val limitedFetch = if (timeLimit != null) {
                // The timeout also covers a wait on someone else's download and fires on the
                // computation scheduler.
                fetch.timeout(timeLimit, TimeUnit.MILLISECONDS, Schedulers.computation())
            } else {
                fetch
            }
            // On error or timeout, background calls try the bundled list. Other calls get
            // Completable.complete(), the same value prepareFetch returns when it skips.
            val resumedFetch = limitedFetch.onErrorResumeNext { _: Throwable ->
                if (isBackground) {
                    fetchFallback()
                } else {
                    Completable.complete()
                }
            }
            // isBackground is passed as force, so background calls skip the version check in
            // fetchFromRemote.
            resumedFetch.andThen(fetchFromRemote(isBackground))
        }
    }


    fun prepareFetch(force: Boolean): Completable {
        // Consent is not needed when the region is not EU and no GDPR choice has been made.
        // Privacy consent is not needed when the privacy version is not 1 and its state is still
        // UNKNOWN. force overrides both.
        val isGdprConsentNotRequired = geoInfo.region != Region.EU && gdprConsentSettings.getState().get() == GdprConsentState.UNKNOWN
        val isPrivacyConsentNotRequired = geoInfo.easyPrivacyVersion != 1 && privacyConsentSettings.getState().get() == ConsentState.UNKNOWN
        if (isGdprConsentNotRequired && isPrivacyConsentNotRequired && !force) {
            return Completable.complete()
        }

        if (isVendorListUpToDate()) {
            return Completable.complete()
        }

        // Another fetch is already running: wait for it
        if (!fetchGuard.inProgress.compareAndSet(false, true)) {
            return fetchGuard.asCompletable()
        }
        val locale = context.getLocaleTag2()

        val responseSource = fetcher.fetchVendorList(locale)
        val languageAndJson = responseSource.map { response: Response ->
            response.use {
                // A missing language header or body throws here and becomes an error, which the
                // doOnError below turns into a guard release.
                Pair(it.header("X-Easy-Consent-Language")!!, it.body!!.string())
            }
        }
        val jsonAndData = languageAndJson.map { (language, json) ->
            Pair(json, mapper.toVendorList(language, gson.fromJson(json, VendorListDto::class.java)))
        }
        // The list is saved before the guard is released, so waiters that read the file afterwards
        // see the new list.
        val vendorDataSource = jsonAndData.doOnSuccess { (json, data) ->
            saveVendorList(this, data, locale, json)
            fetchGuard.complete()
        }

        // The guard is released on success, error or dispose, so a timed-out or cancelled download
        // does not block later fetches.
        return vendorDataSource.doOnError { fetchGuard.complete() }.doOnDispose { fetchGuard.complete() }.ignoreElement()
    }

    /**
     * This reads the cached file, not the network, and it fails if no list has been saved yet.
     */
    fun fetchFromRemote(force: Boolean): Single<VendorListData> {
        val storedJson = Single.fromCallable(Callable {
            File(context.filesDir, "vendor_list.json").readText()
        })
        val dto = storedJson.map { json ->
            gson.fromJson(json, VendorListDto::class.java)
        }
        val data = dto.map {
            mapper.toVendorList(settings.getVendorListLanguage().get(), it)
        }.subscribeOn(Schedulers.io())
        val validData = data.map { vendorList ->
            val version = geoInfo.serverGdprVendorListVersion
            val specification = geoInfo.serverGdprVendorListSpecification
            // Only a list behind the server on both counts is rejected. For example, spec 2 and
            // version 100 against server values of 3 and 120 throws, while spec 3 and version 100
            // passes.
            if (!force && vendorList.specificationVersion < specification && vendorList.version < version) {
                throw Exception("[VendorList] couldn't load vendor list, loaded version < server")
            }
            vendorList
        }
        // Keeps only vendors that are not deleted, declare any purpose or feature
        // and use only purposes known to the app
        return validData.map { vendorList ->
            val filteredVendors = vendorList.vendors.filter { vendor ->
                vendor.deletedTimestamp == null &&
                        (vendor.purposes.isNotEmpty() || vendor.specialPurposes.isNotEmpty() || vendor.legIntPurposes.isNotEmpty() || vendor.features.isNotEmpty()) &&
                        !vendor.purposes.any { !VendorIdFilters.allIds.contains(it.id) } &&
                        !vendor.specialPurposes.any { !VendorIdFilters.specialPurposeIds.contains(it.id) }
            }
            vendorList.copy(vendors = filteredVendors)
        }
    }

    fun fetchFallback(): Completable {
        // The bundled asset is used only when no list is stored or the stored specification is
        // below 3.
        if (version != -1 && settings.getVendorListSpecification().get().toInt() >= 3) return Completable.complete()

        val bundledJson = Single.fromCallable(Callable {
            context.assets.open("vendor_list.json").bufferedReader().use { it.readText() }
        })
        val fallbackDataSource = bundledJson.map { json ->
            val data = mapper.toVendorList("en", gson.fromJson(json, VendorListDto::class.java))
            saveVendorList(this, data, "en", json)
            Unit
        }.subscribeOn(Schedulers.io())

        return fallbackDataSource.ignoreElement()
    }
}
