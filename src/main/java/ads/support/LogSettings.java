package ads.support;

/**
 * A single mutable static flag that stays false until some code sets it.
 */
public final class LogSettings {
    public static boolean enabled = false;
}
