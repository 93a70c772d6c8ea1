/*
 * Describes a failed network request by status, reason, URL, content type and timeout state.
 */
package net.ixleza;

public interface NetworkError {

    String getContentType();

    String getDescription();

    @Deprecated
    boolean isCancelled();

    String getReason();

    int getStatus();

    String getUrl();

    boolean isTimeout();
}
