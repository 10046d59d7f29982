/*
 * Single-method callback interface for signalling that some operation finished.
 */
package app.push3;

public interface PushCallback {
    void onComplete();
}
