package com.evtario.sportpesa.authmodule.data.repository.web;

import e.d_2;

import okhttp3.ResponseBody;

public interface WebRepository {

    /**
     * Fetches the terms text from the given URL and returns the raw body.
     */
    d_2<ResponseBody> getTermsAndConditionsTxt(String url);
}
