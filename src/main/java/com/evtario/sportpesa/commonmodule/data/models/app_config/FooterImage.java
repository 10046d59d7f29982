/*
 * Describes a footer image by name and aspect ratio, both strings returned through
 * ValueUtils.nonBlankOrEmpty.
 */
package com.evtario.sportpesa.commonmodule.data.models.app_config;

import app.ui.ValueUtils;

public class FooterImage {
    private String aspectRatio;
    private String image_name;

    public String getAspectRatio() {
        return ValueUtils.nonBlankOrEmpty(aspectRatio);
    }

    public String getImageName() {
        return ValueUtils.nonBlankOrEmpty(image_name);
    }
}
