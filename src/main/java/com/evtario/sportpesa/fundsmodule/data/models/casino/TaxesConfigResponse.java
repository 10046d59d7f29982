/*
 * Exposes the snake_case casino_excise_tax field through a camelCase getter; null when unset.
 */
package com.evtario.sportpesa.fundsmodule.data.models.casino;

public class TaxesConfigResponse {
    private BasicConfigResponse casino_excise_tax;

    public BasicConfigResponse getCasinoExciseTax() {
        return casino_excise_tax;
    }
}
