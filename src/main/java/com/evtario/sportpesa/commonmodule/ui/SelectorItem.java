package com.evtario.sportpesa.commonmodule.ui;

import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;

/**
 * Value and label pair with no setters. Each getter passes its field through
 * PrimitiveTypeUtils.replaceNull instead of returning it directly.
 */
public class SelectorItem {
    private String value;
    private String label;

    /**
     * Either argument may be null; there is no check here.
     */
    public SelectorItem(String value, String label) {
        this.value = value;
        this.label = label;
    }

    public String getValue() {

        return PrimitiveTypeUtils.replaceNull(this.value);
    }

    public String getLabel() {
        return PrimitiveTypeUtils.replaceNull(this.label);
    }
}
