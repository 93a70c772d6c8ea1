/*
 * Holds the testTagsAsResourceId key, whose merge keeps the first value and ignores the second.
 */
package semantics

object SemanticsProperties {
        val testTagsAsResourceId =
            SemanticsPropertyKey<Boolean>(
                "TestTagsAsResourceId",
                KeepFirstPolicy(),
            )

        private class KeepFirstPolicy : (Boolean, Boolean) -> Boolean {
            override fun invoke(first: Boolean, secon: Boolean) = first
        }
    }
