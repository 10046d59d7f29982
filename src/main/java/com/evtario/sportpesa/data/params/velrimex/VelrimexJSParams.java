/*
 * Acts as the outer wrapper of a Velrimex request, holding one VelrimexDetailParams that is read
 * through getDetail.
 */
package com.evtario.sportpesa.data.params.velrimex;

public class VelrimexJSParams {

    private VelrimexDetailParams detail;

    public VelrimexJSParams(VelrimexDetailParams detail) {
        this.detail = detail;
    }

    public VelrimexDetailParams getDetail() {
        return detail;
    }
}
