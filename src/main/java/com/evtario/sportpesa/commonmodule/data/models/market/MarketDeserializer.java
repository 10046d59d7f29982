/*
 * Gson deserializer for Market that first maps the JSON object reflectively, then reads the "id"
 * member again to route it by its JSON type: a string goes to setIdStr and a number to setIdNumber
 * as a long.
 */
package com.evtario.sportpesa.commonmodule.data.models.market;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class MarketDeserializer
        implements JsonDeserializer<Market> {

    private static final String KEY_ID = "id";

    @Override
    public Market deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A plain Gson is used rather than the context, so this deserializer is not called again
        // for the same Market.
        Gson jParser = new Gson();
        Market market = jParser.fromJson(json, Market.class);
        JsonObject jo = json.getAsJsonObject();
        if (jo.has(KEY_ID)) {
            JsonElement idElement = jo.get(KEY_ID);
            if (idElement != null && !(idElement instanceof JsonNull)) {
                // The id may arrive either as a string or as a number
                Object id = jParser.fromJson(idElement.toString(),
                        new TypeToken<Object>() {
                        }.getType());
                if (id instanceof String) {
                    market.setIdStr((String) id);
                } else {
                    // Parsed as Object, Gson yields a Double for any JSON number, so 12345 becomes
                    // 12345.0 and then 12345L.
                    market.setIdNumber(((Double) id).longValue());
                }
            }
        }
        return market;
    }
}
