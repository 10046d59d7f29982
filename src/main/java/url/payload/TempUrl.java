/*
 * Parses a temporary URL payload into relativePath and QueryParams, then logs path, temp URL and
 * expiry at debug level.
 */
package url.payload;

import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.LogLevel;
import model.QueryParams;
import util.LogUtils;

public final class TempUrl
{
    public String relativePath;
    public QueryParams queryParams;

    public TempUrl(final JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            return;
        }
        this.relativePath = jsonObject.optString("relativePath");
        // getJSONObject throws JSONException when queryParams is missing; null JSON leaves both
        // fields null.
        this.queryParams = new QueryParams(jsonObject.getJSONObject("queryParams"), 29);
        final LogLevel level = LogLevel.DEBUG;
        LogUtils.appendAndLog(LogUtils.newBuilder("RELATIVE_PATH:").append(this.relativePath).append(" TEMP_URL:").append((String)this.queryParams.tempUrl)
                .append(" EXPIRE_TIME:"), (String)this.queryParams.expireTime, level, "q8.b");
    }
}
