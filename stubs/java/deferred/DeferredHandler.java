// Stand-in for Firebase components' Deferred handler (R8-renamed in the app; Firebase components are not in the build): waits for a deferred provider.
package deferred;

import javax.inject.Provider;

public interface DeferredHandler {
    void handle(Provider provider);
}
