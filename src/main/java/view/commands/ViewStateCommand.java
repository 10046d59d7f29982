/*
 * ViewCommand carrying one boolean for a MessageView toggle. Kind 0 calls showLoading, 1
 * showSkeleton and 2 showDormant. Each kind also passes its own tag and strategy class to the
 * superclass.
 */
package view.commands;

import app.errors.CommandReplaceStrategy;

import strategy.ActivityScreen;
import strategy.ErrorScreen;

import viewstate.ViewCommand;

import mvp.BaseView;

public final class ViewStateCommand extends ViewCommand {

	public final boolean visible;
	public final int kind;

	public  ViewStateCommand(final boolean visible,
								  int kind) {
		// Kind 1 gets "showSkeletonView" with ErrorScreen and 2 gets "showUserDormantDialog" with
		// ActivityScreen. Any other kind gets "loadingCommand" with CommandReplaceStrategy.
		super(kind == 1 ? "showSkeletonView" : (kind == 2 ? "showUserDormantDialog" :
				"loadingCommand"), kind == 1 ? ErrorScreen.class :
				(kind == 2 ? ActivityScreen.class : CommandReplaceStrategy.class));
		this.visible = visible;
		this.kind = kind;
	}

	private void applyTo(  MessageView view) {
		view.showLoading(visible);
	}

	private void applyTo2(  MessageView view) {
		view.showSkeleton(visible);
	}

	private void applyTo3(  MessageView view) {
		view.showDormant(visible);
	}

	@Override
	public void apply(BaseView baseView) {
		switch(kind) {
			case 0:
				applyTo((MessageView) baseView);
				// Has the same effect as break, since nothing follows the switch.
				return;
			case 1:
				applyTo2((MessageView) baseView);
				break;
			default:
				applyTo3((MessageView) baseView);
				break;
		}
	}
}
