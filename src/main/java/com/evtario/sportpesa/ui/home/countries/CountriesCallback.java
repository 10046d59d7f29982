/*
 * Navigation from the countries list: to a league's matches, a country's leagues, or back to
 * countries.
 */
package com.evtario.sportpesa.ui.home.countries;

public interface CountriesCallback {

    void openMatches(long leagueId);
    void openLeagues(long countryId);
    void openCountries();
}
