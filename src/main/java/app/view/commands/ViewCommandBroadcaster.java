/*
 * Dispatcher for the UI view target. Each method builds a command holding its arguments and passes
 * it to beforeApply, then stops if no view is attached. Otherwise it invokes the same method on
 * every attached view before passing the command to afterApply. Calls without arguments use
 * NoArgCommand: self-exclusion passes kind 0, user blocked kind 2 and shutdown kind 1. Boolean,
 * int and string-plus-int calls use this package's command classes, with kinds matching their
 * applyTo branches.
 */
package app.view.commands;

import app.alleto.NoArgCommand;
import app.auth.registration.ViewActionCommand;
import app.verify.TokenExpiredCommand;
import viewstate.BaseDispatcher;

import java.util.List;
import java.util.Set;

/**
 * Forwards every view call to the attached views, recording it as a command.
 */
public final class ViewCommandBroadcaster extends BaseDispatcher
		implements UiViewTarget
{

@Override
public final void showTokenExpired(boolean logoutUser, String fromScope, String func)
{
	// The token-expiry command comes from the verify package and also receives this dispatcher.
	TokenExpiredCommand command = new TokenExpiredCommand(this, logoutUser, fromScope, func);
	// beforeApply is called before the view check, so with no view attached the command passes
	// through beforeApply but afterApply never runs.
	viewCommands.beforeApply(command);
	if(hasNoViews())
	{
		return;
	}
	for(UiViewTarget view : (Set<UiViewTarget>)views)
	{
		view.showTokenExpired(logoutUser, fromScope, func);
	}
	viewCommands.afterApply(command);
}

@Override
public final void showSelfExcluded()
{
	NoArgCommand command = new NoArgCommand(0);
	viewCommands.beforeApply(command);
	if(hasNoViews())
	{
		return;
	}
	for(UiViewTarget view : (Set<UiViewTarget>)views)
	{
		view.showSelfExcluded();
	}
	viewCommands.afterApply(command);
}

@Override
public final void showUserBlocked()
{
	// This passes kind 2, not 1, because kind 1 in NoArgCommand means shutdown.
	NoArgCommand command = new NoArgCommand(2);
	viewCommands.beforeApply(command);
	if(hasNoViews())
	{
		return;
	}
	for(UiViewTarget view : (Set<UiViewTarget>)views)
	{
		view.showUserBlocked();
	}
	viewCommands.afterApply(command);
}

@Override
public final void showLoading(boolean loading)
{
	// Kind 0 is BooleanViewCommand's default branch, which replays showLoading with the loading
	// tag and CommandReplaceStrategy.
	BooleanViewCommand command = new BooleanViewCommand(loading, 0);
	viewCommands.beforeApply(command);
	if(hasNoViews())
	{
		return;
	}
	for(UiViewTarget view : (Set<UiViewTarget>)views)
	{
		view.showLoading(loading);
	}
	viewCommands.afterApply(command);
}

@Override
public final void showDormant(boolean show)
{
	// Kind 5 replays showDormant and is the only boolean kind given ActivityScreen.
	BooleanViewCommand command = new BooleanViewCommand(show, 5);
	viewCommands.beforeApply(command);
	if(hasNoViews())
	{
		return;
	}
	for(UiViewTarget view : (Set<UiViewTarget>)views)
	{
		view.showDormant(show);
	}
	viewCommands.afterApply(command);
}

@Override
public final void showShutdown()
{
	NoArgCommand command = new NoArgCommand(1);
	viewCommands.beforeApply(command);
	if(hasNoViews())
	{
		return;
	}
	for(UiViewTarget view : (Set<UiViewTarget>)views)
	{
		view.showShutdown();
	}
	viewCommands.afterApply(command);
}

@Override
public final void showSkeleton(boolean enable)
{
	// Kind 4 replays showSkeleton; setSkeletonVisible below uses kind 1 instead.
	BooleanViewCommand command = new BooleanViewCommand(enable, 4);
	viewCommands.beforeApply(command);
	if(hasNoViews())
	{
		return;
	}
	for(UiViewTarget view : (Set<UiViewTarget>)views)
	{
		view.showSkeleton(enable);
	}
	viewCommands.afterApply(command);
}


@Override
public final void logError(String message)
{
	// This is the registration package's ViewActionCommand, because the single-type import shadows
	// the same-named class in this package. It takes this dispatcher plus the message.
	ViewActionCommand command = new ViewActionCommand(this, message);
	viewCommands.beforeApply(command);
	if(hasNoViews())
	{
		return;
	}
	for(UiViewTarget view : (Set<UiViewTarget>)views)
	{
		view.logError(message);
	}
	viewCommands.afterApply(command);
}

@Override
public final void showGenericError(int msg)
{
	// Kind 1 takes the unknown-error tag with ErrorDialog and replays showGenericError.
	IntViewCommand command = new IntViewCommand(msg, 1);
	viewCommands.beforeApply(command);
	if(hasNoViews())
	{
		return;
	}
	for(UiViewTarget view : (Set<UiViewTarget>)views)
	{
		view.showGenericError(msg);
	}
	viewCommands.afterApply(command);
}

@Override
public final void showMessageIndex(int msg)
{
	// Kind 0 takes the request-error tag with ErrorScreen and replays showMessageIndex.
	IntViewCommand command = new IntViewCommand(msg, 0);
	viewCommands.beforeApply(command);
	if(hasNoViews())
	{
		return;
	}
	for(UiViewTarget view : (Set<UiViewTarget>)views)
	{
		view.showMessageIndex(msg);
	}
	viewCommands.afterApply(command);
}

@Override
public final void showErrorDialog(String title, int msg)
{
	// Kind 0 replays showErrorDialog under ErrorDialog.
	StringIntViewCommand command = new StringIntViewCommand(title, msg, 0);
	viewCommands.beforeApply(command);
	if(hasNoViews())
	{
		return;
	}
	for(UiViewTarget view : (Set<UiViewTarget>)views)
	{
		view.showErrorDialog(title, msg);
	}
	viewCommands.afterApply(command);
}

@Override
public final void showPasswordError(String title, int msg)
{
	// Kind 1 replays showPasswordError under ActivityScreen.
	StringIntViewCommand command = new StringIntViewCommand(title, msg, 1);
	viewCommands.beforeApply(command);
	if(hasNoViews())
	{
		return;
	}
	for(UiViewTarget view : (Set<UiViewTarget>)views)
	{
		view.showPasswordError(title, msg);
	}
	viewCommands.afterApply(command);
}

@Override
public final void showNotFoundView(boolean enable)
{
	// Kind 2 replays showNotFoundView with ErrorScreen.
	BooleanViewCommand command = new BooleanViewCommand(enable, 2);
	viewCommands.beforeApply(command);
	if(hasNoViews())
	{
		return;
	}
	for(UiViewTarget view : (Set<UiViewTarget>)views)
	{
		view.showNotFoundView(enable);
	}
	viewCommands.afterApply(command);
}

@Override
public final void setLoadingVisible(boolean visible)
{
	// Kind 3 replays setLoadingVisible under the refreshing-indicator tag.
	BooleanViewCommand command = new BooleanViewCommand(visible, 3);
	viewCommands.beforeApply(command);
	if(hasNoViews())
	{
		return;
	}
	for(UiViewTarget view : (Set<UiViewTarget>)views)
	{
		view.setLoadingVisible(visible);
	}
	viewCommands.afterApply(command);
}

@Override
public final void setSkeletonVisible(boolean visible)
{
	// Kind 1 replays setSkeletonVisible under the loading-item tag.
	BooleanViewCommand command = new BooleanViewCommand(visible, 1);
	viewCommands.beforeApply(command);
	if(hasNoViews())
	{
		return;
	}
	for(UiViewTarget view : (Set<UiViewTarget>)views)
	{
		view.setSkeletonVisible(visible);
	}
	viewCommands.afterApply(command);
}

@Override
public final void showCommands(List list)
{
	// showCommands hands DividerCommand kind 0 and hideCommands hands it kind 1, both with the
	// same list argument.
	DividerCommand command = new DividerCommand(list, 0);
	viewCommands.beforeApply(command);
	if(hasNoViews())
	{
		return;
	}
	for(UiViewTarget view : (Set<UiViewTarget>)views)
	{
		view.showCommands(list);
	}
	viewCommands.afterApply(command);
}

@Override
public final void hideCommands(List list)
{
	DividerCommand command = new DividerCommand(list, 1);
	viewCommands.beforeApply(command);
	if(hasNoViews())
	{
		return;
	}
	for(UiViewTarget view : (Set<UiViewTarget>)views)
	{
		view.hideCommands(list);
	}
	viewCommands.afterApply(command);
}
}
