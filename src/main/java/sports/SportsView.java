package sports;

import java.util.List;

/**
 * A screen that shows the strip of sports.
 */
public interface SportsView {

    void showSports(List sports);
}
