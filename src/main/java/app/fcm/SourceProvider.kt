package app.fcm

import rv.b0_2

interface SourceProvider {
    fun provide(): b0_2
}
