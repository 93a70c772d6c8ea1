/*
 * Provides one shared LogcatLogger instance built with fixed tag strings.
 */
package app.modules

import app.logging2.LogcatLogger

object AnalyticsModuleDef : LogcatLogger("AnalyticsModule", "com.lorrafen.analytics")
