// Stand-in for Play asset delivery's pack services, as ads.bundle.AdServiceFactory builds them (the local pack
// storage, two parts handed over lazily, the chunk store and the extractor settings).
package com.google.android.play.core.assetpacks;

import common.LazyValue;

public final class PackServices {
    public final PackCache cache;
    /** The two parts handed over lazily, read when first needed. */
    public final LazyValue second;
    public final LazyValue third;
    public final ChunkStore chunks;
    public final PackSettings settings;

    public PackServices(PackCache cache, LazyValue second, LazyValue third, ChunkStore chunks, PackSettings settings) {
        this.cache = cache;
        this.second = second;
        this.third = third;
        this.chunks = chunks;
        this.settings = settings;
    }
}
