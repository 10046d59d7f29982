/*
 * Holds the taxes section of a config; getTaxes returns null unless setTaxes or another writer
 * assigns it.
 */
package com.evtario.sportpesa.fundsmodule.data.models.casino;

public class GlobalConfigResponse {
    private TaxesConfigResponse taxes;

    public TaxesConfigResponse getTaxes() {
        return taxes;
    }

    public void setTaxes(TaxesConfigResponse taxes) {
        this.taxes = taxes;
    }
}
