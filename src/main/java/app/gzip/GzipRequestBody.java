/*
 * Request body that gzip-compresses its delegate's bytes while writing.
 */
package app.gzip;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class GzipRequestBody extends RequestBody {
  public final RequestBody delegate;

  public GzipRequestBody(RequestBody delegate) {
    this.delegate = delegate;
  }

  @Override
  public long contentLength() {
    // -1 marks the compressed length as unknown until writing finishes.
    return -1;
  }

  @Override
  public MediaType contentType() {
    return delegate.contentType();
  }

  @Override
  public void writeTo(BufferedSink sink) throws IOException {
    BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
    delegate.writeTo(gzipSink);
    // Closing flushes the remaining compressed data and the gzip trailer, and also closes the
    // given sink.
    gzipSink.close();
  }
}
