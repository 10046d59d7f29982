// Stand-in for Firebase components' Deferred handler (R8-renamed in the app; Firebase components are not in the build): waits for a deferred provider.
package deferred;

public interface DeferredHandler {
}
