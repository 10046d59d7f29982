/*
 * Pairs an action with an LNPayloadParams built from the flat constructor arguments.
 */
package com.evtario.sportpesa.data.params.lucky_numbers;

public class LNDetailParams {
    private String action;
    private LNPayloadParams payload;

    public LNDetailParams(String action, String gamingServerUrl, String account, String customerToken,
                          String clientToken, String currencyCode, String site_locale) {
        this.action = action;
        // customerToken comes before clientToken here, as in LNPayloadParams. This is the reverse
        // of the esports constructor, so argument order has to be checked separately for each
        // class.
        this.payload = new LNPayloadParams(gamingServerUrl, account, customerToken, clientToken, currencyCode, site_locale);
    }

    public String getAction() {
        return action;
    }

    public LNPayloadParams getPayload() {
        return payload;
    }
}
