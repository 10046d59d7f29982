/*
 * Maps a failed Retrofit call's Throwable onto the app's checked exceptions. Non-HTTP failures are
 * decided by type alone. For HTTP failures the error body is taken as text, from a
 * StringBodyException or from the HttpException's response, and parseError turns it into an
 * APIError. That APIError is matched in a fixed order: message index, res token codes, return
 * codes, then region-only cases under RegionFlags. Every path ends in a throw, and the first
 * matching check wins.
 */
package com.evtario.sportpesa.commonmodule.data.network.error;

import com.evtario.sportpesa.commonmodule.data.network.exceptions.APIException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.AcceptTermsAndConditionsException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.ConnectionTimeOutException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.InvalidZaIdException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.PasswordException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.ElroRoException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.SocketTimeOutException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.SystemShutdownException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UnknownException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserBlockedException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserDormantException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserTokenExpiredException;

import java.io.IOException;
import java.net.HttpURLConnection;

import app.ui.ValueUtils;

import retrofit2.HttpException;
import retrofit2.Response;

import app.features.RegionFlags;

import app.resources3.StringIds;

import net.ApiClientBuilder;

public class RetrofitErrorHandler {

    private RetrofitErrorHandler() {
        throw new IllegalStateException("RetrofitErrorHandler class");
    }

    public static void handleException(Throwable throwable)
            throws APIException, UserTokenExpiredException, UnknownException,
            ConnectionTimeOutException, SocketTimeOutException, InvalidZaIdException,
            ElroRoException, SystemShutdownException, UserBlockedException,
            PasswordException, AcceptTermsAndConditionsException, UserDormantException {

        // Without an HTTP body there is nothing to parse. Any IOException becomes
        // ConnectionTimeOutException and everything else becomes UnknownException.
        if (!(throwable instanceof HttpException) && !(throwable instanceof StringBodyException)) {
            if (throwable instanceof IOException)
                throw new ConnectionTimeOutException();
            if (throwable instanceof SocketTimeOutException)
                throw new SocketTimeOutException();
            throw new UnknownException();
        }

        Response response;
        String strBody;
        try {
            // A carried non-blank body supplies the text, and the response comes from the wrapped
            // HttpException, so the response's error body is not read again.
            if (throwable instanceof StringBodyException &&
                    ValueUtils.isNotBlank(((StringBodyException) throwable).strBody)) {
                response = ((StringBodyException) throwable).exception.response();
                strBody = ((StringBodyException) throwable).strBody;
            } else {
                response = ((HttpException) throwable).response();
                strBody = response.errorBody().string();
            }
        } catch (IOException e) {
            throw new UnknownException();
        }

        // A body that cannot be read, a missing response, blank text or JSON that does not parse
        // all end as UnknownException.
        if (response == null || !ValueUtils.isNotBlank(strBody))
            throw new UnknownException();

        APIError apiError = parseError(strBody);
        if (apiError == null)
            throw new UnknownException();

        // A non-zero message index wins over every later check, including the res token codes.
        // Example: index 7 with return code 1006 gives ElroRoException. Index 7 with return code
        // 1001 gives APIException(description, 1001) under RegionFlags.isIom(), and
        // APIException(7) otherwise.
        if (apiError.getIndexOfErrorMessage() != 0) {
            if (RegionFlags.isIom() && apiError.getReturnCode() == 1005)
                throw new UserBlockedException();
            if (RegionFlags.isIom() && apiError.getReturnCode() == 1001)
                throw new APIException(apiError.getDescription(), apiError.getReturnCode());
            if (apiError.getReturnCode() == 1006)
                throw new ElroRoException();
            throw new APIException(apiError.getIndexOfErrorMessage());
        }

        // This checks res, not the return code, and runs before the return-code cases. So a token
        // error whose return code is 1008 still yields UserTokenExpiredException.
        if (apiError.getRes() == -3 || apiError.getRes() == -4 || apiError.getRes() == -5) {
            throw new UserTokenExpiredException(apiError.getDescription());
        }

        // Code 1006 is checked again because the block above handles only non-zero indexes.
        if (apiError.getReturnCode() == 1006)
            throw new ElroRoException();
        if (apiError.getReturnCode() == 1008)
            throw new AcceptTermsAndConditionsException();

        if (apiError.getReturnCode() == 1010 || apiError.getReturnCode() == 1011)
            throw new UserDormantException(apiError.getReturnCode() == 1011);

        if (RegionFlags.isZa()) {
            // Every HTTP 422 ends here. Return codes -2 to -5 give InvalidZaIdException with the
            // description, and any other code gives UnknownException, so the -999 and password
            // checks never see a 422.
            if (response.code() == 422) {
                switch (apiError.getReturnCode()) {
                    case -5:
                    case -4:
                    case -3:
                    case -2:
                        throw new InvalidZaIdException(apiError.getDescription());
                    default:
                        throw new UnknownException();
                }
            }

            if (apiError.getReturnCode() == -999 && response.code() == HttpURLConnection.HTTP_UNAVAILABLE)
                throw new SystemShutdownException();

            // The API description becomes the title, and each code picks a fixed StringIds
            // message: 273 maximum_login, 270 pwd_expired, 271 pwd_cannot_match_3.
            if (apiError.getReturnCode() == 273 || apiError.getReturnCode() == 270 || apiError.getReturnCode() == 271) {
                switch (apiError.getReturnCode()) {
                    case 273:
                        throw new PasswordException(apiError.getDescription(), StringIds.maximum_login);
                    case 270:
                        throw new PasswordException(apiError.getDescription(), StringIds.pwd_expired);
                    case 271:
                        throw new PasswordException(apiError.getDescription(), StringIds.pwd_cannot_match_3);
                }
            }
        }

        // A non-empty description is passed on with its return code. An empty one becomes the
        // message index that APIError gives for HTTP 500.
        if (apiError.getIndexOfErrorMessage() == 0) {
            if (!apiError.getDescription().isEmpty()) {
                throw new APIException(apiError.getDescription(), apiError.getReturnCode());
            } else {
                throw new APIException(APIError.getIndexOfErrorMessage(HttpURLConnection.HTTP_INTERNAL_ERROR));
            }
        }

        throw new UnknownException();
    }

    /**
     * Builds a new client on every call, using the error responses' date pattern. Any exception
     * while parsing is swallowed and returned as null, so callers see only null or an APIError.
     */
    public static APIError parseError(String strBody) {
        try {
            ApiClientBuilder builder = new ApiClientBuilder();
            builder.datePattern = "yyyy-MM-dd HH:mm:ss";
            return builder.build().fromJson(strBody, APIError.class);

        } catch (Exception e) {
            return null;
        }
    }
}
