// Stand-in for Smaato's DI registry: factories by type name.
package com.smaato.sdk.core.di;

import java.util.HashMap;
import java.util.Map;

public final class DiRegistry {
    final Map<String, ClassFactory<?>> factories = new HashMap<>();

    public <T> void registerFactory(Class<T> type, ClassFactory<T> factory) {
        factories.put(type.getName(), factory);
    }

    public void addFrom(DiRegistry other) {
        factories.putAll(other.factories);
    }
}
