/*
 * Adds showMessage with a button title to ErrorView's methods, which ForwardingView and the
 * command classes call.
 */
package view.commands;

import app.errors.ErrorView;

public interface MessageView extends ErrorView {

	void showMessage(String message, String buttonTitle);

}
