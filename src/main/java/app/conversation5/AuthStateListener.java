/*
 * Restarts a stalled file download once the consumer has logged in again with a new token. The
 * listener is registered with the ConsumerManager and reacts to each auth state change. A failed
 * login only detaches it, and any other transition leaves it registered for the next change.
 */
package app.conversation5;

import android.text.TextUtils;

import preferences.ConsumerManager;
import preferences.AuthState;
import auth.AuthData;

public final class AuthStateListener implements app.listeners.AuthStateListener {
  public final FileDownloadTask fileTask;
  public final boolean retryOnAuth;
  public final ConsumerManager authManager;

  @Override
  public final void onAuthStateChanged(
      AuthState oldState, AuthState newState, AuthData oldToken, AuthData newToken) {
    // Success needs all of these: the step from AUTH_IN_PROGRESS to AUTHENTICATED, an existing old
    // token, and a changed token. For example, "a" replaced by "b" passes, but "a" kept as "a"
    // does not.
    final boolean success =
        oldState.equals(AuthState.AUTH_IN_PROGRESS)
            & newState.equals(AuthState.AUTHENTICATED)
            & ConsumerManager.extractToken(oldToken) != null
            & !TextUtils.equals(
                ConsumerManager.extractToken(oldToken), ConsumerManager.extractToken(newToken));
    final boolean failed = newState.equals(AuthState.AUTH_FAILED);

    if (success) {
      fileTask.generateUrl(retryOnAuth);
      authManager.unregister(this);
    } else if (failed) {
      authManager.unregister(this);
    }
  }

  public AuthStateListener(FileDownloadTask fileTask, boolean retryOnAuth, ConsumerManager authManager) {
    this.fileTask = fileTask;
    this.retryOnAuth = retryOnAuth;
    this.authManager = authManager;
  }
}
