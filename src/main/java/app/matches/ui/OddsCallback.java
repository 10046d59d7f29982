/*
 * Callback that receives an odds value and a map of selections.
 */
package app.matches.ui;

import java.util.Map;

public interface OddsCallback {
    public void setOdds(Double p1);

    public void setSelections(Map m);
}
