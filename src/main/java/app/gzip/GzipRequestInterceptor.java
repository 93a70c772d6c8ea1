/*
 * OkHttp interceptor that sends request bodies gzip-compressed.
 */
package app.gzip;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class GzipRequestInterceptor implements Interceptor {

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request originalRequest = chain.request();
    // Requests without a body, or already carrying a Content-Encoding header, pass through
    // unchanged, so no body is compressed twice.
    if (originalRequest.body() == null
        || originalRequest.header("Content-Encoding") != null) {
      return chain.proceed(originalRequest);
    }

    Request.Builder builder = originalRequest.newBuilder()
        .header("Content-Encoding", "gzip");

    String method = originalRequest.method();
    var delegate = originalRequest.body();
    var gzipBody = new GzipRequestBody(delegate);
    var buffer = new okio.Buffer();
    // Compressing into a buffer up front lets BufferedRequestBody report the real length instead
    // of -1.
    gzipBody.writeTo(buffer);
    var body = new BufferedRequestBody(gzipBody, buffer);
    return chain.proceed(builder.method(method, body).build());
  }
}
