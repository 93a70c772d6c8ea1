/*
 * Privacy display styles, stored by integer code rather than by name.
 */
package app.consent3

enum class EasyPrivacyStyle(val code: Int) {
    UNDEFINED(-1),
    NOTIFICATION(0),
    POPUP(1),
    NATIVE(2)
}
