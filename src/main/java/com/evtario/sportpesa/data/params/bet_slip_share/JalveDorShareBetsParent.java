/*
 * Serves as the base of the four shared bet kinds; eventId is an Object because subclasses store
 * either Long or String in it.
 */
package com.evtario.sportpesa.data.params.bet_slip_share;

public class JalveDorShareBetsParent {

    public Object eventId;
    public String status;
    public String type;
    public String uuid;

}
