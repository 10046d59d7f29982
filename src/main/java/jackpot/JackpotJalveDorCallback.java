/*
 * Handles odds picks on jackpot matches: each change switches off the quick-pick preference and
 * passes the pick to the fragment's selected-odds presenter.
 */
package jackpot;

import app.matches.ui.LiveUpdateListener;

import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import java.util.Map;

public final class JackpotJalveDorCallback implements LiveUpdateListener {
    public final JackpotFragment2 fragment;

    public JackpotJalveDorCallback(JackpotFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onUpdateInterval(long from, long to) {
    }

    @Override
    public final boolean onOddsChanged(Map odds, boolean selected, long matchId) {
        ((AppPreferencesImpl) fragment.controller.preferences).setQuickPick(Boolean.FALSE);
        // The tag is 2 with from_mega_jackpot for the mega jackpot, and 3 with from_jackpot
        // otherwise. The presenter's result is returned unchanged.
        return fragment.tracker.updateSelections(odds, selected, matchId, fragment.isMega ? 2 : 3, fragment.isMega ? "from_mega_jackpot" : "from_jackpot");
    }
}
