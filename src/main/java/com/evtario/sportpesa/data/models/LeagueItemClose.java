/*
 * League subclass that adds no state; its constructor only forwards the name.
 */
package com.evtario.sportpesa.data.models;

public class LeagueItemClose extends League {

    public LeagueItemClose(String name) {
        super(name);
    }

}
