/*
 * Mutable MRAID resize settings: zero size and offsets, offscreen allowed, close position 3 by
 * default.
 */
package app.mraid;

public final class MraidResizeProperties {

    public int width = 0;
    public int height = 0;
    public int offsetX = 0;
    public int offsetY = 0;
    public int customClosePosition = 3;
    public boolean allowOffscreen = true;

    @Override
    public String toString() {
        // Lists every field for logging.
        return "MRAIDResizeProperties{" + "width=" + width +
                ", height=" + height +
                ", offsetX=" + offsetX +
                ", offsetY=" + offsetY +
                ", customClosePosition=" + customClosePosition +
                ", allowOffscreen=" + allowOffscreen +
                '}';
    }
}
