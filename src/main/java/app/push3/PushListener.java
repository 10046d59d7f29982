/*
 * Single-method listener interface for reporting an error without any details.
 */
package app.push3;

public interface PushListener {

    void onError();
}
