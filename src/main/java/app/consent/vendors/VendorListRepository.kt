/*
 * Contract for loading vendor list data as a Single, which also exposes the specification version,
 * list version, language and a Unit data-source stream.
 */
package app.consent.vendors

import io.reactivex.Observable
import io.reactivex.Single

interface VendorListRepository {

    val specificationVersion: Int

    val version: Int

    val language: String

    val dataSource: Observable<Unit>

    /**
     * Every parameter has a default, so a bare call passes false, false and a null lastModified.
     */
    fun fetchVendorList(
        fromRemote: Boolean = false,
        preloadedOnly: Boolean = false,
        lastModified: Long? = null
    ): Single<VendorListData>
}
