// Stand-in for Play asset delivery's extractor parts, as consent/ListenerNotifier reads them: the local pack storage.
package com.google.android.play.core.assetpacks;

public final class PackComponents {
    public final PackCache cache;

    public PackComponents(PackCache cache) {
        this.cache = cache;
    }
}
