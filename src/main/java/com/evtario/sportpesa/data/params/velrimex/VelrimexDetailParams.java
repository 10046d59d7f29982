/*
 * Forms the detail part of a Velrimex request, an action string plus a payload. The payload is
 * built here from six strings and read back through the getters.
 */
package com.evtario.sportpesa.data.params.velrimex;

public class VelrimexDetailParams {

    private String action;
    private VelrimexPayloadParams payload;

    /**
     * The constructor creates its own VelrimexPayloadParams, forwarding the last six arguments in
     * the same order, so callers never supply a payload object.
     */
    public VelrimexDetailParams(String action, String productionServer, String playerToken, String partnerCode, String clientUrl, String language, String timezone) {
        this.action = action;
        this.payload = new VelrimexPayloadParams(productionServer, playerToken,
                partnerCode, clientUrl, language, timezone);
    }

    public String getAction() {
        return action;
    }

    public VelrimexPayloadParams getPayload() {
        return payload;
    }
}
