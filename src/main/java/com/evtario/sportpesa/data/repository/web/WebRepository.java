package com.evtario.sportpesa.data.repository.web;

import com.evtario.sportpesa.data.models.HelpResponse;

import e.d_2;

@SuppressWarnings("unused")
public interface WebRepository {

    /**
     * Callers pass a bare locale; the implementation adds the "locale=" prefix.
     */
    d_2<HelpResponse> getWeldaLix(String locale, Long categoryId, Long countryId);
}
