package app.jaltevo

import com.f2prateek.rx.preferences2.Preference

/**
 * Supplies the level attempt value that JalteVoSettings reads and writes.
 */
interface SettingsProvider {
    val jalteVo: Preference<Int>
}
