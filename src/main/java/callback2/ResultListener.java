/*
 * Callback that receives a JsonCallback once a result is ready.
 */
package callback2;

import callbacks.JsonCallback;

public interface ResultListener {
    void onResult(JsonCallback jsonCallback);
}
