/*
 * Declares no methods, so implementing it adds only this type.
 */
package app.jalvedor;

public interface MarkerListener {
}
