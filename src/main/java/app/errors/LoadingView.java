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
}
