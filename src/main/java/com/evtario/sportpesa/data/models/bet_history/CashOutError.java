package com.evtario.sportpesa.data.models.bet_history;

/**
 * Error part of a cash-out reply (options or cash-out call).
 */
public class CashOutError {
    private Integer errorCode;
    private String errorMessage;

    public Integer getErrorCode() { return errorCode; }

    public String getErrorMessage() { return errorMessage; }

    public void setErrorCode(Integer errorCode) { this.errorCode = errorCode; }

    public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }
}
