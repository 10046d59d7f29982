/*
 * Holds the three inputs for generating a share: the shareable data and expiration as strings, and
 * a numeric type.
 */
package com.evtario.sportpesa.data.params.bet_slip_share;

public class JalveDorShareGenerateParams {

    public String ShareableData;
    public String Expiration;
    /**
     * Type is an Integer rather than an int, so it can be null.
     */
    public Integer Type;

    public JalveDorShareGenerateParams(String shareableData, String expiration, Integer type) {
        ShareableData = shareableData;
        Expiration = expiration;
        Type = type;
    }

}
