package app.jaltevo

import com.f2prateek.rx.preferences2.Preference as f_2

/**
 * Supplies the level attempt value that JalteVoSettings reads and writes.
 */
interface SettingsProvider {
    val jalteVo: f_2<Int>
}
