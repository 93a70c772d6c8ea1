// Stand-in for Facebook Audience Network's settings: data processing options and test flags are kept.
package com.facebook.ads;

public final class AdSettings {
    static String[] dataProcessingOptions = new String[0];
    static int dataProcessingCountry;
    static int dataProcessingState;
    static boolean debugBuild;
    static boolean testMode;

    private AdSettings() {
    }

    public static void setDataProcessingOptions(String[] options) {
        setDataProcessingOptions(options, 0, 0);
    }

    public static void setDataProcessingOptions(String[] options, int country, int state) {
        dataProcessingOptions = options;
        dataProcessingCountry = country;
        dataProcessingState = state;
    }

    public static void setDebugBuild(boolean debug) {
        debugBuild = debug;
    }

    public static void setTestMode(boolean enabled) {
        testMode = enabled;
    }
}
