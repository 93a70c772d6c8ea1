// Stand-in for Retrofit's Call as the Zendesk SDK's callback adapter (net.ixleza) names it: one request sent.
package http;

public interface HttpCall<T> {
}
