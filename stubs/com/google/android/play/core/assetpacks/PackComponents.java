// Stand-in for Play asset delivery's extractor: its parts as consent/ComponentProvider builds them and consent/ListenerNotifier
// reads them (the local pack storage, the session store, the chunk store, settings and two parts handed over lazily).
package com.google.android.play.core.assetpacks;

import app.config.ConfigSettings;
import common.LazyValue;

public final class PackComponents {
    public final PackCache cache;
    /** The two parts handed over lazily, read when first needed. */
    public final LazyValue second;
    public final SliceCache sessions;
    public final LazyValue fourth;
    public final ChunkStore chunks;
    public final ConfigSettings configSettings;
    public final PackSettings settings;

    public PackComponents(PackCache cache, LazyValue second, SliceCache sessions, LazyValue fourth, ChunkStore chunks,
                          ConfigSettings configSettings, PackSettings settings) {
        this.cache = cache;
        this.second = second;
        this.sessions = sessions;
        this.fourth = fourth;
        this.chunks = chunks;
        this.configSettings = configSettings;
        this.settings = settings;
    }
}
