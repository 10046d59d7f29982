/*
 * View contract for the lucky numbers screen, adding the widget call and the geolocation error to
 * ErrorView's calls.
 */
package app.luckynumbers;

import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;

import app.errors.ErrorView;

public interface LuckyNumbersView extends ErrorView {
    void showLuckyNumbersWidget(String url, LuckyNumbersParameters parameters,
                                boolean isLogged, String language);

    void showGeolocationError();
}
