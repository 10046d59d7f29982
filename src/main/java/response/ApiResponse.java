package response;

import org.json.JSONObject;

import url.payload.StatusResponse;

/**
 * A socket request's response, read for its status code (a missing "code" counts as 200).
 */
public final class ApiResponse extends StatusResponse {
    public final int statusCode;
    /** The whole response frame (its "body" holds the subscription id). */
    public final JSONObject jsonResponse;

    public ApiResponse(JSONObject jsonObject) {
        super(jsonObject);
        this.statusCode = code;
        this.jsonResponse = jsonObject;
    }
}
