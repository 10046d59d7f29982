/*
 * Adds nothing to ErrorView; every method called on it here is inherited from there.
 */
package app.events4;

import app.errors.ErrorView;

public interface GarroBexView extends ErrorView {
}
