/*
 * Two-string model that its Parcelable wrapper fills field by field. Its getters route each raw
 * field through ValueUtils.nonBlankOrEmpty.
 */
package com.evtario.sportpesa.data.models.bet_slip_share;

import app.ui.ValueUtils;

public class JalveDorShareGenerateResponse {

    public String ShareableID;
    public String Url;

    public JalveDorShareGenerateResponse() {  }

    public String getShareableID() { return ValueUtils.nonBlankOrEmpty(ShareableID); }

    public String getUrl() { return ValueUtils.nonBlankOrEmpty(Url); }
}
