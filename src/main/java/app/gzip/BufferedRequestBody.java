package app.gzip;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Sends bytes already compressed into buffer, so the length is known before the request is sent.
 */
public final class BufferedRequestBody extends RequestBody {
  public final RequestBody gzipBody;
  public final b00.c_2 buffer;

  public BufferedRequestBody(GzipRequestBody gzipBody, b00.c_2 buffer) {
    this.gzipBody = gzipBody;
    this.buffer = buffer;
  }

  @Override
  public long contentLength() {
    // Reports buffer.d, where GzipRequestBody would report -1 for the same content.
    return buffer.d;
  }

  @Override
  public MediaType contentType() {
    return gzipBody.contentType();
  }

  @Override
  public void writeTo(b00.d_2 sink) throws IOException {
    sink.I(buffer.r());
  }
}
