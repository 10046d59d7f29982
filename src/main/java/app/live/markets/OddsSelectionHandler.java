/*
 * Serves several callers through one untyped target: a MoreMarketsViewHolder for odds clicks, a
 * TaskRouter bound to a layout for the outcome label, and a LiveStreamController for the video
 * player. Each method casts target to the type it needs, so an instance must be built for the
 * method it will serve. An odds click updates the event's chosen selections and the adapter's map,
 * then passes the map to the fragment's navigator. If the navigator refuses the change it is
 * undone, and the list is rebound either way.
 */
package app.live.markets;

import android.webkit.WebView;
import android.widget.LinearLayout;

import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import app.messaging.TaskRouter;
import app.market.odds.SelectionListener;
import app.help.UiUpdateTask;

import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveSelection;

public final class OddsSelectionHandler implements SelectionListener {
	public final Object target;

	public OddsSelectionHandler(Object owner) {
		this.target = owner;
	}

	/**
	 * Only live selections are handled; this callback does nothing.
	 */
	@Override
	public void onSelectionClick(Selection selection, boolean removed) {
	}

	@Override
	public void onLiveSelectionClick(LiveSelection liveSelection, boolean removed) {
		// Removal resets the event's chosen selections, title and market and drops its map entry.
		// The event must be non-null on this path, as it also must be for the navigator call
		// below.
		if (removed) {
			((MoreMarketsViewHolder) target).adapter.event.clearChosenOddsSelections();
			((MoreMarketsViewHolder) target).adapter.event.setChosenMarketTitle(null);
			((MoreMarketsViewHolder) target).adapter.event.setLiveMarketWithAllSelections(null);
			((MoreMarketsViewHolder) target).adapter.chosenSelectionsByEvent.remove(((MoreMarketsViewHolder) target).adapter.event.getId());
		} else {
			// The market sequence is copied onto the selection so bindOddsCell can match it
			// against this market when highlighting.
			liveSelection.setSequence(((MoreMarketsViewHolder) target).market.getSequence());
			LiveEvent updatedEvent = ((MoreMarketsViewHolder) target).adapter.event;
			// With no event there is nothing to record or pass to the navigator, so the click is
			// ignored.
			if (updatedEvent == null) {
				return;
			}
			if (updatedEvent != null) {
				updatedEvent.setChosenOddsSelections(liveSelection, true);
				((MoreMarketsViewHolder) target).adapter.event.setChosenMarketTitle(((MoreMarketsViewHolder) target).market.getName());
				((MoreMarketsViewHolder) target).adapter.event.setLiveMarketWithAllSelections(((MoreMarketsViewHolder) target).market);
				((MoreMarketsViewHolder) target).adapter.chosenSelectionsByEvent.put(((MoreMarketsViewHolder) target).adapter.event.getId(), ((MoreMarketsViewHolder) target).adapter.event);
			}
		}

		// The navigator owns the basket update; a true result means the slip is full and the
		// choice was refused, so the local pending choice is cleared below.
		boolean hasData = ((MoreMarketsViewHolder) target).adapter.presenterHolder.controller.navigator.updateSelections(((MoreMarketsViewHolder) target).adapter.chosenSelectionsByEvent, removed, ((MoreMarketsViewHolder) target).adapter.event.getId(), 4, "from_live");

		if (hasData) {
			((MoreMarketsViewHolder) target).adapter.event.clearChosenOddsSelections();
			((MoreMarketsViewHolder) target).adapter.event.setChosenMarketTitle(null);
			((MoreMarketsViewHolder) target).adapter.event.setLiveMarketWithAllSelections(null);
			((MoreMarketsViewHolder) target).adapter.chosenSelectionsByEvent.remove(((MoreMarketsViewHolder) target).adapter.event.getId());
			// The max-games message shows only when the navigator refused the change.
			ToastUtils.showToast(((MoreMarketsViewHolder) target).adapter.context, ((MoreMarketsViewHolder) target).adapter.marketTag);
		}

		((MoreMarketsViewHolder) target).adapter.notifyDataSetChanged();
	}

	/**
	 * Used for the outcome label: target becomes the TaskRouter bound to the given layout, not the
	 * layout itself.
	 */
	public OddsSelectionHandler(LinearLayout oddLayout) {
		this.target = TaskRouter.bind(oddLayout);
	}

	/**
	 * Builds a javascript: URL that dispatches a createPlayer message event carrying the
	 * controller's token fields. It then posts that URL, together with the controller, to the web
	 * view's queue through UiUpdateTask.
	 */
	public final void loadPlayerScript() {
		LiveStreamController controller = (LiveStreamController) target;
	        
		String script = "javascript:window.parent.dispatchEvent(new CustomEvent('message', "
			+ "{\"detail\": {\"action\": \"createPlayer\", \"payload\": { " +
			"      \"assetId\": \"" + controller.token.getAssetId() + "\", " +
			"      \"id\": \"" + controller.token.getAssetId() + "\", " +
			"      \"autoplay\": true, " +
			"      \"uuid\": \"" + controller.token.getUuid() + "\", " +
			"      \"tokenType\": \"" + controller.token.getTokenType() + "\", " +
			"      \"key\": \"" + controller.token.getKey() + "\", " +
			"      \"token\": \"" + controller.token.getToken() + "\", " +
			"      \"expiresIn\": \"" + controller.token.getExpiresIn() + "\"}}}));";
			
		((WebView) controller.binding.webView).post(new UiUpdateTask(controller, script, 23));
	}

	/**
	 * Posts the positions through UiUpdateTask on the controller's root view; target must be a
	 * LiveStreamController.
	 */
	public void notifyLayoutChanged(int[] positions) {
		((LiveStreamController) target).root.post(new UiUpdateTask(this, positions, 24));
    }
}
