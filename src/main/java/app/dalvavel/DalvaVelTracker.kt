/*
 * A logcat logger with fixed constructor strings, shared through one companion instance.
 */
package app.dalvavel

import app.logging2.LogcatLogger

class DalvaVelTracker : LogcatLogger("SampleDalvaVel", "com.example.ads.dalvavel") {

    companion object {
        val instance = DalvaVelTracker()
    }
}
