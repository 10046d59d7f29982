package x7;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * Gson's GsonBuilder under its obfuscated name: g = serializeNulls, h = date pattern,
 * k = HTML escaping, b(type, adapter) = registerTypeAdapter, c(strategy) = setExclusionStrategies,
 * a() = create().
 */
public final class o_2 {
    public boolean g;
    public String h;
    public boolean k = true;
    private final GsonBuilder builder = new GsonBuilder();

    public o_2 b(Type type, Object typeAdapter) {
        builder.registerTypeAdapter(type, typeAdapter);
        return this;
    }

    public o_2 c(com.google.gson.ExclusionStrategy strategy) {
        builder.setExclusionStrategies(strategy);
        return this;
    }

    public Gson a() {
        if (g) {
            builder.serializeNulls();
        }
        if (h != null) {
            builder.setDateFormat(h);
        }
        if (!k) {
            builder.disableHtmlEscaping();
        }
        return builder.create();
    }
}
