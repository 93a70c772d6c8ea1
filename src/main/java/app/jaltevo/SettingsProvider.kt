package app.jaltevo

import yl.f_2

/**
 * Supplies the level attempt value that JalteVoSettings reads and writes.
 */
interface SettingsProvider {
    val jalteVo: f_2<Int>
}
