/*
 * Extends ConfigSource with registration of callbacks and listeners, plus a Single that reports
 * readiness as a Boolean.
 */
package app.privatra

import app.gzip.ParamsProvider
import io.reactivex.Observable
import io.reactivex.Single

internal interface ConfigController: ConfigSource {
    fun addCallback(callback: Observable<Unit>)
    fun observeReady(): Single<Boolean>
    fun addListener(listener: ParamsProvider)
}
