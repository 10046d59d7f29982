/*
 * Carries the filters for a bet history request: user, token, a from/to range held as nullable
 * Long values, a count, and lists of status and section strings, all final and set once.
 */
package com.evtario.sportpesa.data.params.bet_history;

import java.util.List;

public class DraveNorData {

    private final String usr;
    private final String token;
    private final Long from;
    private final Long to;
    private final int count;
    private final List<String> status;
    private final List<String> section;
    /**
     * The parameters take section before status, the reverse of the field order, so a caller must
     * follow the parameter order when passing the two lists.
     */
    public DraveNorData(String usr, String token, Long from, Long to, int count,
                          List<String> section, List<String> status) {
        this.usr = usr;
        this.token = token;
        this.from = from;
        this.to = to;
        this.count = count;
        this.status = status;
        this.section = section;
    }



}
