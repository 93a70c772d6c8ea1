/*
 * Wraps SettingsStore's JSON converter as callable objects: one returns a string map, used by
 * observeGroups, the other an untyped parse result.
 */
package app.settings3

internal class GroupKeyTransformer(private val owner: SettingsStore) : (String) -> Map<String, String> {
    override fun invoke(groupKey: String): Map<String, String> = owner.converter.fromString(groupKey)
}

internal class StoredGroupsParser(private val owner: SettingsStore) : (String) -> Any? {
    override fun invoke(json: String): Any? = owner.converter.fromString(json)
}
