/*
 * Top-level wrapper that holds a single DetailParams under the field "detail".
 */
package com.evtario.sportpesa.gamesmodule.data.params;

public class CasinoWidgetParams {

    private DetailParams detail;

    public CasinoWidgetParams(DetailParams detailParams) {
        this.detail = detailParams;
    }

    public DetailParams getDetail() {
        return detail;
    }

}
