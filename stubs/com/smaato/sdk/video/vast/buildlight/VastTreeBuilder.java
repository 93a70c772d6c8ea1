// Stand-in for Smaato's VAST tree builder and its result lambdas.
package com.smaato.sdk.video.vast.buildlight;

import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VastTreeBuilder {
    /** Adds the result's errors to the ones met so far and hands the result on. */
    public static void a(Set errors, NonNullConsumer consumer, VastResult result) {
        errors.addAll(result.errors);
        consumer.accept(result);
    }

    /** Logs the read errors and hands the read tree on as a result. */
    public static void b(VastTreeBuilder builder, NonNullConsumer consumer, Logger logger, ParseResult result) {
        for (ParseError error : (List<ParseError>) result.errors) {
            logger.error(LogDomain.VAST, "VAST parse error: %s", error);
        }
        consumer.accept(new VastResult<>(result.value, new HashSet<>(result.errors)));
    }
}
