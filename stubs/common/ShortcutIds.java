// Stand-in for Play Core's null check of a provided value, under the name the consent/ asset-pack pieces call it by
// (ShortcutIds, the R8-merged class that held it next to product helpers): a provider that gives null fails at once.
package common;

public final class ShortcutIds {
    private ShortcutIds() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("A provider gave null");
        }
        return value;
    }
}
