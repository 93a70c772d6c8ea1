// Stand-in for Smaato's DI container: builds what a registry's factories make.
package com.smaato.sdk.core.di;

public final class DiConstructor {
    private final DiRegistry registry;

    public DiConstructor(DiRegistry registry) {
        this.registry = registry;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        ClassFactory<?> factory = registry.factories.get(type.getName());
        if (factory == null) {
            throw new IllegalStateException("No factory for " + type.getName());
        }
        return (T) factory.get(this);
    }
}
