package app.tasks

import pv.m

interface ConfigProvider {

    /**
     * Returns the config wrapped in m instead of a plain value.
     */
    fun load(): m<AbAutoDistributorConfig>

}
