/*
 * Single-method callback that receives an SMS result as a string.
 */
package com.evtario.sportpesa.commonmodule.utils;

public interface SmsResultReader {
    void saveSmsResult(String result);
}
