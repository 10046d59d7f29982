/*
 * Subtype of ErrorView that declares no methods of its own.
 */
package app.auth.registration;

import app.errors.ErrorView;

public interface DialogListener extends ErrorView {
}
