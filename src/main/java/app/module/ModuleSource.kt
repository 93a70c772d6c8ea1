/*
 * Contract for supplying a TimedFlag through provideSettings.
 */
package app.module

import flags.TimedFlag

interface ModuleSource {

    fun provideSettings(): TimedFlag
}
