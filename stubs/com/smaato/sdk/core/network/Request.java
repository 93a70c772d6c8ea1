// Stand-in for Smaato's network request: its body writer.
package com.smaato.sdk.core.network;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public final class Request {
    private Request() {
    }

    /** Writes the body bytes. */
    public static void a(OutputStream outputStream, byte[] body) {
        try {
            outputStream.write(body);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public interface Body {
        void writeTo(OutputStream outputStream) throws IOException;
    }
}
