/*
 * Records jackpot view calls that carry a string label and a payload. The payload is stored as
 * Object, and the kind is a fixed code set by whichever constructor was used. applyToView casts
 * the payload back by kind and routes it to one of four view types: this package's jackpot view,
 * the widget-package JackpotView, a view listener, or the transactions view.
 */
package app.jackpot;

import mvp.BaseView;
import app.jalvedor.ViewEventBroadcaster;
import app.jalvedor.ViewListener;
import app.transactions2.TransactionsView;
import viewstate.ViewCommand;
import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import app.strategy.AppendStrategy;

import java.math.BigDecimal;

public final class JackpotDataCommand extends ViewCommand
{
public final int kind;

public final String label;

public final Object payload;

/**
 * Kind 2 keeps only the two strings; the broadcaster argument is not stored.
 */
public JackpotDataCommand(ViewEventBroadcaster viewEventBroadcaster, String str, String str2)
{
	super("refreshAvatar", AppendStrategy.class);
	this.kind = 2;
	this.label = str;
	this.payload = str2;
}

/**
 * Kind 1 keeps both strings for showSelections on the widget view.
 */
public JackpotDataCommand(String str, String str2)
{
	super("highlightEvents", ActivityScreen.class);
	this.kind = 1;
	this.label = str;
	this.payload = str2;
}

/**
 * Kind 0 keeps the jackpot summary as payload and the string as label.
 */
public JackpotDataCommand(JackpotSummary JackpotSummary, String str)
{
	super("setJackpotSummary", ErrorScreen.class);
	this.kind = 0;
	this.payload = JackpotSummary;
	this.label = str;
}

/**
 * Kind 3 keeps the amount as payload, for showAmount on a listener.
 */
public JackpotDataCommand(String str, BigDecimal bigDecimal)
{
	super("setBalance", ActivityScreen.class);
	this.kind = 3;
	this.label = str;
	this.payload = bigDecimal;
}

/**
 * Kind 4 is reached through the default branch of applyToView and goes to the transactions view.
 */
public JackpotDataCommand(BalanceResponse balanceResponse, String str)
{
	super("setUserBalance", ErrorScreen.class);
	this.kind = 4;
	this.payload = balanceResponse;
	this.label = str;
}

@Override
public final void applyToView(BaseView view)
{
	// Each cast relies on the constructor that set the kind. For example, a kind 3 command holds a
	// BigDecimal and reaches showAmount through the listener overload. A view of the wrong type
	// for its kind throws ClassCastException.
	switch(this.kind)
	{
		case 0:
			((JackpotView)view).setJackpotSummary((JackpotSummary)this.payload, this.label);
			return;
		case 1:
			((jackpot.widget.JackpotView)view).showSelections(this.label, (String)this.payload);
			return;
		case 2:
			applyTo((ViewListener)view);
			return;
		case 3:
			applyTo((ViewListener)view);
			return;
		default:
			((TransactionsView)view).showBalance((BalanceResponse)this.payload, this.label);
			return;
	}
}

public final void applyTo(ViewListener viewListener)
{
	// Only kinds 2 and 3 arrive here from applyToView; any kind other than 2 is treated as an
	// amount.
	switch(this.kind)
	{
		case 2:
			viewListener.showTitledMessage(this.label, (String)this.payload);
			return;
		default:
			viewListener.showAmount(this.label, (BigDecimal)this.payload);
			return;
	}
}
}
