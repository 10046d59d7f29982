/*
 * Turns JSON messages from a live-stream web page into calls on OddsSelectionHandler. A 200
 * "success" message calls loadPlayerScript. Every other outcome calls notifyLayoutChanged with an
 * array of two or three string resource ids, chosen from the error code when the detail action is
 * "error".
 */
package app.webbridge2;

import android.webkit.JavascriptInterface;

import com.evtario.sportpesa.tz.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.live.markets.OddsSelectionHandler;

import app.util3.Logger2;

public final class LiveStreamWebBridge {
    public final OddsSelectionHandler listener;

    public LiveStreamWebBridge(OddsSelectionHandler listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void receiveJavascriptObject(String mgc) {

        Logger2.log("sakdjalskdjasldajsdlka msg=" + mgc);

        // The literal "undefined" is ignored and no callback fires.
        if (!mgc.equals("undefined")) {
            try {
                JSONObject messageObj = new JSONObject(mgc);
                // "detail" is optional, but if it is present and not an object, getJSONObject
                // throws and the default pair is shown.
                JSONObject detailObj = null;

                if (messageObj.has("detail")) {
                    detailObj = messageObj.getJSONObject("detail");
                }
                int code = -1;
                if (messageObj.has("code")) {
                    code = messageObj.getInt("code");
                }
                String action = "";
                if (messageObj.has("message")) {
                    action = messageObj.getString("message");
                }
                // Both conditions are needed: code 200 with any other message goes on to the error
                // branches.
                if (code == 200 && action.equals("success")) {
                    listener.loadPlayerScript();
                } else if (detailObj != null && detailObj.has("action") && detailObj.getString("action").equals("error")) {
                    // The detail code overrides the top-level one. Without it,
                    // {"code":208,"detail":{"action":"error"}} still maps via 208 to the country
                    // pair, and with no code at all the -1 falls to default.
                    if (detailObj.has("code")) {
                        code = detailObj.getInt("code");
                    }

                    int[] errorRes;

                    switch (code) {
                        case 208:
                        case 10316:
                            errorRes = new int[]{R.string.live_stream_could_not_be_loaded,
                                    R.string.stream_cannot_reproduced_from_your_country};
                            break;
                        case 209:
                            errorRes = new int[]{R.string.live_stream_is_available,
                                    R.string.please_login_to_view};
                            break;
                        case 101:
                        case 102:
                        case 103:
                        case 104:
                        case 203:
                        case 204:
                        case 205:
                        case 206:
                        case 207:
                        case 210:
                        case 211:
                        case 212:
                        case 213:
                        case 214:
                        case 215:
                        case 216:
                        case 217:
                        case 218:
                        case 219:
                            // These codes yield the same pair as default.
                            errorRes = new int[]{R.string.live_stream_is_not_found,
                                    R.string.live_stream_is_not_found_try_again};
                            break;
                        case 401:
                        case 402:
                        case 403:
                        case 405:
                        case 406:
                            // 404 is not listed, so it falls to default; the listed codes get a
                            // third resource id.
                            errorRes = new int[]{R.string.there_was_playback_err,
                                    R.string.please_try_again,
                                    R.string.there_was_playback_err_button_play_again};
                            break;
                        //Stream is not found
                        case 407:
                            errorRes = new int[]{R.string.live_stream_is_not_found,
                                    R.string.please_try_again, R.string.action_refresh};
                            break;
                        default:
                            // also covers codes 10000..70000
                            errorRes = new int[]{R.string.live_stream_is_not_found,
                                    R.string.live_stream_is_not_found_try_again};
                            break;
                    }
                    listener.notifyLayoutChanged(errorRes);
                } else {
                    // Messages that are neither success nor a detail error get the default pair.
                    int[] defaultErrorRes = {R.string.live_stream_is_not_found,
                            R.string.live_stream_is_not_found_try_again};
                    listener.notifyLayoutChanged(defaultErrorRes);
                }
            } catch (JSONException e) {
                // Parse failures, including a non-numeric code, show the same default pair.
                e.printStackTrace();
                int[] defaultErrorRes = {R.string.live_stream_is_not_found,
                        R.string.live_stream_is_not_found_try_again};
                listener.notifyLayoutChanged(defaultErrorRes);
            }
        }
    }
}
