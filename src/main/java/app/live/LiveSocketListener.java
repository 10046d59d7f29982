/*
 * Socket.IO listener bound to LiveEventPresenter, with behaviour chosen by kind. Kind 0 emits the
 * event and event-status subscriptions once, guarded by the presenter's subscribed flag, and kind
 * 1 clears that flag. Kind 2 parses a market from JSON, merges it into the presenter's markets,
 * rearranges them into rows and passes them to GamesView. Kind 3 parses basic event info, copies
 * its state into the current event and posts a follow-up runnable. Kind 2 always runs on the main
 * thread, while the others run on the thread that called them.
 */
package app.live;

import android.os.Looper;

import app.registration.ActionRunnable;
import app.ui.ValueUtils;

import com.evtario.sportpesa.data.models.live.LiveEventBasicInfo;
import com.evtario.sportpesa.data.models.live.LiveMarket;

import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class LiveSocketListener implements Emitter.Listener {

    public final LiveEventPresenter presenter;
    public final int kind;

    public LiveSocketListener(LiveEventPresenter liveEventPresenter, int i) {
        this.kind = i;
        this.presenter = liveEventPresenter;
    }

    @Override
    public final void call(Object[] objArr) {
        // A call on any other thread is reposted with the same arguments through the main-looper
        // handler, so market merging and view updates happen on the main thread.
        if (kind == 2 && Looper.myLooper() != Looper.getMainLooper()) {
            presenter.mainHandler.post(() -> call(objArr));
            return;
        }
        int i = 1;
        switch (kind) {
            case 0:
                LiveEventPresenter liveEventPresenter = this.presenter;
                // The flag is set before emitting, so a repeated call sends nothing; with no
                // socket the flag is still set. For event id 42 the channels are event-42 and
                // event_status-42.
                if (!liveEventPresenter.subscribed) {
                    liveEventPresenter.subscribed = true;
                    if (liveEventPresenter.socket != null) {
                        liveEventPresenter.socket.emit("subscribe", "event-" + liveEventPresenter.event.getId());
                        liveEventPresenter.socket.emit("subscribe", "event_status-" + liveEventPresenter.event.getId());
                        return;
                    }
                    return;
                }
                return;
            case 1:
                this.presenter.subscribed = false;
                return;
            case 2:
                LiveEventPresenter liveEventPresenter2 = this.presenter;
                Objects.requireNonNull(liveEventPresenter2);
                if (objArr != null && objArr.length > 0) {
                    // Only the first argument is read, through its string form. Markets for other
                    // events are ignored.
                    LiveMarket liveMarket = liveEventPresenter2.jsonParser.fromJson(objArr[0].toString(), LiveMarket.class);
                    if (liveMarket.getEventId() == liveEventPresenter2.event.getId().longValue()) {
                        // The copy is taken before any removal so that updateSelectionOdds reads
                        // old odds at the same indices.
                        liveEventPresenter2.displayedMarkets.clear();
                        liveEventPresenter2.displayedMarkets.addAll(liveEventPresenter2.markets);
                        List matches = liveEventPresenter2.markets;
                        i = 0;

                        // Finds the first match, or -1 when there is none. A special type such as
                        // 7076 with id 10 matches only an entry with id 10. A non-special market
                        // matches the first entry with the same name.
                        while (true) {
                            if (i >= matches.size()) {
                                i = -1;
                            } else {
                                ArrayList arrayList = LiveEventPresenter.SPECIAL_MARKET_TYPES;
                                if (!arrayList.contains((int) liveMarket.getType()) || liveMarket.getId() != ((LiveMarket) matches.get(i)).getId()) {
                                    if (arrayList.contains((int) liveMarket.getType()) || !liveMarket.getName().equals(((LiveMarket) matches.get(i)).getName())) {
                                        i++;
                                        continue;
                                    }
                                }
                            }

                            break;
                        }

                        // With no markets yet, the update is added whatever its status.
                        if (i == -1 && liveEventPresenter2.markets.isEmpty()) {
                            liveEventPresenter2.markets.add(liveMarket);
                        } else if (i != -1) {
                            if (!LiveEventPresenter.SPECIAL_MARKET_TYPES.contains((int) liveMarket.getType())) {
                                // Arranged rows split one market into several entries with the
                                // same name, so the whole run starting at i is removed. A closed
                                // update is not added back.
                                while (i < liveEventPresenter2.markets.size() && liveEventPresenter2.markets.get(i).getName().equals(liveMarket.getName())) {
                                    liveEventPresenter2.markets.remove(i);
                                }
                                if (!liveMarket.getStatus().equalsIgnoreCase("closed")) {
                                    // Odds are carried over before the new market is appended;
                                    // arrangeMarkets below puts it back into sorted order.
                                    liveEventPresenter2.updateSelectionOdds(i, liveMarket);
                                    liveEventPresenter2.markets.add(liveMarket);
                                }
                            } else {
                                // Only the matched entry is replaced, so it keeps its position.
                                liveEventPresenter2.updateSelectionOdds(i, liveMarket);
                                liveEventPresenter2.markets.set(i, liveMarket);
                            }
                        } else {
                            // closed markets are skipped, and so are markets sorting after the last one
                            // once 20 or more are listed
                            List arrayList = liveEventPresenter2.markets;
                            // The list is not empty here, because the empty case was handled
                            // above. For example, with 25 markets listed and an update that sorts
                            // at or after the last one, the update is dropped.
                            boolean flag = ((LiveMarket) arrayList.get(arrayList.size() - 1)).compareTo(liveMarket) <= 0
                                    && liveEventPresenter2.markets.size() >= 20
                                    || liveMarket.getStatus().equalsIgnoreCase("closed");
                            if (!flag) {
                                liveEventPresenter2.markets.add(liveMarket);
                            }
                        }

                        // The list is re-sorted and re-split into rows after each update; an empty
                        // list is shown with the empty view.
                        if (ValueUtils.isNotEmpty(liveEventPresenter2.markets)) {
                            matches = liveEventPresenter2.arrangeMarkets(liveEventPresenter2.markets);
                            // markets now points to the arranged list, so later merges work on
                            // row-sized entries.
                            liveEventPresenter2.markets = matches;
                            ((GamesView) liveEventPresenter2.view).hideCommands(matches);
                        } else {
                            ((GamesView) liveEventPresenter2.view).hideCommands(liveEventPresenter2.markets);
                            ((GamesView) liveEventPresenter2.view).setEnabled2(true);
                        }

                        return;
                    }
                    return;
                }
                return;
            default:
                LiveEventPresenter liveEventPresenter3 = this.presenter;
                Objects.requireNonNull(liveEventPresenter3);
                if (objArr != null && objArr.length > 0) {
                    LiveEventBasicInfo liveEventBasicInfo = liveEventPresenter3.jsonParser.fromJson(objArr[0].toString(), LiveEventBasicInfo.class);
                    // Info for other events is ignored; for the current event only the state is
                    // copied.
                    if (liveEventBasicInfo.getId() == liveEventPresenter3.event.getId().longValue()) {
                        liveEventPresenter3.event.setState(liveEventBasicInfo.getState());
                        // The follow-up ActionRunnable of kind 9 is posted to the main thread
                        // rather than run on the socket thread.
                        liveEventPresenter3.mainHandler.post(new ActionRunnable(liveEventPresenter3, 9));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
