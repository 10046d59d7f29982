/*
 * Empty marker interface with no members; FlagHolder implements it.
 */
package app.config2;

public interface ConfigMarker {
}
