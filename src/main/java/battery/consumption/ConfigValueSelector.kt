/*
 * Takes the TimedFlag settings out of each parsed ModuleSource.
 */
package battery.consumption

import flags.TimedFlag
import app.module.ModuleSource

object ConfigValueSelector : (ModuleSource) -> TimedFlag {
    override fun invoke(it: ModuleSource): TimedFlag = it.provideSettings()
}
