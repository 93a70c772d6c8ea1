package app.params

import app.gzip.ParamsProvider
import streams.ZipObservable
import subscribers.subscribeBy

/**
 * params starts empty; each emission from source replaces the whole map.
 */
class ParamsHolder(source: ZipObservable) : ParamsProvider {
    override var params: Map<String, String>
        private set

    init {
        params = emptyMap()
        source.subscribeBy { data -> params = data }
    }
}
