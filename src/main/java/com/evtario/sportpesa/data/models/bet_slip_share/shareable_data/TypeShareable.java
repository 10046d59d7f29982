/*
 * One-string model. getType routes type through ValueUtils.nonBlankOrEmpty rather than returning
 * the raw field.
 */
package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data;

import app.ui.ValueUtils;

public class TypeShareable {

    public String type;

    public TypeShareable() {  }

    public String getType() { return ValueUtils.nonBlankOrEmpty(type); }
}
