/*
 * Holds the view state for HomeView: each HomeView method wraps its arguments in a matching
 * ViewCommand, hands it to mViewCommands, then forwards the call to every attached view in mViews.
 * The strategy chosen in each command's constructor decides whether ViewCommands keeps it for
 * replay to views that attach later. Most commands use OneExecutionStateStrategy; the loading
 * indicator uses AddToEndSingleByTagStateStrategy, and the shutdown and reset-password commands
 * use SkipStateStrategy. Every method keeps the same order: beforeApply, return early when no view
 * is attached, forward the call, then afterApply.
 */
package com.evtario.sportpesa.mvp.home;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStateStrategy;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

/**
 * Declares no fields of its own; mViews and mViewCommands come from MvpViewState, and every
 * HomeView method is implemented here as a relay.
 */
public class HomeView$$State extends MvpViewState<HomeView> implements HomeView {

	@Override
	public void showRequestUnknownError(String error) {
		ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(error);
		// beforeApply runs before the attached-view check so the strategy can record the command
		// even when no view is there to receive it.
		mViewCommands.beforeApply(showRequestUnknownErrorCommand);

		// With no attached view the method returns here and afterApply never runs; under
		// OneExecutionStateStrategy the recorded command then stays queued and is applied once to
		// the next view that attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (HomeView view : mViews) {
			view.showRequestUnknownError(error);
		}

		// afterApply runs only after every attached view got the call; for a one-execution command
		// this removes it from the queue, so a later attach does not show the same error again.
		mViewCommands.afterApply(showRequestUnknownErrorCommand);
	}

	@Override
	public void showRequestUnknownError(int errorId) {
		// The int overload builds its own command class but shares the tag
		// "showRequestUnknownError" with the String overload.
		ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(errorId);
		mViewCommands.beforeApply(showRequestUnknownError1Command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (HomeView view : mViews) {
			view.showRequestUnknownError(errorId);
		}

		mViewCommands.afterApply(showRequestUnknownError1Command);
	}

	@Override
	public void showRequestError(int messageId) {
		// The messageId argument is kept in the command field errorId, and apply passes it back
		// unchanged.
		ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(messageId);
		mViewCommands.beforeApply(showRequestErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (HomeView view : mViews) {
			view.showRequestError(messageId);
		}

		mViewCommands.afterApply(showRequestErrorCommand);
	}

	@Override
	public void showRequestResponseMessage(int messageId) {
		ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(messageId);
		mViewCommands.beforeApply(showRequestResponseMessageCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (HomeView view : mViews) {
			view.showRequestResponseMessage(messageId);
		}

		mViewCommands.afterApply(showRequestResponseMessageCommand);
	}

	@Override
	public void showLoadingIndicator(boolean show) {
		ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
		mViewCommands.beforeApply(showLoadingIndicatorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (HomeView view : mViews) {
			view.showLoadingIndicator(show);
		}

		mViewCommands.afterApply(showLoadingIndicatorCommand);
	}

	@Override
	public void showNotFoundView(boolean show) {
		ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
		mViewCommands.beforeApply(showNotFoundViewCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (HomeView view : mViews) {
			view.showNotFoundView(show);
		}

		mViewCommands.afterApply(showNotFoundViewCommand);
	}

	@Override
	public void onTokenExpired(boolean eventBusRegistered, String sessionToken) {
		// Both the flag and the session token are stored in the command, so a queued command
		// delivers the values passed at the time of this call.
		OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(eventBusRegistered, sessionToken);
		mViewCommands.beforeApply(onTokenExpiredCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (HomeView view : mViews) {
			view.onTokenExpired(eventBusRegistered, sessionToken);
		}

		mViewCommands.afterApply(onTokenExpiredCommand);
	}

	@Override
	public void showSelfExcludedErr() {
		ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
		mViewCommands.beforeApply(showSelfExcludedErrCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (HomeView view : mViews) {
			view.showSelfExcludedErr();
		}

		mViewCommands.afterApply(showSelfExcludedErrCommand);
	}

	@Override
	public void showUserBlockedErr() {
		ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
		mViewCommands.beforeApply(showUserBlockedErrCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (HomeView view : mViews) {
			view.showUserBlockedErr();
		}

		mViewCommands.afterApply(showUserBlockedErrCommand);
	}

	@Override
	public void showTemporalyShutdownActivity() {
		// SkipStateStrategy does not keep this command, so if no view is attached the call is
		// dropped rather than replayed later.
		ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
		mViewCommands.beforeApply(showTemporalyShutdownActivityCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (HomeView view : mViews) {
			view.showTemporalyShutdownActivity();
		}

		mViewCommands.afterApply(showTemporalyShutdownActivityCommand);
	}

	@Override
	public void showResetPassword(String username, int id) {
		// The username is stored in the command field text alongside id.
		ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(username, id);
		mViewCommands.beforeApply(showResetPasswordCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (HomeView view : mViews) {
			view.showResetPassword(username, id);
		}

		mViewCommands.afterApply(showResetPasswordCommand);
	}

	/**
	 * Each nested command stores its arguments in final fields so apply can repeat the exact call
	 * on a view served from the queue; the first constructor argument is the tag handed to the
	 * strategy.
	 */
	public class ShowRequestUnknownErrorCommand extends ViewCommand<HomeView> {

		public final String message;

		ShowRequestUnknownErrorCommand(String message) {
			super("showRequestUnknownError", OneExecutionStateStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(HomeView mvpView) {
			mvpView.showRequestUnknownError(message);
		}
	}

	public class ShowRequestUnknownError1Command extends ViewCommand<HomeView> {

		public final int messageId;

		ShowRequestUnknownError1Command(int messageId) {
			super("showRequestUnknownError", OneExecutionStateStrategy.class);
			this.messageId = messageId;
		}

		@Override
		public void apply(HomeView mvpView) {
			mvpView.showRequestUnknownError(messageId);
		}
	}

	public class ShowRequestErrorCommand extends ViewCommand<HomeView> {

		public final int errorId;

		ShowRequestErrorCommand(int errorId) {
			super("showRequestError", OneExecutionStateStrategy.class);
			this.errorId = errorId;
		}

		@Override
		public void apply(HomeView mvpView) {
			mvpView.showRequestError(errorId);
		}
	}

	public class ShowRequestResponseMessageCommand extends ViewCommand<HomeView> {

		public final int messageId;

		ShowRequestResponseMessageCommand(int messageId) {
			super("showRequestResponseMessage", OneExecutionStateStrategy.class);
			this.messageId = messageId;
		}

		@Override
		public void apply(HomeView mvpView) {
			mvpView.showRequestResponseMessage(messageId);
		}
	}

	public class ShowLoadingIndicatorCommand extends ViewCommand<HomeView> {

		public final boolean show;

		ShowLoadingIndicatorCommand(boolean show) {
			// The only command here routed through AddToEndSingleByTagStateStrategy, and the only
			// one whose tag, "loadingCommand", differs from its method name.
			super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
			this.show = show;
		}

		@Override
		public void apply(HomeView mvpView) {
			mvpView.showLoadingIndicator(show);
		}
	}

	public class ShowNotFoundViewCommand extends ViewCommand<HomeView> {

		public final boolean show;

		ShowNotFoundViewCommand(boolean show) {
			// Unlike the loading indicator, the not-found toggle is one-execution, so once applied
			// to a view it is not replayed to one that attaches later.
			super("showNotFoundView", OneExecutionStateStrategy.class);
			this.show = show;
		}

		@Override
		public void apply(HomeView mvpView) {
			mvpView.showNotFoundView(show);
		}
	}

	public class OnTokenExpiredCommand extends ViewCommand<HomeView> {

		public final boolean eventBusRegistered;
		public final String sessionToken;

		OnTokenExpiredCommand(boolean eventBusRegistered, String sessionToken) {
			super("onTokenExpired", OneExecutionStateStrategy.class);
			this.eventBusRegistered = eventBusRegistered;
			this.sessionToken = sessionToken;
		}

		@Override
		public void apply(HomeView mvpView) {
			mvpView.onTokenExpired(eventBusRegistered, sessionToken);
		}
	}

	public class ShowSelfExcludedErrCommand extends ViewCommand<HomeView> {

		ShowSelfExcludedErrCommand() {
			super("showSelfExcludedErr", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(HomeView mvpView) {
			mvpView.showSelfExcludedErr();
		}
	}

	public class ShowUserBlockedErrCommand extends ViewCommand<HomeView> {

		ShowUserBlockedErrCommand() {
			super("showUserBlockedErr", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(HomeView mvpView) {
			mvpView.showUserBlockedErr();
		}
	}

	public class ShowTemporalyShutdownActivityCommand extends ViewCommand<HomeView> {

		ShowTemporalyShutdownActivityCommand() {
			super("showTemporalyShutdownActivity", SkipStateStrategy.class);
		}

		@Override
		public void apply(HomeView mvpView) {
			mvpView.showTemporalyShutdownActivity();
		}
	}

	public class ShowResetPasswordCommand extends ViewCommand<HomeView> {

		public final String text;
		public final int id;

		ShowResetPasswordCommand(String text, int id) {
			// Reset-password requests are not queued either; a view that attaches after the call
			// never receives it.
			super("showResetPassword", SkipStateStrategy.class);
			this.text = text;
			this.id = id;
		}

		@Override
		public void apply(HomeView mvpView) {
			mvpView.showResetPassword(text, id);
		}
	}
}
