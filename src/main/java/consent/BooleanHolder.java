/*
 * Mutable box holding a single boolean that code can share and change.
 */
package consent;

public final class BooleanHolder {
    public boolean value;

    public BooleanHolder(boolean b) {
        this.value = b;
    }
}
