/*
 * Singleton Subscription that always reports itself as unsubscribed; its unsubscribe does nothing.
 */
package app.rx.subscriptions;

import rx.Subscription;

public enum Unsubscribed implements Subscription {
    INSTANCE;

    @Override
    public void unsubscribe() {
    }

    @Override
    public boolean isUnsubscribed() {
        return true;
    }
}
