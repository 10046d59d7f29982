/*
 * Interface with no methods, used only as a type; DeeplinkFlag implements it.
 */
package app.config2;

public interface MarkerInterface {
}
