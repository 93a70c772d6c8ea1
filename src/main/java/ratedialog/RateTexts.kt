/*
 * Supplies the rate dialog's title, message and both button labels.
 */
package ratedialog

interface RateTexts {
    fun getTitle(): String
    fun getMessage(): String
    fun getOkText(): String
    fun getCancelText(): String
}
