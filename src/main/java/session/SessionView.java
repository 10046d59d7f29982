package session;

import mvp.BaseView;

/**
 * The screen told when the session ends (the main screen): it logs the user out and, when asked,
 * opens the login.
 */
public interface SessionView extends BaseView {
    void showTokenExpired(boolean forceLogout, String reason, String source);
}
