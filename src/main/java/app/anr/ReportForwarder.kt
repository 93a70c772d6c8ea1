/*
 * Last step of the detector pipeline: each debounced report is passed to the subscriber through
 * the emitter's onNext.
 */
package app.anr

import anrlog.AnrLog
import io.reactivex.Emitter
import io.reactivex.ObservableEmitter
import java.util.Objects

internal class ReportForwarder(emitter: ObservableEmitter<AnrReport>) : (AnrReport) -> Unit {

    private val callback: Emitter<AnrReport> = emitter

    override fun invoke(report: AnrReport) {
        Objects.toString(report)
        AnrLog.javaClass
        callback.onNext(report)
    }
}
