/*
 * Holds a token response in seven private fields: six Strings and a Long expiry. Every getter runs
 * its field through a ValueUtils helper, so callers get a primitive long and plain Strings rather
 * than the raw fields.
 */
package com.evtario.sportpesa.data.models.watch_and_bet;

import app.ui.ValueUtils;

public class QuareVikToken {
    private String assetId;
    /**
     * Boxed, so the field may be null, while getExpiresIn hands back a primitive long.
     */
    private Long expiresIn;
    private String id;
    private String key;
    private String token;
    private String tokenType;
    private String uuid;

    public String getAssetId() {
        return ValueUtils.nonBlankOrEmpty(assetId);
    }

    public long getExpiresIn() {
        return ValueUtils.longOrZero(expiresIn);
    }

    public String getId() {
        return ValueUtils.nonBlankOrEmpty(id);
    }

    public String getKey() {
        return ValueUtils.nonBlankOrEmpty(key);
    }

    public String getToken() {
        return ValueUtils.nonBlankOrEmpty(token);
    }

    public String getTokenType() {
        return ValueUtils.nonBlankOrEmpty(tokenType);
    }

    public String getUuid() {
        return ValueUtils.nonBlankOrEmpty(uuid);
    }
}
