package com.evtario.sportpesa.ui.home.countries;

/**
 * Marker interface implemented by {@link CountriesFragment}.
 */
public interface CountriesMarker { }
