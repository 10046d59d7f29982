/*
 * Pairs an HttpException with its error body already read as text. RetrofitErrorHandler parses
 * that text instead of reading the response.
 */
package com.evtario.sportpesa.commonmodule.data.network.exceptions;

import retrofit2.HttpException;

public class StringBodyException extends Throwable {

    public HttpException exception;
    public String strBody;


    public StringBodyException(HttpException exception, String strBody) {
        this.exception = exception;
        this.strBody = new String(strBody);
    }
}
