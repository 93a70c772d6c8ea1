// Stand-in for Play asset delivery's zip entry record of an extracted slice, under the name consent/ZipEntryData extends.
package com.google.android.play.core.assetpacks;

public abstract class ZipEntryBase {
    public abstract String getName();

    public abstract long getSize();

    public abstract int getCompressionMethod();

    public abstract boolean isPartial();

    public abstract boolean isEndOfArchive();

    public abstract byte[] getHeaderBytes();
}
