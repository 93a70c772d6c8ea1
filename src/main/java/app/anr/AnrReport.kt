/*
 * The duration is the detector's timeout, not a measured time; the stack frames are flattened
 * once, at construction, into one string with one frame per line.
 */
package app.anr

class AnrReport(val durationMs: Long, thread: Array<StackTraceElement>) {

    val stackTrace: String

    init {
        stackTrace = StringBuilder().apply {
            for (item in thread) {
                append(item.toString())
                append("\n")
            }
        }.toString()
    }

    override fun toString() =
        "Application Not Responding for at least $durationMs ms. \n$stackTrace"
}
