package app.tasks

import io.reactivex.Maybe

interface ConfigProvider {

    /**
     * Returns the config wrapped in a Maybe instead of a plain value.
     */
    fun load(): Maybe<AbAutoDistributorConfig>

}
