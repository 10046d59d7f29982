package app.rx.subscriptions;

import java.util.concurrent.atomic.AtomicReference;

import rx.Subscription;

/**
 * Holds one subscription and becomes permanently unsubscribed once Unsubscribed.INSTANCE is
 * swapped in.
 */
public final class AtomicSubscription extends AtomicReference<Subscription> implements Subscription {

    @Override
    public void unsubscribe() {
        Subscription current = get();
        Subscription unsubscribed = Unsubscribed.INSTANCE;
        /* skip if already unsubscribed; otherwise swap in Unsubscribed.INSTANCE
        and unsubscribe the subscription that was held before. */
        if (current != unsubscribed) {

            // The atomic swap ensures that when two threads race, only one of them receives the
            // old subscription and unsubscribes it.
            Subscription old = getAndSet(Unsubscribed.INSTANCE);
            if (old != null && old != unsubscribed) {
                old.unsubscribe();
            }
        }
    }

    @Override
    public boolean isUnsubscribed() {
        return get() == Unsubscribed.INSTANCE;
    }

}
