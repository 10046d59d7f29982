package com.evtario.sportpesa.mvp.more.how_to_play;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

/**
 * Screen contract for the how-to-play page; beyond configView it inherits the common
 * request-error, loading and session callbacks from BaseMvpView.
 */
public interface HowToPlayView extends BaseMvpView {

    /**
     * Set up the view based on the current view state of the user
     * @param auth - true if current user is logged in or false if not
     */
    void configView(boolean auth);
}
