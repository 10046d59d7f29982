/*
 * Holds two competitor score strings returned through ValueUtils.nonBlankOrEmpty; nothing in the
 * class assigns them.
 */
package com.evtario.sportpesa.data.models.live;

import app.ui.ValueUtils;

public class Score {

    private String competitorA;
    private String competitorB;

    public String getCompetitorA() {
        return ValueUtils.nonBlankOrEmpty(competitorA);
    }

    public String getCompetitorB() {
        return ValueUtils.nonBlankOrEmpty(competitorB);
    }

}
