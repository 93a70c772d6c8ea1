/*
 * Gives preference handles for the cached vendor list's metadata, which the repository reads and
 * writes.
 */
package app.consent.vendors

import com.f2prateek.rx.preferences2.Preference as f_2

interface VendorListSettings {
    fun getVendorsCount(): f_2<Int>
    fun getVendorListLanguage(): f_2<String>
    fun getVendorListVersion(): f_2<Int>
    fun getVendorListSpecification(): f_2<Int>
    fun getAppCountry(): f_2<String>
}
