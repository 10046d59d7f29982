package app.broadcast2;

import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Returns the saved selections map for the given source:
 * <ul>
 *    <li>pre match {@code 1}</li>
 *    <li>mega jackpot {@code 2}</li>
 *    <li>jackpot {@code 3}</li>
 *    <li>live {@code 4}</li>
 *    <li>jb {@code 5}</li>
 *    <li>jp2020 {@code 6}</li>
 * </ul>
 * and {@code null} for any other source.
 */
public final class PreferenceMapCallable implements Callable {

    public final SelectedOddsPresenter owner;
    public final int source;

    public PreferenceMapCallable(SelectedOddsPresenter owner, int source) {
        this.owner = owner;
        this.source = source;
    }

    /**
     * Runs on the IO scheduler when called from loadSelections, and may return whatever map the
     * preferences hold, including null.
     */
    @Override
    public Object call() {
        SelectedOddsPresenter owner = this.owner;
        int source = this.source;

        Map map = null;
        // Sources outside 1 to 6 match no case and leave the map null.
        switch (source) {
            case 1: map = ((AppPreferencesImpl) owner.prefs).getSelOddsPrem(); break;
            case 2: map = ((AppPreferencesImpl) owner.prefs).getSelOddsMegaJkpt(); break;
            case 3: map = ((AppPreferencesImpl) owner.prefs).getSelOddsJackpot(); break;
            case 4: map = ((AppPreferencesImpl) owner.prefs).getSelOddsLive(); break;
            case 5: map = ((AppPreferencesImpl) owner.prefs).getSelOddsJb(); break;
            case 6: map = ((AppPreferencesImpl) owner.prefs).getSelOddsJp2020(); break;
        }
        return map;
    }
}
