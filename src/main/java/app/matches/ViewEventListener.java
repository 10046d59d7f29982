package app.matches;

import app.errors.LoadingView;
import java.util.List;

/**
 * Methods not declared here, such as logError or showLoading, are inherited from LoadingView.
 */
public interface ViewEventListener extends LoadingView {

    void showTitle(String title);

    void showMarkets(List markets);

    /**
     * The broadcaster's parameter for this slot is named selected.
     */
    void setTabSelected(int selectedTab, boolean fromHome);

    void showOutcomes(List markets);

    void showItems(List items);

    void hideLoading();

    void setVisible(boolean visible);

    void setSelectable(boolean selectable);

    void reset();

    /** Lets the list repaint its background after a full reload; views without one ignore it. */
    default void changeBackgroundColor() {
    }
}
