/*
 * Immutable error value holding an integer code and a message. The NO_INTERNET constant uses code
 * 1, connection errors get code 3 and generic ones code 0. fromException builds a generic message
 * from a prefix and a Throwable.
 */
package app.net.loading;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ApiError {
    public static final ApiError NO_INTERNET = new ApiError(1, "No internet connection");

    public final int code;

    public final String message;

    public ApiError(int code, @NonNull String message) {
        this.code = code;
        this.message = message;
    }

    public static ApiError ofConnectionError(@NonNull String str) {
        return new ApiError(3, str);
    }

    public static ApiError ofGeneric(@NonNull String str) {
        return new ApiError(0, str);
    }

    public static ApiError fromException(@NonNull String str, @Nullable Throwable th) {
        // Any failure while building the detailed text, including a null Throwable, falls back to
        // a generic error with the bare prefix.
        try {
            StringBuilder sb = new StringBuilder(str);
            sb.append(" - ");
            sb.append(th.getClass().getName());
            String message = th.getMessage();
            // For prefix "Load failed" and an IOException with message "timeout" the result is
            // "Load failed - java.io.IOException: timeout"; with a null or empty message the colon
            // part is left out.
            if (!TextUtils.isEmpty(message)) {
                sb.append(": ");
                sb.append(message);
            }
            return ofGeneric(sb.toString());
        } catch (Throwable ignored) {
            return ofGeneric(str);
        }
    }

    @Override
    @NonNull
    public final String toString() {
        // Formats as the code in parentheses and then the message, for example (1) No internet
        // connection.
        return String.format("(%s) %s", Integer.valueOf(code), message);
    }
}
