/*
 * Callback with no arguments and no result, implemented by ShowDetailListener.
 */
package app.howtoplay;

public interface Navigator {
    void navigate();
}
