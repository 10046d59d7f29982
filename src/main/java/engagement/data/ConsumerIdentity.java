/*
 * Immutable pair of a consumer id and an issuer, set either to two empty strings or to the
 * caller's values, and printed as a brace-wrapped key=value text.
 */
package engagement.data;

import app.text.StringUtils;

public final class ConsumerIdentity {

    public final String consumerId;
    public final String issuer;




    /**
     * Both fields start as empty strings rather than null.
     */
    public ConsumerIdentity() {
        this.consumerId = "";
        this.issuer = "";
    }

    public ConsumerIdentity(final String consumerId, final String issuer) {
        this.consumerId = consumerId;
        this.issuer = issuer;
    }

    @Override
    public String toString() {
        return StringUtils.newBuilder("{consumerId=").append(consumerId)
                .append(", issuer=").append(issuer)
                .append('}').toString();
    }

}
