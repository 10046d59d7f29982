/*
 * Outermost wrapper that places one LNDetailParams under a detail field.
 */
package com.evtario.sportpesa.data.params.lucky_numbers;

public class LNJSParams {
    private LNDetailParams detail;

    public LNJSParams(LNDetailParams detail) {
        this.detail = detail;
    }

    public LNDetailParams getDetail() {
        return detail;
    }
}
