/*
 * ViewCommand that applies an error code to a MessageView. Kind 0 is tagged "showRequestError"
 * with ErrorScreen and calls showMessageIndex; kind 1 is tagged "showRequestUnknownError" with
 * ErrorDialog and calls showGenericError.
 */
package view.commands;

import strategy.ErrorDialog;
import strategy.ErrorScreen;

import viewstate.ViewCommand;

import mvp.BaseView;

public final class ShowErrorCommand extends ViewCommand {

	public final int errorCode;
	public final int kind;

	public  ShowErrorCommand( final int errorCode,int kind) {
		super(kind != 1 ? "showRequestError" : "showRequestUnknownError",
				kind != 1 ? ErrorScreen.class :
						ErrorDialog.class);
		this.kind = kind;
		this.errorCode = errorCode;
	}

	private void applyTo(  MessageView view) {
		view.showMessageIndex(errorCode);
	}

	private void applyTo2(  MessageView view) {
		view.showGenericError(errorCode);
	}

	@Override
	public void apply( BaseView baseView) {
		// Any kind other than 0 reaches showGenericError.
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
