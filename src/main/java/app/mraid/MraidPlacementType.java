/*
 * The three MRAID placement kinds: static, video and rewarded.
 */
package app.mraid;

public enum MraidPlacementType {
    Static,
    Video,
    Rewarded
}
