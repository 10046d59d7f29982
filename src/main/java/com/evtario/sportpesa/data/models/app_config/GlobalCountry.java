/*
 * Plain holder for a country's name and currency, exposed only through getters.
 */
package com.evtario.sportpesa.data.models.app_config;

public class GlobalCountry {
    private String name;
    private String currency;

    public String getName() {
        return name;
    }

    public String getCurrency() {
        return currency;
    }
}
