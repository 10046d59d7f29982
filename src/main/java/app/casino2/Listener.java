/*
 * Adds nothing to ErrorView; EventDispatcher casts each of its views to this type.
 */
package app.casino2;

import app.errors.ErrorView;

public interface Listener extends ErrorView {
}
