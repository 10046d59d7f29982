package app.fentalor;

import app.errors.LoadingView;

import java.util.List;

/**
 * Adds league and filter methods to the LoadingView methods used by FentalorView.
 */
public interface FentalorViewListener extends LoadingView {
    void setLeagues(List messages);

    void setFilterEnabled(boolean enabled);

    void clearLeaguesFilter();

    /**
     * The presenter calls this from its constructor with the stored login state.
     */
    void setAuthenticated(boolean authenticated);
}
