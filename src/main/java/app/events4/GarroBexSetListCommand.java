/*
 * Replays a result list on an EventListener through onResultsLoaded, with the stored code and
 * reset flag. Each command is appended under setListWithError by AddToEndStrategy.
 */
package app.events4;

import java.util.List;

public final class GarroBexSetListCommand extends viewstate.ViewCommand {
	public final List items;
	public final int errorCode;
	public final boolean reset;

	public GarroBexSetListCommand(List list, int i10, boolean z10) {
		super("setListWithError", moxy.viewstate.strategy.AddToEndStrategy.class);
		// The list is stored by reference, not copied.
		this.items = list;
		this.errorCode = i10;
		this.reset = z10;
	}

	@Override
	public final void apply(mvp.BaseView baseView) {
		((EventListener) baseView).onResultsLoaded(this.items, this.errorCode, this.reset);
	}
}
