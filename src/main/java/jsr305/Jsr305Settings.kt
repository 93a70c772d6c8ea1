/*
 * Holds JSR-305 nullability report levels: a global level, an optional migration level and
 * per-annotation overrides.
 */
package jsr305

import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
import kotlin.reflect.jvm.internal.impl.name.FqName

data class Jsr305Settings(
    val globalLevel: ReportLevel,
    val migrationLevel: ReportLevel?,
    val userDefinedLevelForSpecificAnnotation: Map<FqName, ReportLevel> = emptyMap(),
) {
    val description: Array<String> by lazy {
        buildList {
            add(globalLevel.description)
            migrationLevel?.let { add("under-migration:${it.description}") }
            userDefinedLevelForSpecificAnnotation.forEach {
                add("@${it.key}:${it.value.description}")
            }
        }.toTypedArray()
    }

    /**
     * True only when both levels are IGNORE, so a null migration level gives false.
     */
    val ignoresAll = globalLevel == ReportLevel.IGNORE && migrationLevel == ReportLevel.IGNORE
}
