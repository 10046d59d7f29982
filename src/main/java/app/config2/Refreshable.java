/*
 * Declares one no-argument method, refresh, that returns nothing.
 */
package app.config2;

public interface Refreshable {
    void refresh();
}
