/*
 * A NetworkError built from a reason string alone. Description and reason both return that string;
 * status is -1, timeout and cancelled are false, the URL is empty, and the content type is fixed
 * plain text.
 */
package net.ixleza;

public final class ReasonError implements NetworkError {

    public final int kind;
    public final String reason;

    public ReasonError(String reason, int kind) {
        this.kind = kind;
        this.reason = reason;
    }

    @Override
    public String getDescription() {
        return reason;
    }

    @Override
    public String getReason() {
        return reason;
    }

    @Override
    public int getStatus() {
        return -1;
    }

    @Override
    public boolean isTimeout() {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public String getContentType() {
        return "text/plain; charset=UTF8";
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public String toString() {
        // Only kind 1 wraps the reason in angle brackets, so reason timeout gives <timeout>. Any
        // other kind falls back to Object's class-name-and-hash text.
        switch (kind) {
            case 1:
                return "<" + reason + ">";
            default:
                return super.toString();
        }
    }
}
