/*
 * Runs after ConfigUpdateHandler's delay and assigns each fetched test its fetched group, but only
 * for tests whose current group is null or empty, so existing assignments are never overwritten.
 */
package ads.bootstrap

import app.tasks.AbAutoDistributorConfig as AutoDistributorConfig

internal class SaveConfigAction(
    private val config: AutoDistributorConfig,
    private val initializer: AdsInitializer,
) : () -> Unit {
    override operator fun invoke() {
        val needToSave = config.tests.filter { (test, _) ->
            /**
             * check for already assigned placement
             */
            val group = initializer.abTestApi.getGroup(test)
            group.isNullOrEmpty()
        }

        needToSave.forEach { (testName, groupName) ->
            initializer.abTestApi.assignGroup(testName, groupName)
        }
    }
}
