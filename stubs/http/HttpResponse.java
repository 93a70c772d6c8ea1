// Stand-in for Retrofit's Response as the Zendesk SDK's callback adapter (net.ixleza) names it: the OkHttp response and its decoded body.
package http;

import okhttp3.Response;

public final class HttpResponse<T> {
    public final Response raw;
    public final T body;

    public HttpResponse(Response raw, T body) {
        this.raw = raw;
        this.body = body;
    }
}
