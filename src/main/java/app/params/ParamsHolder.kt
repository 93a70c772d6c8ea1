/*
 * Keeps the latest parameter map emitted by the source for getParams, and holds an empty map
 * before the first emission.
 */
package app.params

import app.gzip.ParamsProvider
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy

internal class ParamsHolder(source: Observable<Map<String, String>>) : ParamsProvider {
    private var params: Map<String, String>

    init {
        params = emptyMap()
        source.subscribeBy { data -> params = data }
    }

    override fun getParams() = params
}
