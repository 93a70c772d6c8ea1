// Stand-in for Retrofit's Callback as the Zendesk SDK's callback adapter (net.ixleza) names it: the answer or the failure of one call.
package http;

public interface HttpCallback<T> {
    void onResponse(HttpCall<T> call, HttpResponse<T> response);

    void onFailure(HttpCall<T> call, Throwable t);
}
