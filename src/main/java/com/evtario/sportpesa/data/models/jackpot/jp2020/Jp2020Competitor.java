/*
 * Carries one competitor's name, read through getName, and a nullable home-side flag.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020;

import app.ui.ValueUtils;

public class Jp2020Competitor {
    public String competitorName;
    public Boolean isHome;

    public String getName() {
        return ValueUtils.nonBlankOrEmpty(competitorName);
    }
}
