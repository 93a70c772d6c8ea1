// Stand-in for Amazon APS' metrics configuration: no remote configuration, so each feature has its default.
package com.amazon.device.ads;

import java.util.HashMap;
import java.util.Map;

public final class DTBMetricsConfiguration {
    private static final DTBMetricsConfiguration instance = new DTBMetricsConfiguration();

    private final Map<String, Boolean> features = new HashMap<>();

    public static DTBMetricsConfiguration getInstance() {
        return instance;
    }

    public boolean isFeatureEnabled(String feature, boolean defaultValue) {
        return features.getOrDefault(feature, defaultValue);
    }
}
