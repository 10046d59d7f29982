/*
 * Fans each MessageView call out to every attached view and hands the inherited command store a
 * matching ViewCommand. Every method keeps the same order: build the command with the kind that
 * matches the method, call commands.beforeApply, return early when there are no views, forward the
 * call to each entry of views, then call commands.afterApply. Each kind number must match the
 * apply switch of its command class, or applying the command later calls a different view method.
 */
package view.commands;

import java.util.Set;

import app.obnetro.ObjectViewStateCommand;
import app.config3.TokenExpiredCommand;
import app.events.ParamViewCommand;

import viewstate.BaseDispatcher;

public final class ForwardingView extends BaseDispatcher implements MessageView {

	@Override
	public void showErrorDialog(final String message, final int code) {
		// Kind 0 makes ShowMessageCommand call showErrorDialog; showPasswordError below uses kind
		// 1.
		ShowMessageCommand command = new ShowMessageCommand(message, code, 0);
		commands.beforeApply(command);
		if (hasNoViews()) {
			// Returning here skips afterApply, so with no views only beforeApply receives the
			// command.
			return;
		}
		for (MessageView view : (Set<MessageView>) views) {
			view.showErrorDialog(message, code);
		}
		commands.afterApply(command);
	}

	@Override
	public void showPasswordError(final String message, final int code) {
		ShowMessageCommand command = new ShowMessageCommand(message, code, 1);
		commands.beforeApply(command);
		if (hasNoViews()) {
			return;
		}
		for (MessageView view : (Set<MessageView>) views) {
			view.showPasswordError(message, code);
		}
		commands.afterApply(command);
	}

	@Override
	public void showGenericError(final int errorCode) {
		// Kind 1 selects showGenericError in ShowErrorCommand.
		ShowErrorCommand command = new ShowErrorCommand(errorCode, 1);
		commands.beforeApply(command);
		if (hasNoViews()) {
			return;
		}
		for (MessageView view : (Set<MessageView>) views) {
			view.showGenericError(errorCode);
		}
		commands.afterApply(command);
	}

	@Override
	public void showMessageIndex(final int index) {
		// Kind 0 selects showMessageIndex in ShowErrorCommand.
		ShowErrorCommand command = new ShowErrorCommand(index, 0);
		commands.beforeApply(command);
		if (hasNoViews()) {
			return;
		}
		for (MessageView view : (Set<MessageView>) views) {
			view.showMessageIndex(index);
		}
		commands.afterApply(command);
	}

	@Override
	public void showMessage(String message, String buttonTitle) {
		ParamViewCommand command = new ParamViewCommand(this, message, buttonTitle);
		commands.beforeApply(command);
		if (hasNoViews()) {
			return;
		}
		for (MessageView view : (Set<MessageView>) views) {
			view.showMessage(message, buttonTitle);
		}
		commands.afterApply(command);
	}

	@Override
	public void showLoading(final boolean visible) {
		// ViewStateCommand kinds 0, 1 and 2 map to showLoading, showSkeleton and showDormant.
		ViewStateCommand command = new ViewStateCommand(visible, 0);
		commands.beforeApply(command);
		if (hasNoViews()) {
			return;
		}
		for (MessageView view : (Set<MessageView>) views) {
			view.showLoading(visible);
		}
		commands.afterApply(command);
	}

	@Override
	public void showSkeleton(final boolean visible) {
		ViewStateCommand command = new ViewStateCommand(visible, 1);
		commands.beforeApply(command);
		if (hasNoViews()) {
			return;
		}
		for (MessageView view : (Set<MessageView>) views) {
			view.showSkeleton(visible);
		}
		commands.afterApply(command);
	}

	@Override
	public void showDormant(final boolean dormant) {
		ViewStateCommand command = new ViewStateCommand(dormant, 2);
		commands.beforeApply(command);
		if (hasNoViews()) {
			return;
		}
		for (MessageView view : (Set<MessageView>) views) {
			view.showDormant(dormant);
		}
		commands.afterApply(command);
	}

	@Override
	public void showUserBlocked() {
		// ShowStateCommand kind 2 is showUserBlocked, 1 is showShutdown and 0 is showSelfExcluded,
		// matching its apply switch.
		ShowStateCommand command = new ShowStateCommand(2);
		commands.beforeApply(command);
		if (hasNoViews()) {
			return;
		}
		for (MessageView view : (Set<MessageView>) views) {
			view.showUserBlocked();
		}
		commands.afterApply(command);
	}

	@Override
	public void showTokenExpired(final boolean autoLogin,
								 final String username, final String password) {
		TokenExpiredCommand command = new TokenExpiredCommand(this, autoLogin, username, password);
		commands.beforeApply(command);
		if (hasNoViews()) {
			return;
		}
		for (MessageView view : (Set<MessageView>) views) {
			view.showTokenExpired(autoLogin, username, password);
		}
		commands.afterApply(command);
	}

	@Override
	public void showShutdown() {
		ShowStateCommand command = new ShowStateCommand(1);
		commands.beforeApply(command);
		if (hasNoViews()) {
			return;
		}
		for (MessageView view : (Set<MessageView>) views) {
			view.showShutdown();
		}
		commands.afterApply(command);

	}

	@Override
	public void showSelfExcluded() {
		ShowStateCommand command = new ShowStateCommand(0);
		commands.beforeApply(command);
		if (hasNoViews()) {
			return;
		}
		for (MessageView view : (Set<MessageView>) views) {
			view.showSelfExcluded();
		}
		commands.afterApply(command);

	}

	@Override
	public void logError(String message) {
		// Same pattern, with an ObjectViewStateCommand built from the message alone.
		ObjectViewStateCommand command = new ObjectViewStateCommand(message);
		commands.beforeApply(command);
		if (hasNoViews()) {
			return;
		}
		for (MessageView view : (Set<MessageView>) views) {
			view.logError(message);
		}
		commands.afterApply(command);
	}
}
