/*
 * Turns a shared jackpot bet's JSON into a ShareableBetJp. It first reads the whole object with
 * the parent presenter's serializer, then fills one event field from the nested "event" member.
 * The parent's presenter and serializer are dereferenced on every call, so both must be set before
 * deserialize runs.
 */
package app.obnetro;

import com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.jp.ShareableBetJp;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Match;
import com.evtario.sportpesa.data.models.match.Match;

import net.ApiClientBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import view.commands.MatchFilter;

import java.lang.reflect.Type;

public final class ShareableBetJpDeserializer implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        // The input must be a JSON object, since getAsJsonObject is called on it right after this
        // parse.
        ShareableBetJp baseShareableBet = parent.presenter.serializer.fromJson(jsonElement, ShareableBetJp.class);
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        if (jsonObject.has("event")) {
            JsonElement jsonJpEvent = jsonObject.get("event");
            if (jsonJpEvent != null && !(jsonJpEvent instanceof JsonNull)) {
                // A "multi" jackpot fills eventJp2020; anything else fills eventJp. getJackpotType
                // must be non-null whenever an event is present, because equals is called on it.
                if (baseShareableBet.getJackpotType().equals("multi")) {
                    baseShareableBet.eventJp2020 = parent.presenter.serializer.fromJson(jsonJpEvent.toString(), Jp2020Match.class);
                } else {
                    // non-multi jackpot events are read with their own date format
                    ApiClientBuilder builder = new ApiClientBuilder();
                    // A new Gson is built for each non-multi event, with MatchFilter(0) added and
                    // HTML escaping turned off.
                    builder.addFilter(new MatchFilter(0));
                    builder.escapeHtmlChars = false;
                    builder.datePattern = "yyyy-MM-dd HH:mm:ss";
                    Gson gson = builder.create();
                    baseShareableBet.eventJp = gson.fromJson(jsonJpEvent.toString(), Match.class);
                }
            }
        }
        // When "event" is absent or JSON null, the bet is returned with its event fields exactly
        // as the base parse left them.
        return baseShareableBet;
    }
    // subscriber whose presenter holds the shared serializer
    public final BetCodeLoadSubscriber parent;
    public ShareableBetJpDeserializer(BetCodeLoadSubscriber parent) {
        this.parent = parent;
    }
}
