/*
 * Exposes the stored analytics list version as a reactive Int preference.
 */
package app.consent.analytics

import com.f2prateek.rx.preferences2.Preference as f_2

interface ConsentSettings {

    val analyticsListVersion: f_2<Int>
}
