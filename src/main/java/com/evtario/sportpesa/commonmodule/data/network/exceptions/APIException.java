/*
 * Carries an API failure in one of two forms: a message index, or a server description with its
 * return code. The getters pass the unset fields through ValueUtils.
 */
package com.evtario.sportpesa.commonmodule.data.network.exceptions;

import app.ui.ValueUtils;

public class APIException extends Exception {

    private int messageIndex;
    private String description;
    /**
     * Boxed so it stays null when only a message index is given.
     */
    private Integer return_code;

    public APIException(int messageIndex) {
        this.messageIndex = messageIndex;
    }

    public APIException(String description, int return_code) {
        this.description = description;
        this.return_code = return_code;
    }

    public String getDescription() {
        return ValueUtils.nonBlankOrEmpty(description);
    }

    public int getMessageIndex() {
        return messageIndex;
    }

    public int getReturnCode() {
        return ValueUtils.intOrZero(return_code);
    }

}
