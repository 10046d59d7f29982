/*
 * Holds a failed attempt's LoginFailure reason, exception and boxed status code, none of them
 * checked for null; toString puts each field on its own labelled line.
 */
package app.result;

import app.lifecycle.LoginFailure;

public final class FailureInfo {

    public final LoginFailure failureReason;

    public final Exception exception;

    public final Integer statusCode;


    @Override
    public final String toString() {

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("\nfailureReason: ").append(this.failureReason);
        stringBuilder.append(", \nexception: ").append(this.exception);
        stringBuilder.append(", \nstatusCode: ").append(this.statusCode);

        return stringBuilder.toString();
    }


    public FailureInfo(LoginFailure failureReason, Exception exception, Integer statusCode) {
        this.failureReason = failureReason;
        this.exception = exception;
        this.statusCode = statusCode;
    }
}
