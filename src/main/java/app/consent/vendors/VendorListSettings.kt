package app.consent.vendors

import com.f2prateek.rx.preferences2.Preference

/**
 * Written together by saveVendorList. getAppCountry holds the device locale tag.
 */
interface VendorListSettings {
    fun getVendorsCount(): Preference<Int>
    fun getVendorListLanguage(): Preference<String>
    fun getVendorListVersion(): Preference<Int>
    fun getVendorListSpecification(): Preference<Int>
    fun getAppCountry(): Preference<String>
}
