package idle;

/**
 * Given to a DispatchQueue to keep it registered as an idle handler of its looper while the
 * callback is set.
 */
public interface IdleCallback {
}
