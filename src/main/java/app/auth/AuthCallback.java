package app.auth;

import app.result.FailureInfo;
import auth.AuthData;

/** Told how a consumer authentication with the brand's IDP ended. */
public interface AuthCallback {
    void onAuthSuccess(AuthData authData);

    void onAuthFailed(FailureInfo error);

    /** The IDP answered with another consumer than the one stored before. */
    void onAccountChanged(AuthData authData, AuthData newAuthData);
}
