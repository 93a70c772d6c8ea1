/*
 * One stack of the vendor list: its id, name, description and purposes.
 */
package app.consent.vendors

import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData

data class StackData(
    val id: Int,
    val name: String,
    val description: String,
    val purposes: List<PurposeData>
)
