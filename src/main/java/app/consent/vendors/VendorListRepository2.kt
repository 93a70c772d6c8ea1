package app.consent.vendors

import consent.analytics.AnalyticsConsentSettings
import consent.analytics.ConsentState
import android.content.Context
import com.google.gson.Gson
import concurrency.CompletableGuard
import consent.ConsentInfoProvider
import app.consent3.ConsentManager
import app.consent3.Region
import app.consent.mapping.VendorListDto
import app.consent.mapping.VendorListMapper
import gdpr.ConsentSettings
import app.consent.gdpr.GdprConsentState
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import okhttp3.Response
import app.util.android.PackageUtils

/**
 * Keeps the vendor list as vendor_list.json in filesDir, with its specification, version,
 * language, locale and vendor count in settings. Triggers re-check whether a fetch is needed.
 */
class VendorListRepository2(
        zipSource: rv.b0_2<Any>,
        val settings: VendorListSettings,
        val gdprConsentSettings: ConsentSettings,
        val privacyConsentSettings: AnalyticsConsentSettings,
        val context: Context,
        geoInfo: ConsentManager,
        val fetcher: VendorListFetcher) : VendorListRepository {

    val geoInfo: ConsentInfoProvider = geoInfo

    val gson = Gson()
    val mapper = VendorListMapper(0)

    val fetchGuard = CompletableGuard()

    val resultSubject = ew.d_2<Unit>()


    /**
     * Every trigger calls prepareFetch(false), so no trigger skips the consent check that an
     * unforced fetch must pass.
     */
    init {
        val startSource = rv.i_2<Any>(
                dv.n_2.i(Callable<Any> { Unit }),
                { },
                kv.a_2.d,
                kv.a_2.c
        )
        val connectionSource = rv.i_2<Any>(
                zipSource,
                { },
                kv.a_2.d,
                kv.a_2.c
        )
        val consentSource = rv.i_2<Any>(
                rv.n_2<Any, Any>(geoInfo.observeChanges()) { Unit },
                { },
                kv.a_2.d,
                kv.a_2.c
        )
        // Pairs of (region changed, current region), starting from the current region
        val regionSource = rv.l0_2<Region, Pair<Boolean, Region>>(
                geoInfo.regionChanges,
                kv.a_2.j_2(Pair(false, geoInfo.region))
        ) { previous, region -> Pair(previous.second != region, region) }
        val regionChangeSource = rv.i_2<Any>(
                rv.n_2<Pair<Boolean, Region>, Any>(regionSource) { it.first },
                { },
                kv.a_2.d,
                kv.a_2.c
        )
        val triggers = dv.n_2.t(startSource, connectionSource, consentSource, regionChangeSource)
        rv.q_2<Any>(triggers) { _ -> prepareFetch(false) }.i()
    }

    companion object {

        /**
         * Holding the repository lock keeps the settings fields and the file in step across
         * concurrent saves. App country stores the requested locale, while the language is the one
         * the server reported.
         */
        fun saveVendorList(repository: VendorListRepository2, data: VendorListData, language: String, json: String) {
            synchronized(repository) {
                repository.settings.getVendorListSpecification().d(data.specificationVersion)
                repository.settings.getVendorListVersion().d(data.version)
                repository.settings.getVendorListLanguage().d(data.language)
                repository.settings.getAppCountry().d(language)
                repository.settings.getVendorsCount().d(data.vendors.size)

                // Written before resultSubject emits, so listeners read the new file.
                File(repository.context.filesDir, "vendor_list.json").writeText(json)
                repository.resultSubject.b(Unit)
            }
        }

    }

    fun isVendorListUpToDate(): Boolean {
        // Lists with a specification below 3 always count as stale.
        val isSpecificationSupported = settings.getVendorListSpecification().b().toInt() >= 3
        // A stored version of -1 never counts as up to date, whatever geoInfo reports.
        val isVersionActual = getSpecificationVersion() >= geoInfo.vendorListVersion && getSpecificationVersion() != -1
        // A change of device locale since the last save marks the list stale.
        val isLanguageActual = PackageUtils.getLocaleTag(context) == settings.getAppCountry().b()
        return isVersionActual && isSpecificationSupported && isLanguageActual
    }

    override fun getSpecificationVersion(): Int {
        return settings.getVendorListVersion().b().toInt()
    }

    override fun getVersion(): Int {
        return settings.getVendorsCount().b().toInt()
    }

    override fun getLanguage(): String {
        return settings.getVendorListLanguage().b()
    }

    override fun getDataSource(): rv.w_2<Unit> {
        return rv.w_2(resultSubject)
    }

    override fun fetchVendorList(force: Boolean, isBackground: Boolean, timeLimit: Long?): dv.t_2<VendorListData> {
        // An up-to-date list is read from the stored file without a network request.
        return if (isVendorListUpToDate()) {
            fetchFromRemote(false)
        } else {
            val fetch = prepareFetch(force).e(fetchGuard.asCompletable())
            val limitedFetch = if (timeLimit != null) {
                fetch.l(timeLimit, TimeUnit.MILLISECONDS, dw.a_2.b)
            } else {
                fetch
            }
            // On error or timeout, background calls try the bundled list. Other calls get
            // nv.c_2.c, the same value prepareFetch returns when it skips.
            val resumedFetch = nv.j_2(limitedFetch) { _: Throwable ->
                if (isBackground) {
                    fetchFallback()
                } else {
                    nv.c_2.c
                }
            }
            // isBackground is passed as force, so background reads skip the version check against
            // the server.
            sv.e_2(fetchFromRemote(isBackground), resumedFetch)
        }
    }


    fun prepareFetch(force: Boolean): dv.a_2 {
        // Without force, the fetch is skipped when GDPR does not apply (outside the EU, state
        // unknown) and privacy consent is not required (requirement not 1, state unknown).
        val isGdprConsentNotRequired = geoInfo.region != Region.EU && gdprConsentSettings.state.b() == GdprConsentState.UNKNOWN
        val isPrivacyConsentNotRequired = geoInfo.privacyConsentRequirement != 1 && privacyConsentSettings.state.b() == ConsentState.UNKNOWN
        if (isGdprConsentNotRequired && isPrivacyConsentNotRequired && !force) {
            return nv.c_2.c
        }

        if (isVendorListUpToDate()) {
            return nv.c_2.c
        }

        // Another fetch is already running: wait for it
        if (!fetchGuard.inProgress.compareAndSet(false, true)) {
            return fetchGuard.asCompletable()
        }
        // The locale is read once, so the saved app country matches the locale that was requested.
        val locale = PackageUtils.getLocaleTag(context)

        val responseSource = fetcher.fetchVendorList(locale)
        val languageAndJson = sv.p_2<Response, Pair<String, String>>(responseSource) { response ->
            response.use {
                // A missing language header or body makes this step fail through !!.
                Pair(it.header("X-Easy-Consent-Language")!!, it.body!!.string())
            }
        }
        val jsonAndData = sv.p_2<Pair<String, String>, Pair<String, VendorListData>>(languageAndJson) { (language, json) ->
            Pair(json, mapper.toVendorList(language, gson.fromJson(json, VendorListDto::class.java)))
        }
        val vendorDataSource = sv.i_2<Pair<String, VendorListData>>(jsonAndData) { (json, data) ->
            saveVendorList(this, data, locale, json)
            // The guard is released only after the save, so waiting callers find the new file.
            fetchGuard.complete()
        }

        return nv.f_2(sv.g(vendorDataSource) { fetchGuard.complete() })
    }

    fun fetchFromRemote(force: Boolean): sv.p_2<VendorListData, VendorListData> {
        val storedJson = sv.n_2<String>(Callable {
            File(context.filesDir, "vendor_list.json").readText()
        })
        val dto = sv.p_2<String, VendorListDto>(storedJson) { json ->
            gson.fromJson(json, VendorListDto::class.java)
        }
        val data = sv.p_2<VendorListDto, VendorListData>(dto) {
            mapper.toVendorList(settings.getVendorListLanguage().b(), it)
        }.o(dw.a_2.c)
        val validData = sv.p_2<VendorListData, VendorListData>(data) { vendorList ->
            val version = geoInfo.vendorListVersion
            val specification = geoInfo.vendorListSpecification
            // The list is rejected only when both its specification and its version are older. One
            // newer value is enough to pass.
            if (!force && vendorList.specificationVersion < specification && vendorList.version < version) {
                throw Exception("[VendorList] couldn't load vendor list, loaded version < server")
            }
            vendorList
        }
        // Keeps only vendors that are not deleted, declare any purpose or feature
        // and use only purposes known to the app
        return sv.p_2(validData) { vendorList ->
            val filteredVendors = vendorList.vendors.filter { vendor ->
                vendor.deletedDate == null &&
                        (vendor.purposes.isNotEmpty() || vendor.specialPurposes.isNotEmpty() || vendor.legIntPurposes.isNotEmpty() || vendor.features.isNotEmpty()) &&
                        !vendor.purposes.any { !VendorIdFilters.allIds.contains(it.id) } &&
                        !vendor.specialPurposes.any { !VendorIdFilters.specialPurposeIds.contains(it.id) }
            }
            vendorList.copy(vendors = filteredVendors)
        }
    }

    fun fetchFallback(): dv.a_2 {
        // The bundled list is only used when no version is stored or the stored specification is
        // below 3.
        if (getSpecificationVersion() != -1 && settings.getVendorListSpecification().b().toInt() >= 3) return nv.c_2.c

        val bundledJson = sv.n_2<String>(Callable {
            context.assets.open("vendor_list.json").bufferedReader().use { it.readText() }
        })
        val fallbackDataSource = sv.p_2<String, Unit>(bundledJson) { json ->
            val data = mapper.toVendorList("en", gson.fromJson(json, VendorListDto::class.java))
            saveVendorList(this, data, "en", json)
            Unit
        }.o(dw.a_2.c)

        return nv.f_2(sv.g(fallbackDataSource) { })
    }
}
