package animation.core;

import android.os.Bundle;

public final class MessageUtils {
    // The arguments are not stored in the returned bundle.
    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        return bundle;
    }

    /**
     * The int is rendered in decimal, so ("a", 5, "b") gives "a5b".
     */
    public static String concatWithInt(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }
}
