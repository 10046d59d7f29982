/*
 * Builder seeded by passing BadgeResponseHandler's default instance to its superclass constructor.
 */
package app.keys;

import w5.v_2;

public final class BadgeResponseHandlerBuilder extends v_2 {
    public BadgeResponseHandlerBuilder() {
        super(BadgeResponseHandler.getDefaultInstance());
    }
}
