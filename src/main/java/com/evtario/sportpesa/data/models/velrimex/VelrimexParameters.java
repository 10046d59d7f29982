/*
 * Holds four public strings that VelrimexParameters$$Parcelable fills through the no-argument
 * constructor. Each getter passes its field through ValueUtils.nonBlankOrEmpty.
 */
package com.evtario.sportpesa.data.models.velrimex;

import app.ui.ValueUtils;

public class VelrimexParameters {
    public String clientUrl;

    public String partnerCode;

    public String productionServer;

    public String playerToken;


    public VelrimexParameters() {
    }

    public String getClientUrl() {
        return ValueUtils.nonBlankOrEmpty(clientUrl);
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
}
