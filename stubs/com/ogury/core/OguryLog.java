// Stand-in for Ogury's log: the level is kept.
package com.ogury.core;

public final class OguryLog {
    static Level level;

    private OguryLog() {
    }

    public static void enable(Level level) {
        OguryLog.level = level;
    }

    public enum Level {
        DEBUG,
        ERROR
    }
}
