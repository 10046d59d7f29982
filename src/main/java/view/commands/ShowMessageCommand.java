/*
 * ViewCommand carrying a message and code. Kind 0 is tagged "showRequestUnknownError" with
 * ErrorDialog and calls showErrorDialog; kind 1 is tagged "showResetPassword" with ActivityScreen
 * and calls showPasswordError.
 */
package view.commands;

import strategy.ActivityScreen;
import strategy.ErrorDialog;

import viewstate.ViewCommand;

import mvp.BaseView;

public final class ShowMessageCommand extends ViewCommand {

	public final String message;
	public final  int code;

	public final int kind;

	public ShowMessageCommand(final String message, final int code,
			int kind) {
		// Kind 0 gets the same tag and strategy class as ShowErrorCommand of kind 1.
		super(kind != 1 ? "showRequestUnknownError" : "showResetPassword",
				kind != 1 ? ErrorDialog.class :
						ActivityScreen.class);
		this.kind = kind;
		this.message = message;
		this.code = code;
	}

	private void applyTo( MessageView view) {
		view.showErrorDialog(message, code);
	}

	private void applyTo2( MessageView view) {
		view.showPasswordError(message, code);
	}

	@Override
	public void apply( BaseView baseView) {
		switch (kind) {
			case 0:
				applyTo((MessageView) baseView);
				break;
			default:
				applyTo2((MessageView) baseView);
				break;
		}
	}

}
