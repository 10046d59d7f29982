/*
 * Handles the two buttons of a rebet card. Type 0 removes the card from the adapter's list,
 * ignoring repeat clicks within 1.5 seconds, then lets the dialog react to a possibly empty slip.
 * Any other type reloads the earlier bet. It clears current selections and the spinner, writes the
 * stored rebet selections back to the preferences slot for the bet's type code, resets that type's
 * in-flight flag (and, for some types, its default stake), logs a "Rebet" event, refreshes the
 * slip and submits through the presenter's view. The clearing must precede the write, or it would
 * wipe the restored selections.
 */
package app.elrevia;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import jalvedor.JalveDorPresenter;

import java.util.Iterator;
import java.util.Map;

public final class RebetClickListener
        implements View.OnClickListener {

    public final int type;
    public final RebetViewHolder holder;

    public RebetClickListener(RebetViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // Debounced against the holder's lastClickTime. A click at 10000 ms after an
                // accepted one at 9000 ms differs by 1000, below 1500, and is ignored.
                if (SystemClock.elapsedRealtime() -
                        holder.lastClickTime >= 1500L) {
                    holder.lastClickTime = SystemClock.elapsedRealtime();
                    // Removes at the holder's stored position, so that field must hold the item's
                    // current index in items when the click lands.
                    holder.adapter.items.remove(holder.position);
                    holder.adapter.notifyItemRemoved(holder.position);
                    // Marks rows from the removed index onward as changed so they rebind. The
                    // count is the new list size, which covers at least every row after the
                    // removed one.
                    holder.adapter.notifyItemRangeChanged(holder.position,
                            holder.adapter.items.size());
                    ((JalveDorDialog) holder.adapter.callback).handleEmptySlip();
                }
                break;
            default:
                JalveDorView lisener = holder.adapter.callback;
                JalveDorType jalveDor = holder.jalveDor;
                JalveDorPresenter presenter = ((JalveDorDialog) lisener)
                        .jalveDorPresenter;

                // reset tickets
                Bundle b = new Bundle();
                // Existing selections are cleared and the slip is shown empty before the stored
                // rebet selections are written back below.
                AppPreferences appPrefs = presenter.preferences;
                ((AppPreferencesImpl) appPrefs).clearSelOdds();
                ((app.obnetro.JalveDorView) presenter.d).showSlipEmpty();
                presenter.clearSpinnerJalveDor();

                // Each case resets its type's in-flight flag and writes to its own preferences
                // slot. Cases 2 and 3 both reset jackpotBetInFlight but write to different slots.
                // An unknown code writes nothing, though the event is still logged and the slip
                // refreshed.
                switch (jalveDor.getJalveDorType()) {
                    case 4:
                        presenter.liveBetInFlight = false;
                        // The stake to restore comes from the saved rebet total,
                        // getBetMoneySumRebet, not the current stake.
                        presenter.liveStakeDefault = jalveDor.getBetMoneySumRebet();

                        b.putString("bet_type", "Live");

                        // A null map skips the reset loop, but the null is still passed to
                        // setSelOddsLive.
                        if (jalveDor.getSelectedOddsRebet() != null) {
                            for (Object o : jalveDor.getSelectedOddsRebet()
                                    .values()) {
                                // For type 4, each value in the map must be a LiveEvent, or this
                                // cast throws ClassCastException.
                                LiveEvent e = (LiveEvent) o;
                                // Only the first chosen selection is reset
                                Iterator<LiveSelection> iterator = e
                                        .getChosenOddsSelections()
                                        .iterator();
                                if (iterator.hasNext()) {
                                    LiveSelection selection = iterator.next();
                                    selection.setOldOdd(null);
                                    selection.setPrevOdds(null);
                                }
                                // Cleared on every event, even one with no chosen selection.
                                e.loadedBetCode = null;
                            }
                        }
                        ((AppPreferencesImpl) presenter.preferences).setSelOddsLive(jalveDor
                                .getSelectedOddsRebet());
                        break;
                    case 1:
                        presenter.ordinaryBetInFlight = false;
                        presenter.ordinaryStakeDefault = jalveDor
                                .getBetMoneySumRebet();

                        b.putString("bet_type", "Prematch");
                        if (jalveDor.getSelectedOddsRebet() != null) {
                            for (Object o : jalveDor
                                    .getSelectedOddsRebet()
                                    .values()) {
                                Match m = (Match) o;
                                // Pre-match matches also get their error and warning messages
                                // reset to empty strings; the live branch does not do this.
                                m.setErrorMsg("");
                                m.setWarningMsg("");
                                m.loadedBetCode = null;
                                // Only the first chosen selection is reset
                                Iterator<Selection> iterator = m
                                        .getChosenOddsSelections()
                                        .iterator();
                                if (iterator.hasNext()) {
                                    iterator.next().setOldOdd(null);
                                }
                            }
                        }
                        ((AppPreferencesImpl) presenter.preferences).setSelOddsPrem(jalveDor
                                .getSelectedOddsRebet());
                        break;
                    case 3:
                        presenter.jackpotBetInFlight = false;
                        b.putString("bet_type", "Jackpot");

                        Map<Long, Object> selectedOddsRebet =
                                jalveDor.getSelectedOddsRebet();
                        // The jackpot branch loops over the map without a null check. Every value
                        // must be a Match.
                        for (Object o : selectedOddsRebet.values()) {
                            Match m = (Match) o;
                            m.loadedBetCode = null;
                        }
                        ((AppPreferencesImpl) presenter.preferences).setSelOddsJackpot(selectedOddsRebet);
                        break;
                    case 2:
                        presenter.jackpotBetInFlight = false;

                        b.putString("bet_type", "MegaJackpot");

                        selectedOddsRebet = jalveDor
                                .getSelectedOddsRebet();
                        for (Object o : selectedOddsRebet.values()) {
                            Match m = (Match) o;
                            m.loadedBetCode = null;
                        }
                        ((AppPreferencesImpl) presenter.preferences)
                                .setSelOddsMegaJkpt(selectedOddsRebet);
                        break;
                    case 5:
                        presenter.fentaLorInFlight = false;
                        presenter.jengaStakeDefault = jalveDor
                                .getBetMoneySumRebet();

                        // Type 5 writes its selections back without per-item resets.
                        b.putString("bet_type", "Fentalor");
                        ((AppPreferencesImpl) presenter.preferences).setSelOddsJb(jalveDor
                                .getSelectedOddsRebet());
                        break;
                    case 6:
                        presenter.jp2020BetInFlight = false;
                        b.putString("bet_type", "Jp2020");
                        ((AppPreferencesImpl) presenter.preferences).setSelOddsJp2020(jalveDor
                                .getSelectedOddsRebet());
                        break;
                    default:
                        break;
                }
                // For an unknown type code, the bundle is logged without a bet_type entry.
                presenter.analyticsTracker.logEvent("Rebet", b);
                // Refreshing runs after the preferences write, so it sees the restored selections
                // before onSubmit is called.
                presenter.refreshJalveDor();
                ((app.obnetro.JalveDorView) presenter.d).onSubmit();
                break;
        }
    }
}
