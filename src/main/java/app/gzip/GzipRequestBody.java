package app.gzip;

import b00.t_2;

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
    // The value -1 marks the length as unknown, because the compressed size only exists after
    // writing.
    return -1;
  }

  @Override
  public MediaType contentType() {
    return delegate.contentType();
  }

  @Override
  public void writeTo(b00.d_2 sink) throws IOException {
    t_2 gzipSink = b00.o_2.b(new b00.k_2(sink));
    delegate.writeTo(gzipSink);
    // If delegate.writeTo throws, this close call is never reached.
    gzipSink.close();
  }
}
