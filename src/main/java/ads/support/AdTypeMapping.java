/*
 * Holds lookup tables that turn enum ordinals into the small consecutive case numbers a switch
 * statement uses. Each slot write catches NoSuchFieldError, so a constant missing at runtime
 * leaves its slot at 0 instead of failing class initialization.
 */
package ads.support;

import com.amazon.device.ads.AdFormat;

import com.amazon.device.ads.AdType;

public final class AdTypeMapping {
    public static final int[] $SwitchMap$com$amazon$device$ads$AdType = new int[AdType.values().length];
    public static final int[] $SwitchMap$ads$format$AdFormat;

    static {
        try {
            $SwitchMap$com$amazon$device$ads$AdType[AdType.DISPLAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$amazon$device$ads$AdType[AdType.INTERSTITIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$amazon$device$ads$AdType[AdType.VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // This table is indexed by fixed positions 0, 1, 2 and 5 rather than by named constants,
        // and every other slot stays 0.
        $SwitchMap$ads$format$AdFormat = new int[AdFormat.values().length];
        try {
            $SwitchMap$ads$format$AdFormat[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads$format$AdFormat[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads$format$AdFormat[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads$format$AdFormat[5] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
