/*
 * Collects subscriptions in a lazily created set guarded by the holder's lock, reading the
 * volatile disposed flag first as a fast path. unsubscribe sets the flag and takes the set under
 * the lock, then releases the subscriptions outside it through disposeAll. Anything added after
 * that is unsubscribed at once instead of stored.
 */
package app.subscriptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import rx.Subscription;
import rx.exceptions.Exceptions;

/**
 * Holds a presenter's running subscriptions so they can be unsubscribed together (RxJava's
 * CompositeSubscription). Once disposed, every subscription added is unsubscribed at once.
 */
public final class SubscriptionHolder implements Subscription {
    public HashSet subscriptions;
    public volatile boolean disposed;

    public SubscriptionHolder() {
    }

    @Override
    public boolean isUnsubscribed() {
        return disposed;
    }

    public void a(Subscription subscription) {
        add(subscription);
    }

    public void add(Subscription subscription) {
        // Already-finished subscriptions are neither stored nor unsubscribed again.
        if (subscription.isUnsubscribed()) {
            return;
        }
        if (!disposed) {
            synchronized (this) {
                // Checked again under the lock because unsubscribe may set disposed between the
                // first check and taking the lock; failing it falls through to unsubscribing the
                // newcomer.
                if (!disposed) {
                    if (subscriptions == null) {
                        subscriptions = new HashSet(4);
                    }
                    subscriptions.add(subscription);
                    return;
                }
            }
        }
        subscription.unsubscribe();
    }

    @Override
    public void unsubscribe() {
        if (disposed) {
            return;
        }
        HashSet held;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            held = subscriptions;
            subscriptions = null;
        }
        // Runs outside the lock, so subscriptions are released without holding the holder's
        // monitor.
        disposeAll(held);
    }

    public static void disposeAll(Collection held) {
        if (held == null) {
            return;
        }
        List<Throwable> errors = null;
        for (Object subscription : held) {
            try {
                ((Subscription) subscription).unsubscribe();
            } catch (Throwable e) {
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(e);
            }
        }
        // Every subscription is tried before any failure surfaces; throwIfAny does nothing when no
        // error was caught and rethrows the collected ones otherwise.
        Exceptions.throwIfAny(errors);
    }
}
