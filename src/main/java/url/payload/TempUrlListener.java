/*
 * Callback for a parsed TempUrl or an error message.
 */
package url.payload;

public interface TempUrlListener
{
    void onTempUrlReceived(TempUrl tempUrl);

    void onError(String message);
}
