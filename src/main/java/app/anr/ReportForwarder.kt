package app.anr

import anrlog.AnrLog
import dv.o_2
import java.util.Objects

/**
 * Hands each report to the emitter given to AnrDetector.a.
 */
internal class ReportForwarder(emitter: rv.d_2.a_2<AnrReport>) : (AnrReport) -> Unit {

    private val callback: o_2<AnrReport> = emitter

    override fun invoke(report: AnrReport) {
        Objects.toString(report)
        AnrLog.javaClass
        callback.b(report)
    }
}
