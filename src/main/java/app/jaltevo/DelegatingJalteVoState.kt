/*
 * Builds a JalteVoState by forwarding every member to the given settings and counter.
 */
package app.jaltevo

internal class DelegatingJalteVoState(
    private val settings: AttemptSettings,
    private val counter: AttemptCounter
) : JalteVoState, AttemptSettings by settings, AttemptCounter by counter
