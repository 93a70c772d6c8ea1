/*
 * Immutable value for one partner row: numeric id, name and policy URL.
 */
package app.partners

data class AgapPartner(
    val id: Int,
    val name: String,
    val policyUrl: String
)
