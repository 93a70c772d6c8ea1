// Stand-in for Play asset delivery's pack status corrector: maps the status the service reports for a pack to the one given to the app.
package com.google.android.play.core.assetpacks;

public interface VendorMapper {
    int mapStatus(int status, String packName);
}
