package net;

import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the Gson settings the callers set (date pattern, null serialisation, HTML escaping)
 * and the exclusion strategies,
 * and builds a Gson with them through GsonBuilder.
 */
public final class ApiClientBuilder {
    public String datePattern;
    public boolean serializeNulls;
    public boolean escapeHtmlChars = true;
    private final List<ExclusionStrategy> filters = new ArrayList<>();

    /** Adds a strategy that leaves fields out of both serialisation and parsing. */
    public ApiClientBuilder addFilter(ExclusionStrategy filter) {
        filters.add(filter);
        return this;
    }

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
        builder.setExclusionStrategies(filters.toArray(new ExclusionStrategy[0]));
        return builder.create();
    }

    public Gson build() {
        return create();
    }
}
