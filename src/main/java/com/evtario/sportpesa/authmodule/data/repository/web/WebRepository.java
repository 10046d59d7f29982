/*
 * Declares one call that fetches the resource at a given url as a raw ResponseBody.
 */
package com.evtario.sportpesa.authmodule.data.repository.web;

import rx.Observable;

import okhttp3.ResponseBody;

public interface WebRepository {

    Observable<ResponseBody> getTermsAndConditionsTxt(String url);
}
