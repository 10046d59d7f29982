package app.telvaro;

/**
 * The Goal Rush page as its dialogs and rows see it: opens the Goal Rush link, checks that the page
 * is bound to its presenter and shows the page once the games are in.
 */
public interface MatchAdapter {
    void openGarroBexLink();

    void validateHost();

    void showGarroBexPage();
}
