/*
 * Plain public holder pairing a country name with its code.
 */
package com.evtario.sportpesa.authmodule.data.models;

public class CountryItem {
    public String name;
    public String code;

    public CountryItem(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
