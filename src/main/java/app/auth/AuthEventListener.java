/*
 * View type for AuthEventBroadcaster; it declares nothing beyond what ErrorView provides.
 */
package app.auth;

import app.errors.ErrorView;

public interface AuthEventListener extends  ErrorView {
}
