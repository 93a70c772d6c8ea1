// Stand-in for Smaato's ad quality violation reporter: violations go to the log.
package com.smaato.sdk.core.violationreporter;

import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;

public class ViolationReporter {
    private final Logger logger;

    public ViolationReporter(Logger logger) {
        this.logger = logger;
    }

    public void report(String violation, String detail) {
        logger.error(LogDomain.AD, "Ad quality violation %s: %s", violation, detail);
    }
}
