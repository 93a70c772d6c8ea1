// Stand-in for the Facebook SDK's instrumentation file helper: the filter that picks its JSON report files.
package com.facebook.internal.instrument;

import java.io.File;

public final class InstrumentUtility {
    private InstrumentUtility() {
    }

    public static boolean a(File dir, String name) {
        return name.matches("^(crash_log_|shield_log_|thread_check_log_|analysis_log_|anr_log_)[0-9]+\\.json$");
    }
}
