/*
 * Fixes the ad view listener contract to plain View ad views.
 */
package adviews;

import android.view.View;

public interface ViewAdView extends AdViewListener<View> {
}
