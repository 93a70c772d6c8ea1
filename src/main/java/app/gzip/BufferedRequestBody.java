/*
 * Request body that replays gzip bytes held in a buffer, with the media type taken from the
 * wrapped gzip body.
 */
package app.gzip;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;

public final class BufferedRequestBody extends RequestBody {
  public final RequestBody gzipBody;
  public final Buffer buffer;

  public BufferedRequestBody(GzipRequestBody gzipBody, Buffer buffer) {
    this.gzipBody = gzipBody;
    this.buffer = buffer;
  }

  @Override
  public long contentLength() {
    // Reports the buffer's size, where GzipRequestBody would report -1 for the same content.
    return buffer.size();
  }

  @Override
  public MediaType contentType() {
    return gzipBody.contentType();
  }

  @Override
  public void writeTo(BufferedSink sink) throws IOException {
    // snapshot reads without consuming the buffer, so each writeTo call, including a retry, sends
    // the same bytes.
    sink.write(buffer.snapshot());
  }
}
