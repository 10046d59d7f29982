// Stand-in for Firebase components' OptionalProvider (R8-renamed in the app; Firebase components are not in the build): a provider that is given its delegate later, once.
package components;

import javax.inject.Provider;

import deferred.DeferredHandler;

public final class DeferredProvider {
    /** The delegate until one is provided: gives null. */
    public static final Provider EMPTY = new Provider() {
        @Override
        public Object get() {
            return null;
        }
    };

    public volatile Provider delegate = EMPTY;
    public DeferredHandler handler;

    public DeferredProvider(DeferredHandler handler) {
        this.handler = handler;
    }
}
