// Stand-in for Play asset delivery's store of transferred chunks, one of the extractor parts consent/ComponentProvider builds.
package com.google.android.play.core.assetpacks;

public interface ChunkStore {
}
