package net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Collects the Gson settings the callers set (date pattern, null serialisation, HTML escaping)
 * and builds a Gson with them through GsonBuilder.
 */
public final class ApiClientBuilder {
    public String datePattern;
    public boolean serializeNulls;
    public boolean escapeHtmlChars = true;

    public Gson create() {
        GsonBuilder builder = new GsonBuilder();
        if (datePattern != null) {
            builder.setDateFormat(datePattern);
        }
        if (serializeNulls) {
            builder.serializeNulls();
        }
        if (!escapeHtmlChars) {
            builder.disableHtmlEscaping();
        }
        return builder.create();
    }

    public Gson build() {
        return create();
    }
}
