/*
 * Logger object built on LogcatLogger with the AdsConsent tag and a package name.
 */
package ads.consent

import app.logging2.LogcatLogger

internal object AdsConsentFeature : LogcatLogger("AdsConsent", "com.lorrafen.ads.consent")
