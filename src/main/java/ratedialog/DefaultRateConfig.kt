/*
 * Rate-dialog configuration whose fields Gson fills by their serialized keys. The no-argument
 * constructor runs the Kotlin initialisers first, so any key missing from the JSON keeps the value
 * written here. The getters return these values unchanged.
 */
package ratedialog

import com.google.gson.annotations.SerializedName as c_2

class DefaultRateConfig : RateConfig {

    @c_2(value = "enabled")
    private var enabled = 0

    @c_2(value = "start")
    private val start = 1

    @c_2(value = "interval")
    private val interval = 10

    @c_2(value = "limit")
    private val limit = 3

    @c_2(value = "ver")
    private val version = 1

    @c_2(value = "title")
    private val title = "Hello"

    @c_2(value = "message")
    private val message = "Do you like our app?"

    @c_2(value = "ok")
    private val okText = "Yes, Rate it!"

    @c_2(value = "cancel")
    private val cancelText = "Cancel"

    /**
     * No validation or range checking is applied, so negative or zero counts from JSON pass
     * straight through.
     */
    override fun getCancelText(): String = cancelText

    override fun getOkText(): String = okText

    override fun getLimit(): Int = limit

    override fun isEnabled(): Boolean = enabled == 1

    override fun toString(): String {
        return "RateConfigImpl(enabled=$enabled" +
                ", start=$start" +
                ", interval=$interval" +
                ", limit=$limit" +
                ", version=$version" +
                ", title='$title'" +
                ", message='$message'" +
                ", ok='$okText'" +
                ", cancel='$cancelText')"
    }

    override fun getStart() = start

    override fun getInterval() = interval

    override fun getVersion() = version

    override fun getTitle() = title

    override fun getMessage() = message
}
