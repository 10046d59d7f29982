/*
 * Reads "code" from JSON, defaulting to 200; null JSON leaves code 0.
 */
package url.payload;

import org.json.JSONObject;

public abstract class StatusResponse
{
    public int code;

    public StatusResponse(final JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        this.code = jsonObject.optInt("code", 200);
    }
}
