/*
 * Declares one call that returns an Observable of HelpResponse for a locale, a category id and a
 * country id.
 */
package com.evtario.sportpesa.data.repository.web;

import com.evtario.sportpesa.data.models.HelpResponse;

import rx.Observable;

@SuppressWarnings("unused")
public interface WebRepository {

    Observable<HelpResponse> getWeldaLix(String locale, Long categoryId, Long countryId);
}
