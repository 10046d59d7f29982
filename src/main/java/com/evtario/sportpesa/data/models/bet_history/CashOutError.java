package com.evtario.sportpesa.data.models.bet_history;

/**
 * Error part of a cash-out reply (options or cash-out call).
 */
public class CashOutError {
    private int errorCode;
    private String errorMessage;

    public int getErrorCode() { return errorCode; }

    public String getErrorMessage() { return errorMessage; }

    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }

    public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }
}
