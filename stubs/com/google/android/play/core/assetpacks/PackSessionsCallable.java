// Stand-in for Play asset delivery's look-up of the download sessions of some packs (consent/CancelPacksCallable runs it
// in the session store): pack name to session, for the named packs that have one.
package com.google.android.play.core.assetpacks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import consent.ChunkInfo;
import consent.ValueSupplier;

public final class PackSessionsCallable implements ValueSupplier {
    public final SliceCache cache;
    public final List<String> packNames;

    public PackSessionsCallable(SliceCache cache, List<String> packNames) {
        this.cache = cache;
        this.packNames = packNames;
    }

    @Override
    public Object get() {
        Map<String, ChunkInfo> sessions = new HashMap<>();
        for (String packName : packNames) {
            ChunkInfo session = cache.store.get(packName);
            if (session != null) {
                sessions.put(packName, session);
            }
        }
        return sessions;
    }
}
