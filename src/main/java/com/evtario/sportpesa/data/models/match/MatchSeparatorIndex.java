/*
 * Pairs a Match with an int index, both public and set once by the constructor.
 */
package com.evtario.sportpesa.data.models.match;

public class MatchSeparatorIndex {

    public int index;
    public Match m;

    public MatchSeparatorIndex(int index, Match match) {
        this.index = index;
        this.m = match;
    }
}
