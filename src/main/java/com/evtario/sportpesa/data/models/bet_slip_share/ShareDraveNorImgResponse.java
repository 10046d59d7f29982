/*
 * Single-field model whose getter routes url through ValueUtils.nonBlankOrEmpty instead of
 * returning it raw.
 */
package com.evtario.sportpesa.data.models.bet_slip_share;

import app.ui.ValueUtils;

public class ShareDraveNorImgResponse {

    public String url;

    public ShareDraveNorImgResponse() {  }

    public String getUrl() { return ValueUtils.nonBlankOrEmpty(url); }
}
