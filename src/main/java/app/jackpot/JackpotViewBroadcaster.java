/*
 * Fans each jackpot view call out to every attached view while building a matching command. Each
 * method creates a command holding the call's arguments, passes it to beforeApply, and returns
 * early if no view is attached. Otherwise it calls the same method on each view and then passes
 * the command to afterApply. The kind codes given to the command constructors must match the
 * branches in those commands' applyTo methods, so that a replay calls the same view method.
 */
package app.jackpot;

import app.obnetro.ObjectViewStateCommand;
import app.config3.TokenExpiredCommand;
import app.login.ButtonStatesCommand;
import viewstate.BaseDispatcher;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;

import java.util.Set;

public final class JackpotViewBroadcaster extends BaseDispatcher implements JackpotView
{

@Override
public final void showTokenExpired(boolean z, String str, String str2)
{
	// The token-expiry command comes from another package and also receives this dispatcher.
	TokenExpiredCommand command = new TokenExpiredCommand(this, z, str, str2);
	// beforeApply is called ahead of the view check. With no view attached, the command still
	// passes through beforeApply but never reaches afterApply.
	viewCommands.beforeApply(command);
	if(hasNoViews())
	{
		return;
	}
	for(JackpotView view : (Set<JackpotView>)views)
	{
		view.showTokenExpired(z, str, str2);
	}
	viewCommands.afterApply(command);
}

@Override
public final void clearJackpot()
{
	// Kind 0 replays as clearJackpot in JackpotActionCommand.
	JackpotActionCommand command = new JackpotActionCommand(0);
	viewCommands.beforeApply(command);
	if(hasNoViews())
	{
		return;
	}
	for(JackpotView view : (Set<JackpotView>)views)
	{
		view.clearJackpot();
	}
	viewCommands.afterApply(command);
}

@Override
public final void setJackpotSummary(JackpotSummary JackpotSummary, String str)
{
	// This is the summary constructor, so the command gets kind 0 and the setJackpotSummary tag
	// with ErrorScreen.
	JackpotDataCommand command = new JackpotDataCommand(JackpotSummary, str);
	viewCommands.beforeApply(command);
	if(hasNoViews())
	{
		return;
	}
	for(JackpotView view : (Set<JackpotView>)views)
	{
		view.setJackpotSummary(JackpotSummary, str);
	}
	viewCommands.afterApply(command);
}

@Override
public final void showSelfExcluded()
{
	// Kind 1 replays showSelfExcluded.
	JackpotActionCommand command = new JackpotActionCommand(1);
	viewCommands.beforeApply(command);
	if(hasNoViews())
	{
		return;
	}
	for(JackpotView view : (Set<JackpotView>)views)
	{
		view.showSelfExcluded();
	}
	viewCommands.afterApply(command);
}

@Override
public final void showUserBlocked()
{
	// Kind 3 falls to the default branch, which replays showUserBlocked.
	JackpotActionCommand command = new JackpotActionCommand(3);
	viewCommands.beforeApply(command);
	if(hasNoViews())
	{
		return;
	}
	for(JackpotView view : (Set<JackpotView>)views)
	{
		view.showUserBlocked();
	}
	viewCommands.afterApply(command);
}

@Override
public final void showLoading(boolean z)
{
	// Kind 0 replays showLoading with the loading tag and CommandReplaceStrategy.
	BooleanJackpotCommand command = new BooleanJackpotCommand(z, 0);
	viewCommands.beforeApply(command);
	if(hasNoViews())
	{
		return;
	}
	for(JackpotView view : (Set<JackpotView>)views)
	{
		view.showLoading(z);
	}
	viewCommands.afterApply(command);
}

@Override
public final void showDormant(boolean z)
{
	// Kind 3 falls to the default branch, which replays showDormant, and gets the dormant-dialog
	// tag with ActivityScreen.
	BooleanJackpotCommand command = new BooleanJackpotCommand(z, 3);
	viewCommands.beforeApply(command);
	if(hasNoViews())
	{
		return;
	}
	for(JackpotView view : (Set<JackpotView>)views)
	{
		view.showDormant(z);
	}
	viewCommands.afterApply(command);
}

@Override
public final void showShutdown()
{
	// Kind 2 replays showShutdown and is the only action kind given ActivityScreen.
	JackpotActionCommand command = new JackpotActionCommand(2);
	viewCommands.beforeApply(command);
	if(hasNoViews())
	{
		return;
	}
	for(JackpotView view : (Set<JackpotView>)views)
	{
		view.showShutdown();
	}
	viewCommands.afterApply(command);
}

@Override
public final void showSkeleton(boolean enable)
{
	// Kind 2 replays showSkeleton with ErrorScreen.
	BooleanJackpotCommand command = new BooleanJackpotCommand(enable, 2);
	viewCommands.beforeApply(command);
	if(hasNoViews())
	{
		return;
	}
	for(JackpotView view : (Set<JackpotView>)views)
	{
		view.showSkeleton(enable);
	}
	viewCommands.afterApply(command);
}

@Override
public final void setJackpotEnabled(boolean enabled)
{
	// Kind 1 replays setJackpotEnabled.
	BooleanJackpotCommand command = new BooleanJackpotCommand(enabled, 1);
	viewCommands.beforeApply(command);
	if(hasNoViews())
	{
		return;
	}
	for(JackpotView view : (Set<JackpotView>)views)
	{
		view.setJackpotEnabled(enabled);
	}
	viewCommands.afterApply(command);
}

@Override
public final void setJackpotFlags(boolean jackpotVisible, boolean megaJackpotVisible, boolean jackpot2020Visible)
{
	// The three-flag command comes from the login package and receives this dispatcher along with
	// the flags.
	ButtonStatesCommand command = new ButtonStatesCommand(this, jackpotVisible, megaJackpotVisible, jackpot2020Visible);
	viewCommands.beforeApply(command);
	if(hasNoViews())
	{
		return;
	}
	for(JackpotView view : (Set<JackpotView>)views)
	{
		view.setJackpotFlags(jackpotVisible, megaJackpotVisible, jackpot2020Visible);
	}
	viewCommands.afterApply(command);
}

@Override
public final void logError(String message)
{
	// The logging command comes from another package and receives this dispatcher together with
	// the message.
	ObjectViewStateCommand command = new ObjectViewStateCommand(this, message);
	viewCommands.beforeApply(command);
	if(hasNoViews())
	{
		return;
	}
	for(JackpotView view : (Set<JackpotView>)views)
	{
		view.logError(message);
	}
	viewCommands.afterApply(command);
}

@Override
public final void showGenericError(int msg)
{
	// Kind 1 selects showGenericError and ErrorDialog; showMessageIndex below uses kind 0 and
	// ErrorScreen.
	IntJackpotCommand command = new IntJackpotCommand(msg, 1);
	viewCommands.beforeApply(command);
	if(hasNoViews())
	{
		return;
	}
	for(JackpotView view : (Set<JackpotView>)views)
	{
		view.showGenericError(msg);
	}
	viewCommands.afterApply(command);
}

@Override
public final void showMessageIndex(int msg)
{
	IntJackpotCommand command = new IntJackpotCommand(msg, 0);
	viewCommands.beforeApply(command);
	if(hasNoViews())
	{
		return;
	}
	for(JackpotView view : (Set<JackpotView>)views)
	{
		view.showMessageIndex(msg);
	}
	viewCommands.afterApply(command);
}

@Override
public final void showErrorDialog(String title, int msg)
{
	// Kind 0 replays showErrorDialog; showPasswordError below uses kind 1.
	StringIntJackpotCommand command = new StringIntJackpotCommand(title, msg, 0);
	viewCommands.beforeApply(command);
	if(hasNoViews())
	{
		return;
	}
	for(JackpotView view : (Set<JackpotView>)views)
	{
		view.showErrorDialog(title, msg);
	}
	viewCommands.afterApply(command);
}

@Override
public final void showPasswordError(String title, int msg)
{
	StringIntJackpotCommand command = new StringIntJackpotCommand(title, msg, 1);
	viewCommands.beforeApply(command);
	if(hasNoViews())
	{
		return;
	}
	for(JackpotView view : (Set<JackpotView>)views)
	{
		view.showPasswordError(title, msg);
	}
	viewCommands.afterApply(command);
}

}
