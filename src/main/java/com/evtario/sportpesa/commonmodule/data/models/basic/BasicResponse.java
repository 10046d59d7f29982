/*
 * Holds a reply with a return code, a result, a description, a user id and a list of names. The
 * getters pass numbers through ValueUtils.intOrZero and strings through
 * ValueUtils.nonBlankOrEmpty, while names is returned as stored.
 */
package com.evtario.sportpesa.commonmodule.data.models.basic;

import java.util.List;

import app.ui.ValueUtils;

public class BasicResponse {
    private List<String> names;
    private String user_id;
    private Integer return_code;
    private Integer res;
    private String description;

    public String getDescription() {
        return ValueUtils.nonBlankOrEmpty(description);
    }

    public List<String> getNames() {
        return names;
    }

    public int getRes() {
        return ValueUtils.intOrZero(res);
    }

    public int getReturnCode() {
        return ValueUtils.intOrZero(return_code);
    }

    public String getUserId() {
        return ValueUtils.nonBlankOrEmpty(user_id);
    }

    /**
     * res is the only field with a setter, so it can be changed after the object is built.
     */
    public void setRes(Integer res) {
        this.res = res;
    }
}
