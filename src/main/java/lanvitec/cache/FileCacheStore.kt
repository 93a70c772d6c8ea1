package lanvitec.cache

import java.io.File

/**
 * The cached files of one campaign show, looked up by the url the page requests.
 */
interface FileCacheStore {
    /**
     * The cached file for the url, or null when the url was not cached.
     */
    fun get(url: String): File?
}
