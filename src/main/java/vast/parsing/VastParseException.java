/*
 * Checked exception that carries only a message, which may be null.
 */
package vast.parsing;

import androidx.annotation.Nullable;

public final class VastParseException extends Exception {
    public VastParseException(@Nullable String str) {
        super(str);
    }
}
