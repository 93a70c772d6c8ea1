// Stand-in for Unity Ads' SCAR (Google Mobile Ads through Unity Ads) ad request: the placement it loads for.
package adrequest;

public class AdRequest {
    public final String placementId;

    public AdRequest(String placementId) {
        this.placementId = placementId;
    }
}
