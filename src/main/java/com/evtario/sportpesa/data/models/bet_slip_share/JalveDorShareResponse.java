/*
 * Share response model whose public fields the Parcelable wrapper fills directly. Type and
 * Expiration have no getters, and the three getters route their fields through
 * ValueUtils.nonBlankOrEmpty.
 */
package com.evtario.sportpesa.data.models.bet_slip_share;

import app.ui.ValueUtils;

public class JalveDorShareResponse {

    public String ShareableData;
    public Integer Type;
    public String ShareableID;
    public String Expiration;
    public String Url;

    public JalveDorShareResponse() {  }

    public String getShareableData() { return ValueUtils.nonBlankOrEmpty(ShareableData); }

    public String getShareableId() { return ValueUtils.nonBlankOrEmpty(ShareableID); }

    public String getUrl() { return ValueUtils.nonBlankOrEmpty(Url); }
}
