/*
 * Holds one battery reading: level, temperature in degrees, health code and plug state.
 */
package battery2

class BatteryState(val level: Int,
                   val temperature: Float,
                   val health: Int,
                   val plugged: Boolean)
