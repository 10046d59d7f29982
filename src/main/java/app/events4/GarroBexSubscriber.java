/*
 * Turns an Rx reply into view calls. In mode 0, a non-null bet response clears the saved
 * selections. For a logged-in user it then builds one numbered row per stored pick, matched to its
 * event and selection, followed by a share row. Errors reset the presenter and show a result
 * carrying the server's error code when one can be read. Other modes pass the map to the
 * SelectedOddsPresenter view's onParameters. The constructor takes presenter, kind, mode, and the
 * presenter must be the class the mode casts to.
 */
package app.events4;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEvent;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEventRequest;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEventResult;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexPlaceBetResponse;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexResponseError;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexSelection;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import app.broadcast2.SelectedOddsPresenter;
import app.errors.ViewPresenter;
import app.ui.ValueUtils;
import retrofit2.HttpException;

/**
 * Subscriber shared by two flows: mode 0 handles a Goal Rush bet result on a GarroBexPresenter,
 * and other modes forward a parameter map to a SelectedOddsPresenter.
 */
public final class GarroBexSubscriber extends rx.Subscriber {
	public final int mode;
	public final ViewPresenter presenter;
	/**
	 * In mode 0, sent to onErrorCode after a successful response. In other modes it is compared
	 * with 2, 3 and 6.
	 */
	public final int kind;

	public GarroBexSubscriber(ViewPresenter viewPresenter, int i10, int i11) {
		super();
		this.mode = i11;
		this.presenter = viewPresenter;
		this.kind = i10;
	}

	/**
	 * Completion does nothing in any mode; all work happens in onNext and onError.
	 */
	@Override
	public final void onCompleted() {
		switch (this.mode) {
			case 0:
				return;
			default:
				return;
		}
			}

	@Override
	public final void onError(Throwable th2) {
		switch (this.mode) {
			case 0:
				GarroBexPresenter garroBexPresenter = (GarroBexPresenter) this.presenter;
				// State is reset and the view cleared before any result is shown, whatever the
				// error.
				garroBexPresenter.resetState();
				((EventListener) garroBexPresenter.view).hideAll();
				try {
					if (th2 instanceof HttpException) {
						// An HttpException shows the server's result; other errors show the generic result. The
						// error body is parsed as GarroBexResponseError, and a null response or
						// body throws into the fallback below.
						garroBexPresenter.showResult(((GarroBexResponseError) garroBexPresenter.gson.fromJson(((HttpException) th2).response().errorBody().string(), GarroBexResponseError.class)).getErrorCode(), false);
					} else {
						// Any error that is not an HttpException shows the result with code 0.
						garroBexPresenter.showResult(0, false);
					}
				} catch (Exception e10) {
					// the error body could not be read, show the generic result instead
					try {
						garroBexPresenter.showResult(0, false);
					} catch (Exception e11) {
						// If even the fallback result throws, the exception goes to the base
						// presenter's handleError.
						garroBexPresenter.handleError(e11);
					}
				}
				return;
			default:
				return;
		}
			}

	@Override
	public final void onNext(Object obj) {
		switch (this.mode) {
			case 0:
				GarroBexPlaceBetResponse garroBexPlaceBetResponse = (GarroBexPlaceBetResponse) obj;
				// A null response changes nothing: neither the saved selections nor the view.
				if (garroBexPlaceBetResponse != null) {
					AppPreferencesImpl appPreferencesImpl = (AppPreferencesImpl) ((GarroBexPresenter) this.presenter).preferences;
					// Saved selections are cleared before the login check, so they are gone even
					// when the user is sent to onStart.
					appPreferencesImpl.setGrSelections(null);
					GarroBexPresenter garroBexPresenter = (GarroBexPresenter) this.presenter;
					if (((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) garroBexPresenter.preferences).isLoggedIn()) {
						ArrayList arrayList = new ArrayList();
						// Rows are numbered from 1 in the requests map's iteration order. For
						// example, three picks give rows 1, 2 and 3, then "share".
						int i10 = 1;
						Iterator it2 = garroBexPresenter.requests.values().iterator();
						while (it2.hasNext()) {
							GarroBexEventRequest garroBexEventRequest = (GarroBexEventRequest) it2.next();
							// A pick without a positive prediction value gets minute plus added
							// time, and the request object itself is updated. For example, minute
							// 45 with added time 2 becomes 47, and formatMinute then shows "45 +
							// 2" in period 1.
							if (!ValueUtils.isPositive(garroBexEventRequest.getPredictionValue())) {
								garroBexEventRequest.setPredictionValue(garroBexEventRequest.getMinuteValue() + garroBexEventRequest.getAddedTimeValue());
							}
							// findFirst().get() throws NoSuchElementException when no loaded
							// event, or no selection of that event, matches the pick.
							GarroBexEvent garroBexEvent = (GarroBexEvent) garroBexPresenter.events.stream().filter(new GarroBexFilter(garroBexEventRequest, 0)).findFirst().get();
							String selectionName = ((GarroBexSelection) garroBexEvent.getSelections().stream().filter(new GarroBexFilter(garroBexEventRequest, 1)).findFirst().get()).getName();
							String minute = garroBexPresenter.formatMinute(garroBexEventRequest.getPredictionValue(), garroBexEventRequest.getPeriod());
							// The first two selection names come from get(0) and get(1), so each
							// matched event needs at least two selections.
							arrayList.add(new GarroBexEventResult(garroBexEvent.getId(), garroBexEvent.getKickoff(), ((GarroBexSelection) garroBexEvent.getSelections().get(0)).getName(), ((GarroBexSelection) garroBexEvent.getSelections().get(1)).getName(), garroBexEventRequest.getPeriod(), selectionName, minute, i10));
							i10++;
						}
						arrayList.add("share");
						((EventListener) garroBexPresenter.view).onDismiss();
						((EventListener) garroBexPresenter.view).hideCommands(arrayList);
					} else {
						((EventListener) garroBexPresenter.view).onStart();
					}
					((EventListener) ((GarroBexPresenter) this.presenter).view).onErrorCode(this.kind);
					return;
				}
				return;
			default:
				// Mode other than 0: the value reaches onParameters as received, null included;
				// SelectedOddsPresenter's view must be an app.broadcast2.EventListener.
				Map map = (Map) obj;
				int i11 = this.kind;
				if ((i11 == 2 || i11 == 3 || i11 == 6) && map == null) {
					((app.broadcast2.EventListener) ((SelectedOddsPresenter) this.presenter).view).onParameters(null);
					return;
				} else {
					((app.broadcast2.EventListener) ((SelectedOddsPresenter) this.presenter).view).onParameters(map);
					return;
				}
		}
			}
}
