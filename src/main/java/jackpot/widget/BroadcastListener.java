/*
 * View contract that adds onDataLoaded, passing a theme, a language and prizes, to the ErrorView
 * callbacks.
 */
package jackpot.widget;

import app.errors.ErrorView;

import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;

import java.util.List;

public interface BroadcastListener extends ErrorView {

    void onDataLoaded(String theme, String language, List<JpPrize> prizes);
}
