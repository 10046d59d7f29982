/*
 * Adds nothing to ErrorView; UiEventDispatcher and all four commands here cast views to it.
 */
package app.casino2;

import app.errors.ErrorView;

public interface UiListener extends ErrorView {
}
