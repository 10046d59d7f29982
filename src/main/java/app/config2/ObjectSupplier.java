/*
 * Single-method interface whose get returns an untyped Object.
 */
package app.config2;

public interface ObjectSupplier {
    Object get();
}
