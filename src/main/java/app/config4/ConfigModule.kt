/*
 * A singleton LogcatLogger built with one fixed tag and a second fixed string.
 */
package app.config4

import app.logging2.LogcatLogger

object ConfigModule : LogcatLogger("ConfigModule", "com.example.config")
