/*
 * ViewCommand without arguments that applies one of three account states to a MessageView by kind:
 * 0 calls showSelfExcluded, 1 showShutdown and 2 showUserBlocked.
 */
package view.commands;

import strategy.ActivityScreen;
import strategy.ErrorScreen;

import viewstate.ViewCommand;

import mvp.BaseView;

public final class ShowStateCommand extends ViewCommand {

	public final int kind;

	public ShowStateCommand(
								  int kind) {
		// Kind 1 gets ActivityScreen, and kinds 0 and 2 get ErrorScreen, each with its own tag
		// name.
		super(kind == 1 ? "showTemporalyShutdownActivity" : (kind == 2 ? "showUserBlockedErr" : "showSelfExcludedErr"), kind == 1 ? ActivityScreen
				.class : ErrorScreen.class);
		this.kind = kind;
	}

	@Override
	public void apply(  BaseView baseView) {
		switch(kind) {
			case 0:
				applyTo((MessageView) baseView);
				break;
			case 1:
				applyTo2((MessageView) baseView);
				break;
			default:
				applyTo3((MessageView) baseView);
				break;
		}
	}

	private void applyTo( MessageView view) {
		view.showSelfExcluded();
	}

	private void applyTo2( MessageView view) {
		view.showShutdown();
	}

	private void applyTo3( MessageView view) {
		view.showUserBlocked();
	}
}
