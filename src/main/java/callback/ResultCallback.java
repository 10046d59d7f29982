/*
 * Single-method callback that hands a result to its receiver as a raw Map.
 */
package callback;

import java.util.Map;

public interface ResultCallback {

    void onResult(Map props);

}
