package functions;

/**
 * Creates a value on demand (a lazy value's or a fallback's factory).
 */
public interface Initializer {
    Object create();
}
