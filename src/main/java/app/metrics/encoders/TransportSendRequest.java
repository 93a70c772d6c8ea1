/*
 * Immutable value object for one send request: transport context, transport name, event, byte
 * transformer and encoding, exposed through the a to e accessors of mm.r_2. Equality compares all
 * five against any mm.r_2 through those accessors, so it matches other implementations holding the
 * same values. hashCode combines the same five fields, keeping it consistent with equals.
 */
package app.metrics.encoders;

public final class TransportSendRequest extends mm.r_2 {
    public final mm.s_2 transportContext;
    public final String transportName;
    public final jm.c_2<?> event;
    public final jm.e_2<?, byte[]> transformer;
    public final jm.b_2 encoding;

    /**
     * No null checks are made; a null field makes equals and hashCode throw NullPointerException.
     */
    public TransportSendRequest(mm.s_2 transportContext, String transportName, jm.c_2 event, jm.e_2 transformer, jm.b_2 encoding) {
        this.transportContext = transportContext;
        this.transportName = transportName;
        this.event = event;
        this.transformer = transformer;
        this.encoding = encoding;
    }

    @Override
    public final jm.b_2 a() {
        return encoding;
    }

    @Override
    public final jm.c_2<?> b() {
        return event;
    }

    @Override
    public final jm.e_2<?, byte[]> c() {
        return transformer;
    }

    @Override
    public final mm.s_2 d() {
        return transportContext;
    }

    @Override
    public final String e() {
        return transportName;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof mm.r_2)) {
            return false;
        }
        mm.r_2 sendRequest = (mm.r_2) obj;
        // Each field is compared with equals, not identity, and the order runs context, name,
        // event, transformer, encoding; the first mismatch ends the check.
        if (!transportContext.equals(sendRequest.d()) || !transportName.equals(sendRequest.e()) || !event.equals(sendRequest.b()) || !transformer.equals(sendRequest.c()) || !encoding.equals(sendRequest.a())) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Starting from the context hash, each step XORs in 1000003 or the next field hash and
        // multiplies by 1000003, wrapping on int overflow; for example, a context hash of 0 gives
        // 0 ^ 1000003 = 1000003, which is then multiplied by 1000003 before the name hash is XORed
        // in.
        return ((((((((transportContext.hashCode() ^ 1000003) * 1000003) ^ transportName.hashCode()) * 1000003) ^ event.hashCode()) * 1000003) ^ transformer.hashCode()) * 1000003) ^ encoding.hashCode();
    }

    @Override
    public final String toString() {
        // Produces SendRequest{transportContext=..., transportName=..., event=...,
        // transformer=..., encoding=...} with each field's own toString.
        StringBuilder sb = new StringBuilder("SendRequest{transportContext=");
        sb.append(transportContext);
        sb.append(", transportName=");
        sb.append(transportName);
        sb.append(", event=");
        sb.append(event);
        sb.append(", transformer=");
        sb.append(transformer);
        sb.append(", encoding=");
        sb.append(encoding);
        sb.append("}");
        return sb.toString();
    }
}
