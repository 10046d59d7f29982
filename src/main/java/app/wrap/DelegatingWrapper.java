/*
 * Holds the BadgeResponseHandler given at construction and presents it as a Listener, declaring no
 * methods of its own.
 */
package app.wrap;

import config.BadgeResponseHandler;

import listeners.Listener;

/**
 * Delegation wrapper around a {@link BadgeResponseHandler}
 */
public final class DelegatingWrapper implements Listener {

    public final BadgeResponseHandler delegate;

    public DelegatingWrapper(BadgeResponseHandler delegate) {
        this.delegate = delegate;
    }

}
