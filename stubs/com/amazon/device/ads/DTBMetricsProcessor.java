// Stand-in for Amazon APS' metrics processor: its posted step that takes a batch of metrics, kept in order (nothing is sent).
package com.amazon.device.ads;

import java.util.ArrayList;
import java.util.List;

public class DTBMetricsProcessor {
    public final List<Object> metrics = new ArrayList<>();

    public static void b(DTBMetricsProcessor processor, List batch) {
        processor.metrics.addAll(batch);
    }
}
