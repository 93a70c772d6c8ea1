package app.privatra

import app.gzip.ParamsProvider

interface ConfigController: ConfigSource {

    /**
     * Implementers also provide ConfigSource loading and parsing.
     */
    fun addCallback(callback: dv.n_2<Unit>)
    fun observeReady(): dv.t_2<Boolean>
    fun addListener(listener: ParamsProvider)
}
