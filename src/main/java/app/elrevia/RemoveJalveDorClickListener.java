/*
 * Removes one match from a JalveDor and then brings the dialog rows, stored selections and totals
 * up to date. The listener holds the view holder, the match's index in the match list and the
 * selection key. The steps run in a fixed order. First the match is removed. If the JalveDor is
 * now empty, its row and its multi bonus row are dropped. Next the key is deleted from the
 * preferences for that type, and the presenter and home listeners are refreshed. Finally an empty
 * list is handled and the owner's totals are recomputed.
 */
package app.elrevia;

import android.view.View;
import android.widget.FrameLayout;

import com.evtario.sportpesa.data.models.betlip.JalveDorMultiBonus;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;
import com.evtario.sportpesa.ui.MainActivity;
import adapters.BaseListAdapter;
import jalvedor.JalveDorPresenter;
import app.main.HomeView;
import app.live2.MarketUtils;
import app.util3.Logger2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

public final class RemoveJalveDorClickListener implements View.OnClickListener {

    public final JalveDorViewHolder owner;
    public final int position;
    public final long key;

    public RemoveJalveDorClickListener(JalveDorViewHolder owner, int position, long key) {
        this.owner = owner;
        this.position = position;
        this.key = key;
    }

    @Override
    public void onClick(View v) {
        // The bounds check skips the removal when position is no longer inside the list, while the
        // rest of the update still runs.
        if (position < owner.jalveDor.getMatches().size()) {
            owner.jalveDor.getMatches().remove(position);
        }

        JalveDorView callback = owner.adapter.callback;
        // The count and type are read after the removal, so a JalveDor that held one match gives a
        // count of zero here.
        int matchCount = owner.jalveDor.getMatches().size();
        int jalveDorType = owner.jalveDor.getJalveDorType();
        int ownerPosition = owner.position;
        // The adapter callback must be a JalveDorDialog; the cast throws otherwise.
        JalveDorDialog d = ((JalveDorDialog) callback);
        if (matchCount == 0) {
            JalveDorAdapter jalveDorAdapter = d.jalveDorAdapter;
            // This row is removed by the holder's position before the bonus search, so the search
            // scans a list without it.
            jalveDorAdapter.items.remove(ownerPosition);
            jalveDorAdapter.d();

            // Look for the multi bonus row of the emptied pre-match (1) or live (4) bet slip
            BaseListAdapter listAdapter = d.jalveDorAdapter;
            int bonusIndex = 0;
            while (true) {
                if (bonusIndex >= listAdapter.items.size()) {
                    bonusIndex = -1;
                    break;
                }
                JalveDorType type = (JalveDorType) listAdapter.items.get(bonusIndex);
                // A type 5 row matches only if its bonus is pre-match for type 1, or not pre-match
                // for type 4. For types 2, 3, 5 and 6 no row matches, the loop runs to the end,
                // bonusIndex becomes -1, and nothing is removed.
                if (type.getItemType() == 5) {
                    JalveDorMultiBonus jalveDorMultiBonus = type.jalveDorMultiBonus;
                    if (jalveDorMultiBonus != null && (jalveDorType == 1 && jalveDorMultiBonus.isPreMatch
                            || jalveDorType == 4 && !jalveDorMultiBonus.isPreMatch)) {
                        break;
                    }
                }
                bonusIndex++;
            }
            if (bonusIndex != -1) {
                // Only the first matching bonus row is removed.
                listAdapter.items.remove(bonusIndex);
            }
            // The default stake for this slip type is reset to zero once it has no matches left.
            d.jalveDorPresenter.saveDefaultStake(jalveDorType, BigDecimal.ZERO);
            d.jalveDorAdapter.clearGeneralMessage();
        }

        // Drop the removed selection from the stored selections of its bet slip type
        JalveDorPresenter presenter = d.jalveDorPresenter;
        switch (jalveDorType) {
            case 1: {
                Map map = ((AppPreferencesImpl) presenter.preferences).getPreMatchSelections();
                // A missing map is passed back to the setter as null. Removing a key that is not
                // present changes nothing.
                if (map != null) {
                    map.remove(Long.valueOf(key));
                }
                ((AppPreferencesImpl) presenter.preferences).setPreMatchSelections(map);
                break;
            }
            case 3: {
                Map map = ((AppPreferencesImpl) presenter.preferences).getJackpotSelections();
                if (map != null) {
                    map.remove(Long.valueOf(key));
                }
                ((AppPreferencesImpl) presenter.preferences).setJackpotSelections(map);
                AppPreferences preferences = presenter.preferences;
                ((AppPreferencesImpl) preferences).setJackpotSubmitted(Boolean.FALSE);
                break;
            }
            case 2: {
                Map map = ((AppPreferencesImpl) presenter.preferences).getMegaJackpotSelections();
                if (map != null) {
                    map.remove(Long.valueOf(key));
                }
                ((AppPreferencesImpl) presenter.preferences).setMegaJackpotSelections(map);
                AppPreferences preferences = presenter.preferences;
                ((AppPreferencesImpl) preferences).setJackpotSubmitted(Boolean.FALSE);
                break;
            }
            case 4: {
                Map map = ((AppPreferencesImpl) presenter.preferences).getLiveSelections();
                if (map != null) {
                    map.remove(Long.valueOf(key));
                }
                ((AppPreferencesImpl) presenter.preferences).setLiveSelections(map);
                break;
            }
            case 5: {
                Map map = ((AppPreferencesImpl) presenter.preferences).getJengaSelections();
                if (map != null) {
                    map.remove(Long.valueOf(key));
                }
                ((AppPreferencesImpl) presenter.preferences).setJengaSelections(map);
                break;
            }
            case 6: {
                Map map = ((AppPreferencesImpl) presenter.preferences).getJp2020Selections();
                if (map != null) {
                    map.remove(Long.valueOf(key));
                }
                ((AppPreferencesImpl) presenter.preferences).setJp2020Selections(map);
                break;
            }
            default:
                // Any other type value leaves the stored selections unchanged.
                break;
        }
        presenter.refreshJalveDor();
        // Each listener registered on the activity gets the same key. This requires the cast to
        // MainActivity to succeed.
        for (HomeView listener : (ArrayList<HomeView>) ((MainActivity) d.u6()).listeners) {
            listener.selectSport(key);
        }
        d.updateMultiBonusView();

        // Only a count of zero has a case. In that case the container is shown and animated, and
        // the dialog closes unless isEmptyState is true.
        switch (MarketUtils.getSize(d.jalveDorAdapter.items)) {
            case 0:
                d.jalveDorAdapter.clearGeneralMessage();
                d.setEnabled2(true);
                Logger2.makeVisible((FrameLayout) d.binding.flContainer);
                Logger2.animateAppear((FrameLayout) d.binding.flContainer);
                if (!d.isEmptyState) {
                    d.dismissDialog();
                }
                break;
        }

        // The type is read again from owner rather than from the saved jalveDorType. Types 1 to 6
        // each get a total update, with 2 and 3 sharing updateTotalCombinations; other types skip
        // this step.
        if (owner.jalveDor.getJalveDorType() == 1) {
            owner.updatePreMatchBet();
        } else if (owner.jalveDor.getJalveDorType() == 2 ||
                owner.jalveDor.getJalveDorType() == 3) {
            owner.updateTotalCombinations();
        } else if (owner.jalveDor.getJalveDorType() == 6) {
            owner.updateJp2020Bet();
        } else if (owner.jalveDor.getJalveDorType() == 4) {
            owner.updateLiveBet();
        } else if (owner.jalveDor.getJalveDorType() == 5) {
            owner.updateFentaLor();
        }

        owner.clearErrors();
        owner.clearWarning();
        owner.adapter.e(owner.position);
    }
}
