/*
 * Read-only holder of a base URL and brand token. It has no setters, so its fields are filled by
 * name in ESportsConfig$$Parcelable.
 */
package com.evtario.sportpesa.data.models.eSports;

public class ESportsConfig {

    private String baseUrl;
    private String brandToken;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getBrandToken() {
        return brandToken;
    }
}
