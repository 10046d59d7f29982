/*
 * Stores the six Velrimex launch values unchanged and hands them out through getters. Each of the
 * six getters passes its field through ValueUtils.nonBlankOrEmpty, so callers get that helper's
 * result rather than the raw field.
 */
package com.evtario.sportpesa.data.params.velrimex;

import app.ui.ValueUtils;

/**
 * Velrimex launch values; the stored fields may be blank or null.
 */
public class VelrimexPayloadParams {

    private String productionServer;
    private String playerToken;
    private String partnerCode;
    private String clientUrl;
    private String language;
    private String timezone;

    /**
     * No value is checked or changed on the way in; any handling of blank or null input happens
     * only in the getters.
     */
    public VelrimexPayloadParams(String productionServer, String playerToken, String partnerCode, String clientUrl, String language, String timezone) {
        this.productionServer = productionServer;
        this.playerToken = playerToken;
        this.partnerCode = partnerCode;
        this.clientUrl = clientUrl;
        this.language = language;
        this.timezone = timezone;
    }

    /**
     * Like the five getters below it, this returns the helper's result for the stored field, not
     * the field itself.
     */
    public String getClientUrl() {
        return ValueUtils.nonBlankOrEmpty(clientUrl);
    }

    public String getLanguage() {
        return ValueUtils.nonBlankOrEmpty(language);
    }

    public String getPartnerCode() {
        return ValueUtils.nonBlankOrEmpty(partnerCode);
    }

    public String getPlayerToken() {
        return ValueUtils.nonBlankOrEmpty(playerToken);
    }

    public String getProductionServer() {
        return ValueUtils.nonBlankOrEmpty(productionServer);
    }

    public String getTimezone() {
        return ValueUtils.nonBlankOrEmpty(timezone);
    }
}
