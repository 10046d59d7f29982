/*
 * Holds an image name and a link, each returned through ValueUtils.nonBlankOrEmpty, with no
 * setters.
 */
package com.evtario.sportpesa.commonmodule.data.models;

import app.ui.ValueUtils;

public class Partner {
    private String image_name;
    private String link;

    public String getImageName() {
        return ValueUtils.nonBlankOrEmpty(image_name);
    }

    public String getLink() {
        return ValueUtils.nonBlankOrEmpty(link);
    }
}
