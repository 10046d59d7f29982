/*
 * Pairs an action string with an ESportsPayloadParams built from the flat constructor arguments,
 * so the caller supplies every payload field here instead of building the payload itself.
 */
package com.evtario.sportpesa.data.params.esports;

public class ESportsDetailParams {
    private String action;
    private ESportsPayloadParams payload;

    public ESportsDetailParams(String action, String gamingServerUrl, String account,
                               String clientToken, String customerToken, String currencyCode,
                               String currencySymbol, String site_locale, int communication_channel,
                               String initialSportId) {
        this.action = action;
        // Arguments are forwarded in the order ESportsPayloadParams declares them. Most are
        // Strings, so swapping two of them would still compile but would put each value into the
        // other's field.
        this.payload = new ESportsPayloadParams(gamingServerUrl, account,
                clientToken, customerToken, currencyCode, currencySymbol,
                site_locale, communication_channel, initialSportId);
    }

    public String getAction() {
        return action;
    }

    public ESportsPayloadParams getPayload() {
        return payload;
    }
}
