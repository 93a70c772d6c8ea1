/*
 * Adjusts a reported pack status code according to whether the pack is found in the pack cache,
 * treating a lookup IOException as not found.
 */
package consent;

import com.google.android.play.core.assetpacks.PackCache;
import com.google.android.play.core.assetpacks.VendorMapper;
import com.google.android.play.core.assetpacks.a_2;

import java.io.IOException;

public final class StatusCodeResolver implements VendorMapper {
    public final a_2 assetPackManager;

    public StatusCodeResolver(a_2 assetPackManager) {
        this.assetPackManager = assetPackManager;
    }

    @Override
    public final int mapStatus(int status, String packName) {
        int mappedStatus = status;
        a_2 manager = this.assetPackManager;
        PackCache cache = manager.a;
        boolean exists = false;

        boolean packExists;
        try {
            packExists = cache.getPack(packName) != null;
        } catch (IOException e) {
            packExists = false;
        }

        // Status 4 for a pack that is absent becomes 8.
        if (!packExists && status == 4) {
            mappedStatus = 8;
        } else {
            cache = manager.a;

            try {
                // The cache is queried again here, and a found pack reports 4 whatever the
                // incoming status. For example, status 2 becomes 4, while status 2 for an absent
                // pack stays 2.
                exists = cache.getPack(packName) != null;
            } catch (IOException e) {
                // exists remains false
            }

            if (exists && status != 4) {
                mappedStatus = 4;
            }
        }

        return mappedStatus;
    }
}
