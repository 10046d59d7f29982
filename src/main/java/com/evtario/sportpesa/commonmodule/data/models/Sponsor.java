/*
 * Holds an image name and a nullable Integer multi, returned through ValueUtils.nonBlankOrEmpty
 * and ValueUtils.intOrZero respectively; only the image name has a setter.
 */
package com.evtario.sportpesa.commonmodule.data.models;

import app.ui.ValueUtils;

public class Sponsor {
    private String image_name;
    private Integer multi;

    public String getImageName() {
        return ValueUtils.nonBlankOrEmpty(image_name);
    }

    public void setImageName(String image_name) {
        this.image_name = image_name;
    }

    public int getMulti() {
        return ValueUtils.intOrZero(multi);
    }
}
