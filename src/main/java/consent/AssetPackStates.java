/*
 * Immutable value pairing a total byte count with a map of pack states, with equality, hashing and
 * text form over both. equals accepts any AssetPackStatesBase and compares maps with Map.equals,
 * so entry order does not matter.
 */
package consent;

import com.google.android.play.core.assetpacks.AssetPackStatesBase;

import com.google.android.play.core.assetpacks.AssetPackState;
import java.util.HashMap;
import java.util.Map;

public final class AssetPackStates extends AssetPackStatesBase {

    public final long totalBytes;
	public final Map packStates;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AssetPackStatesBase) {
            AssetPackStatesBase assetPackStates = (AssetPackStatesBase) obj;
            if (this.totalBytes == assetPackStates.getTotalBytes()) {
				Object statesItem = packStates;
                // packStates must be non-null, since equals, hashCode and toString all call
                // methods on it.
                if (statesItem.equals(assetPackStates.getPackStates()))
                    return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        long totalBytes = this.totalBytes;
        // The long is folded to int as high word XOR low word, as Long.hashCode does, and then
        // mixed with 1000003.
        return packStates.hashCode() ^ (((int) (totalBytes ^ totalBytes >>> 32) ^ 0xF4243) * 1000003);
    }

    @Override
    public String toString() {
		long totalBytes = this.totalBytes;
        String packStatesString = packStates.toString();
        StringBuilder sb = new StringBuilder(packStatesString.length() + 61);
        sb.append("AssetPackStates{totalBytes=");
        sb.append(totalBytes);
        sb.append(", packStates=");
        sb.append(packStatesString);
        sb.append("}");
        return sb.toString();
    }

    /**
     * The given map is assigned as is, so later changes to it show through getPackStates, equals
     * and hashCode.
     */
    public AssetPackStates(HashMap map, long totalBytes) {
        this.totalBytes = totalBytes;
        packStates = map;
    }

    @Override
    public final Map<String, AssetPackState> getPackStates() {
        return packStates;
    }

    @Override
    public final long getTotalBytes() {
        return totalBytes;
    }
}
