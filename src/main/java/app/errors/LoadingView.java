package app.errors;

import java.util.List;

/**
 * Presenters check for this type to route loading and skeleton changes to the setters below.
 */
public interface LoadingView extends ErrorView {
    void hideAll();

    void hideCommands(List list);

    void setLoadingVisible(boolean visible);

    void setSkeletonVisible(boolean visible);

    void showCommands(List list);

    // The view-state commands replay these calls under their tag names; each is a call above.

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
