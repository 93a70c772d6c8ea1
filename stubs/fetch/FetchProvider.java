// Stand-in for the Zendesk SDK's Retrofit error response: a NetworkError read from a failed response or from the exception of a call.
package fetch;

import http.HttpResponse;
import java.io.IOException;
import java.net.SocketTimeoutException;
import net.ixleza.NetworkError;

public final class FetchProvider implements NetworkError {
    private final HttpResponse<?> response;
    private final Throwable throwable;

    public FetchProvider(HttpResponse<?> response) {
        this.response = response;
        this.throwable = null;
    }

    public FetchProvider(Throwable throwable) {
        this.response = null;
        this.throwable = throwable;
    }

    @Override
    public String getContentType() {
        return response != null ? response.raw.header("Content-Type", "") : "";
    }

    @Override
    public String getDescription() {
        return response != null ? response.raw.message() : String.valueOf(throwable.getMessage());
    }

    @Override
    public boolean isCancelled() {
        return throwable instanceof IOException && "Canceled".equals(throwable.getMessage());
    }

    @Override
    public String getReason() {
        return getDescription();
    }

    @Override
    public int getStatus() {
        return response != null ? response.raw.code() : -1;
    }

    @Override
    public String getUrl() {
        return response != null ? response.raw.request().url().toString() : "";
    }

    @Override
    public boolean isTimeout() {
        return throwable instanceof SocketTimeoutException;
    }
}
