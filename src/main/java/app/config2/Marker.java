/*
 * Empty interface with no methods; types take part only by implementing it.
 */
package app.config2;

public interface Marker {
}
