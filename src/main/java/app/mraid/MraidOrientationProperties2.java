/*
 * Mutable holder for MRAID orientation settings with a readable toString.
 */
package app.mraid;

public final class MraidOrientationProperties2 {

    public boolean allowOrientationChange;
    /**
     * Printed by toString as portrait for 0, landscape for 1 and none for 2.
     */
    public int forceOrientation;

    public MraidOrientationProperties2(boolean allowOrientationChange,
                                int forceOrientation) {
        this.allowOrientationChange = allowOrientationChange;
        this.forceOrientation = forceOrientation;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Kept for any other code, so 5 prints as forceOrientation=error.
        String orientation = "error";
        if (forceOrientation == 0) {
            orientation = "portrait";
        } else if (forceOrientation == 1) {
            orientation = "landscape";
        } else if (forceOrientation == 2) {
            orientation = "none";
        }
        sb.append("MRAIDOrientationProperties{").append("allowOrientationChange=")
                .append(allowOrientationChange).append(", forceOrientation=")
                .append(orientation).append('}');
        return sb.toString();
    }
}
