/*
 * Merges a parent and child AccessibilityAction, taking label and action each from the parent when
 * non-null, else from the child.
 */
package semantics

import androidx.compose.ui.semantics.AccessibilityAction

private typealias ConfigValue<T> = AccessibilityAction<T>

internal object ConfigMergePolicy : (ConfigValue<*>?, ConfigValue<*>) -> ConfigValue<*>? {
    override operator fun invoke(a: ConfigValue<*>?, childValue: ConfigValue<*>): ConfigValue<*>? {
        val mergedValue = a?.label ?: childValue.label
        val mergedFailOr = a?.action ?: childValue.action
        return ConfigValue(mergedValue, mergedFailOr)
    }
}
