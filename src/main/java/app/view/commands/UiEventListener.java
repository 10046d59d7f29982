/*
 * View contract that the commands and ListenerBroadcaster cast to; every method it has comes from
 * ErrorView.
 */
package app.view.commands;

import app.errors.ErrorView;

public interface UiEventListener extends ErrorView {
}
