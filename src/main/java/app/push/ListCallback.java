/*
 * Callback that receives a list of elements in a single deliver call.
 */
package app.push;

import java.util.List;

public interface ListCallback {
    void deliver(List elements);
}
