/*
 * Immutable value holding a pack's storage method, path and assets path, with equality, hashing
 * and text form defined over those three values. equals accepts any AssetPackLocationBase and
 * reads it through getters, so it can match other implementations holding the same values.
 */
package consent;

import com.google.android.play.core.assetpacks.AssetPackLocationBase;

import androidx.annotation.Nullable;

public final class AssetPackLocation extends AssetPackLocationBase {
	public final int packStorageMethod;
    @Nullable
	public final String path;
    @Nullable
	public final String assetsPath;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AssetPackLocationBase) {
            AssetPackLocationBase assetPackLocation = (AssetPackLocationBase) obj;
            // A null path matches only a null path; a non-null path is compared with
            // String.equals, and the same holds for assetsPath.
            if (this.packStorageMethod == assetPackLocation.getPackStorageMethod()
                    && ((path == null) ? (assetPackLocation.getPath() == null) : path.equals(assetPackLocation.getPath()))
                    && (assetsPath == null ? assetPackLocation.getAssetsPath() == null
					: assetsPath.equals(assetPackLocation.getAssetsPath()))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 0xF4243 is 1000003, the same multiplier used between terms, and int multiplication wraps
        // on overflow. The hash covers exactly the fields equals compares, so equal objects hash
        // equally.
        return ((packStorageMethod ^ 0xF4243) * 1000003 ^ hashCode(path)) * 1000003 ^ hashCode(assetsPath);
    }

    @Override
    public String toString() {
		int packStorageMethod = this.packStorageMethod;
        String path = this.path;
        // The capacity is only a presize: with path "a" and a null assetsPath (printed as "null"),
        // it is 1 + 68 + 4 = 73 characters.
        StringBuilder sb = new StringBuilder(String.valueOf(path).length() + 68 + String.valueOf(assetsPath).length());
        sb.append("AssetPackLocation{packStorageMethod=");
        sb.append(packStorageMethod);
        sb.append(", path=");
        sb.append(path);
        sb.append(", assetsPath=");
        sb.append(assetsPath);
        sb.append("}");
        return sb.toString();
    }

    public AssetPackLocation(int packStorageMethod, @Nullable String path, @Nullable String assetsPath) {
        this.packStorageMethod = packStorageMethod;
        this.path = path;
        this.assetsPath = assetsPath;
    }

    @Override
    @Nullable
    public final String getAssetsPath() {
        return this.assetsPath;
    }

    @Override
    public final int getPackStorageMethod() {
        return this.packStorageMethod;
    }

    @Override
    @Nullable
    public final String getPath() {
        return this.path;
    }

    private static int hashCode(Object obj) {
        return (obj == null) ? 0 : obj.hashCode();
    }
}
