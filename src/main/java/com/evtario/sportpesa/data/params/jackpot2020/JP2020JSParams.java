/*
 * Outermost wrapper that places one JP2020DetailParams under a detail field.
 */
package com.evtario.sportpesa.data.params.jackpot2020;

public class JP2020JSParams {
    private JP2020DetailParams detail;

    public JP2020JSParams(JP2020DetailParams detail) {
        this.detail = detail;
    }

    public JP2020DetailParams getDetail() {
        return detail;
    }
}
