/*
 * Turns a jackpot summary JSON object into a JackpotSummary, then reads is_mega_active by hand,
 * because no JackpotSummary field has that name. A JSON boolean is stored in isMegaActiveBool and
 * a number in isMegaActiveInt; JackpotSummary.isActive(true) checks them in that order.
 */
package com.evtario.sportpesa.commonmodule.data.models.jackpot;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class JackpotDeserializer implements JsonDeserializer<JackpotSummary> {

    private static final String KEY_IS_MEGA_ACTIVE = "is_mega_active";

    @Override
    public JackpotSummary deserialize(
            JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        // A separate Gson instance is used instead of context.deserialize, because for
        // JackpotSummary the context would route back into this deserializer if it is registered
        // for that type.
        Gson gson = new Gson();
        JackpotSummary summary = gson.fromJson(json, JackpotSummary.class);

        JsonObject jsonObject = json.getAsJsonObject();
        if (jsonObject.has(KEY_IS_MEGA_ACTIVE)) {
            JsonElement element = jsonObject.get(KEY_IS_MEGA_ACTIVE);

            // A missing key or a JSON null leaves both mega flags null, so isActive(true) then
            // returns false.
            if (element == null || element instanceof JsonNull) {
            } else {
                if (TextUtils.isEmpty(element.toString())) {
                } else {
                    // The flag arrives either as a boolean or as a number
                    Gson innerGson = new Gson();
                    Type objectType = new TypeToken<Object>() {}.getType();
                    Object result = innerGson.fromJson(element.toString(), objectType);

                    if (result instanceof Boolean) {
                        summary.setMegaActiveBool((boolean) result);
                    } else {
                        // An untyped Gson parse gives numbers as Double. A value of 1 becomes 1.0,
                        // and intValue stores 1; 1.9 would be cut to 1.
                        Double value = (Double) result;
                        summary.setMegaActiveInt(value.intValue());
                    }
                }
            }
        }


        return summary;
    }

}
