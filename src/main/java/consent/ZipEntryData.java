/*
 * Immutable value describing one zip entry: name, size, compression method, partial and
 * end-of-archive flags, and raw header bytes. equals, hashCode and toString all treat the header
 * bytes by content through java.util.Arrays, so two entries with equal bytes in different arrays
 * compare equal. equals accepts any ZipEntryBase.
 */
package consent;

import com.google.android.play.core.assetpacks.ZipEntryBase;

import androidx.annotation.Nullable;
import java.util.Arrays;

public final class ZipEntryData extends ZipEntryBase {

	public final int compressionMethod;
	public final boolean endOfArchive;
    @Nullable
	public final byte[] headerBytes;
	public final boolean partial;
	public final long size;
    @Nullable
	public final String name;

	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ZipEntryBase) {
            ZipEntryBase zipEntry = (ZipEntryBase) obj;
            String name = this.name;
            if (((name == null) ? zipEntry.getName() == null :
					name.equals(zipEntry.getName())) && this.size == zipEntry.getSize() &&
							this.compressionMethod == zipEntry.getCompressionMethod() &&
							this.partial == zipEntry.isPartial() &&
                            this.endOfArchive == zipEntry.isEndOfArchive()) {
                byte[] headerBytes = this.headerBytes;
                // For another ZipEntryData the array field is read directly; other ZipEntryBase
                // types go through getHeaderBytes.
                byte[] getterHeaderBytes = (zipEntry instanceof ZipEntryData) ?
						((ZipEntryData)zipEntry).headerBytes :
                            zipEntry.getHeaderBytes();
                // Arrays.equals treats two null arrays as equal, and a null array as different
                // from a non-null one.
                if (Arrays.equals(headerBytes, getterHeaderBytes))
                    return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = (name == null) ? 0 : name.hashCode();
        long size = this.size;
        // Booleans hash as 1231 for true and 1237 for false, as Boolean.hashCode does, so a false
        // partial contributes 1237. The size long is folded high XOR low, and Arrays.hashCode
        // keeps the hash in step with the content-based equals.
        return (((((hashCode ^ 0xF4243) * 1000003 ^ (int) (size ^ size >>> 32)) * 1000003
				^ compressionMethod) * 1000003 ^ (true != partial ? 1237 : 1231)) * 1000003
				^ (true != endOfArchive ? 1237 : 1231)) * 1000003 ^ Arrays.hashCode(headerBytes);
    }

    @Override
    public String toString() {
        String title = name;
		long size = this.size;
        int compressionMethod = this.compressionMethod;
		boolean partial = this.partial;
        boolean endOfArchive = this.endOfArchive;
        String bytesString = Arrays.toString(headerBytes);
        int length = String.valueOf(title).length();
        // The capacity is only a presize; a null name or headerBytes counts as the 4 characters of
        // "null", since String.valueOf and Arrays.toString both print null that way.
        StringBuilder sb = new StringBuilder(length + 126 + String.valueOf(bytesString).length());
        sb.append("ZipEntry{name=");
        sb.append(title);
        sb.append(", size=");
        sb.append(size);
        sb.append(", compressionMethod=");
        sb.append(compressionMethod);
        sb.append(", isPartial=");
        sb.append(partial);
        sb.append(", isEndOfArchive=");
        sb.append(endOfArchive);
        sb.append(", headerBytes=");
        sb.append(bytesString);
        sb.append("}");
        return sb.toString();
    }

    public ZipEntryData(@Nullable String name, long size, int compressionMethod, boolean partial, boolean endOfArchive, @Nullable byte[] headerBytes) {
        this.name = name;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.partial = partial;
        this.endOfArchive = endOfArchive;
        // The array is assigned as given, and getHeaderBytes returns that same array, so changes
        // made through either reference show in equals and hashCode.
        this.headerBytes = headerBytes;
    }

    @Override
    public final int getCompressionMethod() {
        return compressionMethod;
    }

    @Override
    public final long getSize() {
        return size;
    }

    @Override
    @Nullable
    public final String getName() {
        return name;
    }

    @Override
    public final boolean isEndOfArchive() {
        return endOfArchive;
    }

    @Override
    public final boolean isPartial() {
        return partial;
    }

    @Override
    @Nullable
    public final byte[] getHeaderBytes() {
        return headerBytes;
    }
}
