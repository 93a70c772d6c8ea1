/*
 * Wraps a file stream so that at most a set number of bytes can be read from it, then reports end
 * of stream.
 */
package consent;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream stream;
    public long remaining;

    public LimitedInputStream(FileInputStream stream, long remaining) {
        this.stream = stream;
        this.remaining = remaining;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        this.stream.close();
        // Zeroing the budget makes later reads return -1 without touching the closed stream.
        this.remaining = 0;
    }

    @Override
    public final int read() throws IOException {
        long remaining = this.remaining;
        if (remaining <= 0) {
            return -1;
        }

        this.remaining = remaining - 1L;
        return this.stream.read();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        long remaining = this.remaining;
        if (remaining <= 0) {
            return -1;
        }

        // The cast is exact because the minimum never exceeds length. With 10 bytes left, a
        // request for 64 reads at most 10.
        length = (int) Math.min(length, remaining);
        int result = this.stream.read(buffer, offset, length);

        if (result != -1) {
            this.remaining -= result;
        }

        return result;
    }
}
