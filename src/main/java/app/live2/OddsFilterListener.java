/*
 * Receives the odds filter value and the selection map chosen in the live list.
 */
package app.live2;

import java.util.List;
import java.util.Map;

public interface OddsFilterListener {
    void setOdds(Double d2);

    void setSelections(Map map);
}
