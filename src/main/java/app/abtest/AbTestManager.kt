package app.abtest

import io.reactivex.Observable

/**
 * The A/B groups of the app: test name to group.
 */
interface AbTestManager {
    fun observeAllGroups(): Observable<Map<String, String>>
    fun observeStoredGroups(): Observable<Map<String, String>>
    fun assignGroup(testName: String, groupName: String)
    fun getGroup(testName: String): String?
}
