package app.legal;

/**
 * The action of a legal or info row (TermsRowHolder.listener): run when the row is tapped.
 */
public interface StatsPresenter {
    void runTask();
}
