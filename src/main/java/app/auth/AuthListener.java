/*
 * Declares nothing beyond ErrorView; ListenerBroadcaster relays its calls to listeners.
 */
package app.auth;

import app.errors.ErrorView;

public interface AuthListener extends ErrorView {
}
