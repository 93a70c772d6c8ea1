package semantics

internal object ConfigMergePolicy : (ConfigValue<*>?, ConfigValue<*>) -> ConfigValue<*>? {
    override operator fun invoke(a: ConfigValue<*>?, childValue: ConfigValue<*>): ConfigValue<*>? {
        // Each field falls back to the child's only when the parent's is null.
        val mergedValue = a?.name ?: childValue.name
        val mergedFailOr = a?.value ?: childValue.value
        return ConfigValue(mergedValue, mergedFailOr)
    }
}
