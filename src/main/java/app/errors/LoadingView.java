package app.errors;

import java.util.List;

/**
 * Presenters check for this type to route loading and skeleton changes to the setters below.
 */
public interface LoadingView extends ErrorView {
    // The list screens implement these (BaseFragment2): replace, append and clear the items, the
    // pull-to-refresh and load-more indicators, and the empty view.

    void showItems(List items);

    void addItems(List items);

    void clearItems();

    void setRefreshing(boolean refreshing);

    void showLoadMore(boolean enabled);

    void setEmptyVisible(boolean show);

    // Presenters and view-state commands call them under these names; each hands on to one above.

    default void hideAll() {
        clearItems();
    }

    default void hideCommands(List list) {
        showItems(list);
    }

    default void setLoadingVisible(boolean visible) {
        setRefreshing(visible);
    }

    default void setSkeletonVisible(boolean visible) {
        showLoadMore(visible);
    }

    default void showCommands(List list) {
        addItems(list);
    }

    default void showNotFoundView(boolean show) {
        setEmptyVisible(show);
    }

    default void setEmptyViewVisible(boolean show) {
        setEmptyVisible(show);
    }

    // The empty state shown or hidden through setEnabled2 (BaseFragment2 moves it to the UI thread).
    default void showEmptyState(boolean show) {
        setEnabled2(show);
    }

    default void setEmptyState(boolean show) {
        setEnabled2(show);
    }

    default void showLoadingItemIndicator(boolean visible) {
        setSkeletonVisible(visible);
    }

    default void showRefreshingIndicator(boolean visible) {
        setLoadingVisible(visible);
    }

    default void addObject(List list) {
        showCommands(list);
    }

    default void setObject(List list) {
        hideCommands(list);
    }
}
