/*
 * Wraps one ESportsDetailParams under a detail field, which adds the outermost layer around the
 * action and payload.
 */
package com.evtario.sportpesa.data.params.esports;

public class ESportsJSParams {
    private ESportsDetailParams detail;

    public ESportsJSParams(ESportsDetailParams detail) {
        this.detail = detail;
    }

    public ESportsDetailParams getDetail() {
        return detail;
    }
}
