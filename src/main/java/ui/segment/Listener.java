/*
 * Declares a single change callback, notifyChanged, for implementers.
 */
package ui.segment;

public interface Listener {

    void notifyChanged();
}
