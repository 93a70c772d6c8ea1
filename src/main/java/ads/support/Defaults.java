package ads.support;

import java.util.HashMap;

/**
 * Holds the constant NONE as 0; its static block builds a map and keeps no reference to it.
 */
public final class Defaults {
    public static final int NONE = 0;

    static {
        new HashMap<>();
    }
}
