/*
 * Adds the detail fields of a full conversation on top of the shared parse. It uses the presence
 * of a stage key to record whether the other side supports multiple dialogs, and keeps that flag
 * in a static field and in shared preferences. It then reads the optional ttr and delay objects,
 * the brand id and the manual ETTR value.
 */
package app.conversation4;

import android.content.Context;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.Logger2;

import app.infra.SdkInfra;

import timing.EttrInfo;

import app.helpers.DrawableLoader;

public final class ConversationDetails extends ConversationData {
    public String brandId;
    public EttrInfo ettr;
    public androidx.recyclerview.widget.ConversationDelay delay;
    public long manualEttr;

    public ConversationDetails(JSONObject options, String conversationId) throws JSONException, app.error.AppException {
        super(options, conversationId);
        options.optLong("metaDataLastUpdateTs", -1);

        // The flag is rewritten and persisted only when the stage-derived value differs from the
        // current static value. Repeated responses that agree cause no preference writes, and
        // apply() stores the value asynchronously.
        boolean isMultiDialogSupportedInAms = this.stage != null;
        if (DrawableLoader.isMultiDialogSupported() != isMultiDialogSupportedInAms) {
            if (isMultiDialogSupportedInAms) {
                Logger2.instance.debugFlow("AmsDialogs", 1, "Communicating with UMS that has multi-dialog support!");
            } else {
                Logger2.instance.debugFlow("AmsDialogs", 1, "Communicating with UMS that HAS NO multi-dialog support!");
            }

            DrawableLoader.multiDialogSupported = isMultiDialogSupportedInAms;
            SdkInfra.instance.context
                    .getSharedPreferences("LP_COMPATIBILITY", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("IS_SUPPORTING_DIALOGS", isMultiDialogSupportedInAms)
                    .apply();
        }

        // The ttr and delay fields are null whenever their JSON objects are absent.
        ettr = null;
        JSONObject ttr = options.optJSONObject("ttr");
        if (ttr != null) {
            ettr = new EttrInfo(ttr);
        }

        delay = null;
        JSONObject delayObj = options.optJSONObject("delay");
        if (delayObj != null) {
            delay = new androidx.recyclerview.widget.ConversationDelay(delayObj);
        }

        brandId = options.optString("brandId");
        // When manualETTR is missing the value is -1.
        manualEttr = options.optLong("manualETTR", -1);
    }

    @Override
    public final String toString() {
        // Prints only the dialogs array and none of the conversation-level fields.
        return Arrays.toString(dialogs);
    }
}
