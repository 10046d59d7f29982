/*
 * Turns the adapter's bet slip items and adapter-wide settings into RecyclerView rows.
 * getItemViewType picks a layout id for each position and onCreateViewHolder builds the matching
 * holder. onBindViewHolder then fills that holder from the item and from fields such as
 * currencyCode, exciseTaxAmount, bonusList and the show flags. Success and did-you-know rows call
 * back into the JalveDorDialog to recalculate totals, and spinner rows choose wheel multipliers at
 * random from bonusList. setError, clearGeneralMessage and updateItems change per-bet messages,
 * the single general message or the rows, then notify the list so counts and view types are worked
 * out again. calculateMultiBonus walks the same items and writes a capped bonus value into a
 * JalveDorMultiBonus.
 */
package app.elrevia;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SharedSevenValueHolder;
import androidx.appcompat.widget.SharedSixValueHolder;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ui.actions.ClickHandler;
import adapters.BaseListAdapter;
import payout.PayoutHelper;
import payout.StakeCalculator;
import com.evtario.sportpesa.commonmodule.data.models.Sponsor;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexSelection;
import com.evtario.sportpesa.data.models.bet_builder.BetLabels;
import com.evtario.sportpesa.data.models.betlip.AcceptOddsChanges;
import com.evtario.sportpesa.data.models.betlip.BSpinPreMatchLiveQueue;
import com.evtario.sportpesa.data.models.betlip.JalveDorMultiBonus;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.utils.views.bet_spinner.WheelView;
import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountView;
import dialogs.AlertDialogBuilder;
import app.util3.Logger2;
import jalvedor.JalveDorErrorBinding;
import app.features.RegionFlags;
import app.conversation3.ClickActionListener;
import app.live2.MarketUtils;
import app.binding3.ConstraintItemBinding;
import sponsor.SponsorAdapter;
import sports.SportType;
import app.ui.ValueUtils;
import app.binding2.AvatarBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the bet slip list. The row order is: the JalveDorType items, then an optional general
 * warning or error row when a general message is set, then one bottom padding row that is always
 * last.
 */
public final class JalveDorAdapter extends BaseListAdapter {
    /**
     * Does the margin, commission and stake-times-odds math for bet rows and for
     * calculateMultiBonus. It is used without a null check whenever those branches run, so it must
     * be set before such rows bind.
     */
    public StakeCalculator oddsCalculator;
    /**
     * Read with compareTo or doubleValue while bet rows bind and in calculateMultiBonus, so it
     * must be non-null whenever those paths reach it. When it is above zero under
     * RegionFlags.isKe(), rows switch to the reduced-stake and excise displays.
     */
    public BigDecimal exciseTaxAmount;
    /**
     * Has three states. Null means there is no general row at all, true selects the warning layout
     * and false the error layout. It only adds a row together with a non-blank generalMessage and
     * at least one item.
     */
    public Boolean generalIsWarning;
    public boolean isBonusVisible;
    public boolean hasPendingChanges;
    /**
     * Sponsor entries that the spinner wheels draw their multipliers from. Entries whose getMulti
     * is below zero form a separate negative pool. When ValueUtils.isNotEmpty reports it empty,
     * spinner binding leaves its case before the wheels get adapters.
     */
    public List bonusList;
    /**
     * Text of the single general row. setError with "general" sets it, and clear and
     * clearGeneralMessage reset it to null.
     */
    public String generalMessage;
    public LayoutInflater inflater;
    public String currencyCode;
    public AlertDialogBuilder viewFactory;
    /**
     * Cast to JalveDorDialog in setLoadingMore and when success or did-you-know rows bind, so an
     * object of any other class fails there with ClassCastException.
     */
    public JalveDorView callback;
    /**
     * Passed, with maxAmount, to each bet row's PlusMinusCountView on every bind. A change only
     * reaches rows that bind after it.
     */
    public BigDecimal minAmount;
    /**
     * Controls the visibility of the success row's binding.j section on each bind of that row.
     */
    public boolean showBetPlaced;
    public boolean isPreMatch;
    /**
     * Read only when the bottom padding row binds, where it shows or hides that row's indicator.
     */
    public boolean isLoadingMore;
    public boolean hasLiveBets;
    public BigDecimal stakeAmount;
    public BigDecimal maxAmount;
    /**
     * Sets the amount row's visibility for bet types 1, 2, 3 and 4. Types 5 and 6 always hide that
     * row whatever this holds.
     */
    public boolean showAmountRow;
    public String summaryLabel;
    public Boolean multiBonusEnabled;
    public boolean showBonusList;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The inflater comes from the attaching context, and type 4 and type 5 bet rows later use
        // it through slipViewHolder.adapter to build their per-match views.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new AlertDialogBuilder is made on every attach, bound to the context passed in.
        viewFactory = new AlertDialogBuilder(context);
    }

    @Override
    public int getLoadingTextRes() {
        return R.string.loading_more_games;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.adapter_jalvedor;
    }

    /**
     * This can be called before any rows exist. The scroll or refresh work is posted only when
     * there are rows, and only if the fragment's list view exists. The callback is assumed to be a
     * JalveDorFragment.
     */
    public void setLoadingMore(boolean loadingMore) {
        // The flag is stored even when there are no rows, so the padding row shows the right state
        // once it binds.
        this.isLoadingMore = loadingMore;
        if (getItemCount() > 0) {
            JalveDorDialog fragment = (JalveDorDialog) callback;
            RecyclerView recyclerView = (RecyclerView) fragment.binding.recyclerView;
            if (recyclerView != null) {
                // post defers DelayedActionRunnable until the RecyclerView's message queue runs
                // it, rather than running it inside this call.
                recyclerView.post(new DelayedActionRunnable(fragment, 2));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The general row sits just before the padding row, at getItemCount() - 2. It is checked
        // first because that position equals items.size(), which items.get cannot reach. Example:
        // with 3 items and a message, positions 0 to 2 are items, 3 is the message row and 4 is
        // padding.
        if (generalIsWarning != null && ValueUtils.isNotBlank(generalMessage) &&
                position == getItemCount() - 2)
            return ValueUtils.isTrue(generalIsWarning) ? R.layout.inc_jalvedor_warning :
                    R.layout.inc_jalvedor_error;
        // The last position is always the padding row. Testing for it before items.get keeps that
        // lookup inside the list.
        if (position == getItemCount() - 1) return R.layout.adapter_jalvedor_bottom_padding;
        // Item types map to layouts: 1 to adapter_jalvedor, 2 to the success layout, 3 to the
        // spinner, 4 to did-you-know and 5 to multi-bonus. Any other type returns
        // DEFAULT_VIEW_TYPE.
        switch (((JalveDorType) items.get(position)).getItemType()) {
            case 1:
                return R.layout.adapter_jalvedor;
            case 2:
                return R.layout.adapter_jalvedor_success;
            case 3:
                return R.layout.adapter_jalvedor_spinner;
            case 5:
                return R.layout.adapter_jalvedor_multi_bonus;
            case 4:
                return R.layout.adapter_jalvedor_did_you_know;
            default:
                return DEFAULT_VIEW_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types are layout ids, so every id that getItemViewType can return needs a case
        // here. An id without a case throws unsupportedViewType().
        switch (viewType) {
            case R.layout.adapter_jalvedor:
                return new JalveDorViewHolder(this, inflate(parent, R.layout.adapter_jalvedor));
            case R.layout.adapter_jalvedor_spinner:
                return new BetSpinnerViewHolder(this, inflate(parent, R.layout.adapter_jalvedor_spinner));
            case R.layout.adapter_jalvedor_success:
                return new RebetViewHolder(this, inflate(parent, R.layout.adapter_jalvedor_success));
            case R.layout.adapter_jalvedor_multi_bonus:
                return new MultiBetBonusViewHolder(this, inflate(parent,
                        R.layout.adapter_jalvedor_multi_bonus));
            case R.layout.adapter_jalvedor_did_you_know:
                return new DidYouKnowHolder(this, inflate(parent, R.layout.adapter_jalvedor_did_you_know));
            case R.layout.adapter_jalvedor_bottom_padding:
                return new BottomPaddingViewHolder(this, inflate(parent,
                        R.layout.adapter_jalvedor_bottom_padding));
            case R.layout.inc_jalvedor_warning:
                return new ItemHolder(this, inflate(parent, R.layout.inc_jalvedor_warning));
            case R.layout.inc_jalvedor_error:
                return new InfoHolder(this, inflate(parent, R.layout.inc_jalvedor_error));
            default:
                throw unsupportedViewType();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by the holder's view type, so the general and padding rows bind without
        // reading items. Item rows read items.get(position) directly.
        switch (holder.getItemViewType()) {
            case R.layout.adapter_jalvedor_multi_bonus:
                MultiBetBonusViewHolder bonusHolder = (MultiBetBonusViewHolder) holder;
                JalveDorType jalveDor = (JalveDorType) items.get(position);
                bonusHolder.bindMultiBetBonus(jalveDor);
                break;
            case R.layout.adapter_jalvedor_success:
                RebetViewHolder rebetHolder = (RebetViewHolder) holder;
                // The holder keeps its position and item so that its own handlers can use them
                // after binding. The title inserts the bet's getTitleRes() string into the
                // bet_placed text.
                rebetHolder.position = position;
                rebetHolder.jalveDor = (JalveDorType) items.get(position);
                ((TextView) rebetHolder.binding.m).setText(context.getString(R.string.bet_placed,
                        context.getString(rebetHolder.jalveDor.getTitleRes())));
                ((LinearLayout) rebetHolder.binding.j)
                        .setVisibility(showBetPlaced ? View.VISIBLE : View.GONE);
                if (ValueUtils.isNotBlank(rebetHolder.jalveDor.getSuccessMsg())) {
                    ((TextView) rebetHolder.binding.l).setText(rebetHolder.jalveDor.getSuccessMsg());
                }
                // The success row keeps 8 dp side margins and a 5 dp top margin. Only the last
                // entry in items gets an 8 dp bottom margin. This is measured against
                // items.size(), not getItemCount(), so the general and padding rows after it do
                // not change the result.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) ((LinearLayout) rebetHolder.binding
                        .h).getLayoutParams();
                params.setMargins(Logger2.dpToPx(context, 8.0F),
                        Logger2.dpToPx(context, 5.0F),
                        Logger2.dpToPx(context, 8.0F),
                        items.size() - 1 == position ? Logger2.dpToPx(context, 8.0F) : 0);
                // After the margins are applied, every bind of a success row asks the dialog to
                // recalculate totals with currencyCode. This runs again each time the row scrolls
                // back into view.
                rebetHolder.itemView.setLayoutParams(params);
                ((JalveDorDialog) callback).recalculateTotals(currencyCode);
                break;
            case R.layout.adapter_jalvedor_spinner:
                BetSpinnerViewHolder spinnerHolder = (BetSpinnerViewHolder) holder;
                JalveDorType spinBet = (JalveDorType) items.get(position);
                spinnerHolder.jalveDor = spinBet;
                spinnerHolder.position = position;
                // The spinner row works on one entry of the bet's queue list, the one at
                // getSpinnerQueueIndex(). All later steps in this case read and update that entry
                // through currentQueue.
                List<BSpinPreMatchLiveQueue> spinnerQueueList =
                        spinnerHolder.jalveDor.betSpinnerQueueList;
                spinnerHolder.currentQueue = spinnerQueueList
                        .get(spinnerHolder.jalveDor.getSpinnerQueueIndex());

                // spinNextDelayed is called once when any entry in the list, not only the current
                // one, still has isInitialSpinning set. The break stops at the first such entry,
                // so one bind never schedules it twice.
                if (ValueUtils.isNotEmpty(spinnerQueueList)) {
                    for (BSpinPreMatchLiveQueue queueItem : spinnerQueueList) {
                        if (queueItem != null && queueItem.isInitialSpinning()) {
                            spinnerHolder.spinNextDelayed();
                            break;
                        }
                    }
                }

                // Everything up to the end of this case runs only while the current entry is still
                // flagged for its first spin. Later binds of the same entry skip it and leave the
                // wheels as they are.
                if (spinnerHolder.currentQueue.isInitialSpinning()) {
                    spinnerHolder.showSpinnerViews();
                    spinnerHolder.resetWheels();

                    // Random picks happen only when the queue's own multiplier is at most 1.
                    // Otherwise the wheels keep their previous selection multipliers and only the
                    // adapters and listeners below are rebuilt.
                    if (spinnerHolder.currentQueue.getMultiplier() <= 1) {
                        // get random number from 0 - 100
                        int probPercentage = spinnerHolder.random.nextInt(101);
                        // This break leaves the whole switch case, not just this if. So with an
                        // empty bonusList no wheel adapters or listeners are set,
                        // hasPendingChanges is not checked and initialSpinning stays true for the
                        // next bind.
                        if (!ValueUtils.isNotEmpty(bonusList)) {
                            break;
                        }
                        List<Sponsor> positiveSponsors = new ArrayList<>(bonusList);
                        List<Sponsor> negativeSponsors = new ArrayList<>();

                        // The loop walks backwards so that remove(i) never shifts an index it has
                        // yet to visit. Example: multipliers [2, -1, 3] leave positiveSponsors [2,
                        // 3] and negativeSponsors [-1]. A multiplier of zero stays in the positive
                        // pool.
                        for (int i = positiveSponsors.size() - 1; i >= 0; i--) {
                            Sponsor sponsor = positiveSponsors.get(i);
                            if (sponsor.getMulti() < 0) {
                                negativeSponsors.add(sponsor);
                                positiveSponsors.remove(i);
                            }
                        }

                        // get the sponsor for each wheel based on the percentage
                        for (int j = 0; j < spinnerHolder.wheels.size(); j++) {
                            // Only wheels 0, 1 and 2 have branches below. Any further wheel in
                            // spinnerHolder.wheels keeps its previous multiplier.
                            WheelView wheel = (WheelView) spinnerHolder.wheels.get(j);

                            // This band covers values 0 to 40, which is 41 of the 101 outcomes.
                            // Wheel 0 takes a negative multiplier when one exists, wheel 1 draws
                            // from the remaining negatives plus all positives, and wheel 2 draws
                            // from the full bonusList. With [2, -1, 3], wheel 0 gets -1 and wheel
                            // 1 then picks 2 or 3.
                            if (probPercentage <= 40) {
                                if (j == 0) {
                                    // Without a negative sponsor, wheel 0 keeps its previous
                                    // multiplier, because nextInt(0) throws
                                    // IllegalArgumentException. The chosen sponsor is removed so
                                    // that later wheels cannot pick it from this list.
                                    if (ValueUtils.isNotEmpty(negativeSponsors)) {
                                        int index = spinnerHolder.random.nextInt(negativeSponsors.size());
                                        wheel.setSelectionMultiplier(negativeSponsors.get(index)
                                                .getMulti());
                                        negativeSponsors.remove(index);
                                    }
                                } else if (j == 1) {
                                    // Wheel 1 keeps its previous multiplier when there are no
                                    // positive sponsors, even if negatives remain. The combined
                                    // list is built fresh here, so it no longer holds the negative
                                    // that wheel 0 removed.
                                    if (ValueUtils.isNotEmpty(positiveSponsors)) {
                                        List<Sponsor> list = new ArrayList<>(negativeSponsors);
                                        list.addAll(positiveSponsors);
                                        int index = spinnerHolder.random.nextInt(list.size());
                                        wheel.setSelectionMultiplier(list.get(index).getMulti());
                                    }
                                } else if (j == 2) {
                                    // random
                                    int index = spinnerHolder.random.nextInt(bonusList.size());
                                    // bonusList.size() is at least 1 here, because the empty case
                                    // already left this switch case, so nextInt never gets zero.
                                    // This pick ignores the removals made for wheel 0, so it can
                                    // repeat wheel 0's multiplier.
                                    wheel.setSelectionMultiplier(((Sponsor) bonusList.get(index)).getMulti());
                                }
                            } else if (probPercentage <= 75) {
                                // This band covers values 41 to 75, which is 35 of the 101
                                // outcomes. Wheel 0 takes a positive multiplier and removes it
                                // from the pool, wheel 1 draws from what is left of both pools,
                                // and wheel 2 draws from the whole bonusList.
                                if (j == 0) {
                                    if (ValueUtils.isNotEmpty(positiveSponsors)) {
                                        int index = spinnerHolder.random
                                                .nextInt(positiveSponsors.size());
                                        wheel.setSelectionMultiplier(positiveSponsors.get(index)
                                                .getMulti());
                                        positiveSponsors.remove(index);
                                    }
                                } else if (j == 1) {
                                    List<Sponsor> list = ValueUtils.isNotEmpty(positiveSponsors) ?
                                            new ArrayList<>(positiveSponsors) : new ArrayList<>();
                                    list.addAll(negativeSponsors);
                                    // The combined list can be empty when wheel 0 took the only
                                    // sponsor. This wheel then keeps its previous multiplier.
                                    if (!list.isEmpty()) {
                                        int index = spinnerHolder.random.nextInt(list.size());
                                        wheel.setSelectionMultiplier(list.get(index).getMulti());
                                    }
                                } else if (j == 2) {
                                    // random
                                    int index = spinnerHolder.random.nextInt(bonusList.size());
                                    wheel.setSelectionMultiplier(((Sponsor) bonusList.get(index)).getMulti());
                                }
                            } else if (probPercentage <= 100) {
                                // This band covers values 76 to 100, the remaining 25 outcomes.
                                // Wheel 0 takes a positive, wheel 1 copies wheel 0's multiplier,
                                // and wheel 2 draws from the leftover pools. With [2, -1, 3], if
                                // wheel 0 gets 3, wheel 1 also shows 3 and wheel 2 picks 2 or -1.
                                // If there are no positives, wheel 1 copies whatever wheel 0
                                // already held.
                                if (j == 0) {
                                    if (ValueUtils.isNotEmpty(positiveSponsors)) {
                                        int index = spinnerHolder.random
                                                .nextInt(positiveSponsors.size());
                                        wheel.setSelectionMultiplier(positiveSponsors.get(index)
                                                .getMulti());
                                        positiveSponsors.remove(index);
                                    }
                                } else if (j == 1) {
                                    // same as the first wheel
                                    wheel.setSelectionMultiplier(((WheelView) spinnerHolder.wheels.get(0))
                                            .getSelectionMultiplier());
                                } else if (j == 2) {
                                    // The same empty-list guard as in the middle band applies.
                                    // When wheel 0 took the only sponsor, wheel 2 keeps its
                                    // previous multiplier.
                                    List<Sponsor> list = ValueUtils.isNotEmpty(positiveSponsors) ?
                                            new ArrayList<>(positiveSponsors) : new ArrayList<>();
                                    list.addAll(negativeSponsors);
                                    if (!list.isEmpty()) {
                                        int index = spinnerHolder.random.nextInt(list.size());
                                        wheel.setSelectionMultiplier(list.get(index).getMulti());
                                    }
                                }
                            }
                        }
                    }

                    // Each wheel gets a fresh SponsorAdapter and a changing listener on every
                    // bind. Listeners added by earlier binds of this wheel are removed first.
                    for (WheelView wheel : (ArrayList<WheelView>) spinnerHolder.wheels) {
                        // The adapter is built from the queue's multiplier, the wheel's current
                        // selection multiplier and bonusList, so it is created only after the
                        // picks above. It is also built for queues with a multiplier above 1,
                        // which skipped the picks.
                        SponsorAdapter spinnerAdapter = new SponsorAdapter(
                                wheel.getContext(),
                                spinnerHolder.currentQueue.getMultiplier(),
                                wheel.getSelectionMultiplier(),
                                bonusList
                        );

                        wheel.setViewAdapter(spinnerAdapter);
                        for (int k = wheel.changingListeners.size() - 1; k >= 0; k--) {
                            if (wheel.changingListeners.get(k) instanceof PresenterHolder) {
                                wheel.changingListeners.remove(k);
                            }
                        }
                        PresenterHolder presenterHolder = new PresenterHolder(spinnerHolder);
                        wheel.changingListeners
                                .add(presenterHolder);
                        wheel.setCyclic(true);
                        wheel.setEnabled(false);
                    }

                    // With pending changes, the result is shown at once instead of spinning, and
                    // initialSpinning is left true. A later bind without pending changes therefore
                    // still runs the wheel setup and the spin.
                    if (spinnerHolder.host.hasPendingChanges) {
                        spinnerHolder.showResult();
                    } else {
                        spinnerHolder.views.leftPanel.setVisibility(View.VISIBLE);
                        // A new Handler is made on each bind. Without a Looper argument it uses
                        // the binding thread's Looper, so JalveDorTaskRunnable runs there about 50
                        // ms later, after the left panel has been made visible.
                        new Handler().postDelayed(new JalveDorTaskRunnable(spinnerHolder, 0),
                                50L);
                        // The flag is cleared right after the task is scheduled. Rebinding this
                        // row, for example after a scroll, then neither rebuilds the wheels nor
                        // schedules a second spin for the same entry.
                        spinnerHolder.currentQueue.setInitialSpinning(false);
                    }
                }
                break;
            case R.layout.adapter_jalvedor:
                // Bet rows store the item and position on the holder before the null check.
                // Everything that follows, including the error and odds-change views, runs only
                // for a non-null bet.
                JalveDorViewHolder slipViewHolder = (JalveDorViewHolder) holder;
                JalveDorType bet = (JalveDorType) items.get(position);
                slipViewHolder.jalveDor = bet;
                slipViewHolder.position = position;

                if (bet != null) {
                    // A bet counts as boosted when it holds more than one match, and always when
                    // its type is 5. The type 1 and type 4 branches use this to choose between
                    // their multi and single labels. Example: a type 1 bet with two matches shows
                    // multiBetLabel.
                    slipViewHolder.isBoosted =
                            bet.getMatches().size() > 1 || slipViewHolder.jalveDor.getJalveDorType() == 5;
                    // Under RegionFlags.isKe() with an excise amount above zero, the title uses
                    // label_amount, and otherwise label_bet_amount. Both are formatted with
                    // currencyCode. Because && stops early, exciseTaxAmount is read here only when
                    // isKe() is true.
                    String amountString = context.getString(RegionFlags.isKe() &&
                            exciseTaxAmount.doubleValue() > 0 ? R.string.label_amount :
                            R.string.label_bet_amount, currencyCode);
                    ((TextView) slipViewHolder.binding.tvAmountTitle).setText(amountString);
                    // Clears match views left from an earlier bind of this recycled holder before
                    // this bet's matches are added. Without it, match items would pile up across
                    // binds.
                    slipViewHolder.binding.llMatches.removeAllViews();
                    ((PlusMinusCountView) slipViewHolder.binding.pmcAmount).setMinAmount(minAmount);
                    ((PlusMinusCountView) slipViewHolder.binding.pmcAmount).setMaxAmount(maxAmount);
                    ((PlusMinusCountView) slipViewHolder.binding.pmcAmount).setCountChangeListener(new BetAmountWatcher
                            (slipViewHolder, bet, position), false);
                    // Uses the whole item list and this bet's type, the same inputs
                    // calculateMultiBonus passes for each bet.
                    slipViewHolder.taxType = PayoutHelper.findMultiBonusPercentage(items, bet
                            .getJalveDorType());

                    // Type 1 shows the stake stepper and hides the fixed stake. Its tax title and
                    // value are visible under isKe() or isTz() in every case, and under isIom() or
                    // isZa() only when MarketUtils.countBets(items) is above 1. Example: a single
                    // bet under isZa() hides both.
                    if (bet.getJalveDorType() == 1) {
                        slipViewHolder.binding
                                .tvBetTitle.setText(slipViewHolder.isBoosted ?
                                slipViewHolder.multiBetLabel : slipViewHolder.singleBetLabel);

                        slipViewHolder.renderMatches(false);
                        slipViewHolder.binding
                                .tvOddsTitle.setText(slipViewHolder.totalOddsLabel);
                        ((TextView) slipViewHolder.binding.tvFixedStake).setVisibility(View.GONE);
                        ((PlusMinusCountView) slipViewHolder.binding.pmcAmount).setVisibility(View.VISIBLE);
                        ((TextView) slipViewHolder.binding.tvTaxTitle)
                                .setVisibility((MarketUtils.countBets(items) > 1 &&
                                        (RegionFlags.isIom() || RegionFlags.isZa())) ||
                                        RegionFlags.isKe() || RegionFlags.isTz() ? View.VISIBLE :
                                        View.GONE);
                        ((TextView) slipViewHolder.binding.tvTaxValue)
                                .setVisibility((MarketUtils.countBets(items) > 1 &&
                                        (RegionFlags.isIom() || RegionFlags.isZa())) ||
                                        RegionFlags.isKe() || RegionFlags.isTz() ? View.VISIBLE :
                                        View.GONE);

                        // The type 1, 4 and 5 branches pass false as the last argument, and the
                        // type 2 and 3 branch passes true. The stake and odds both come from the
                        // stored bet, not from the stepper.
                        slipViewHolder.updateWithholdingTax(slipViewHolder.jalveDor.getBetMoneySum
                                        (), slipViewHolder.jalveDor.getTotalOdds(),
                                false);
                        ((PlusMinusCountView) slipViewHolder.binding.pmcAmount).setCount(bet.getBetMoneySum());
                        // After the type-specific update, the amount row follows showAmountRow, as
                        // it does for types 2, 3 and 4.
                        slipViewHolder.updatePreMatchBet();
                        ((LinearLayout) slipViewHolder.binding.llAmountRow).setVisibility(showAmountRow ? View.VISIBLE :
                                View.GONE);
                    } else if (bet.getJalveDorType() == 2 ||
                            bet.getJalveDorType() == 3) {
                        // Types 2 and 3 share one path: a fixed stake instead of the stepper,
                        // combinationsLabel in place of total odds, and matches rendered with the
                        // true flag. Only the title differs, megaJackpotBetLabel for type 2 and
                        // jackpotBetLabel for type 3.
                        slipViewHolder.binding
                                .tvBetTitle.setText(bet.getJalveDorType() == 2 ?
                                slipViewHolder.megaJackpotBetLabel : slipViewHolder.jackpotBetLabel);

                        slipViewHolder.renderMatches(true);

                        slipViewHolder.binding
                                .tvOddsTitle.setText(slipViewHolder.combinationsLabel);
                        ((TextView) slipViewHolder.binding.tvFixedStake).setVisibility(View.VISIBLE);
                        ((PlusMinusCountView) slipViewHolder.binding.pmcAmount).setVisibility(View.GONE);
                        ((TextView) slipViewHolder.binding.tvTaxValue).setText
                                (currencyCode + " " + StakeCalculator.formatMoneyUk(oddsCalculator
                                        .divideByMargin(exciseTaxAmount, bet.getBetMoneySum())));
                        // The tax value text above is the stored stake after divideByMargin with
                        // exciseTaxAmount, prefixed with currencyCode. Both tax views are shown
                        // only under isKe() with an excise amount above zero, and in other cases
                        // the text is set but stays hidden.
                        slipViewHolder.updateWithholdingTax(slipViewHolder.jalveDor.getBetMoneySum
                                        (), slipViewHolder.jalveDor.getTotalOdds(),
                                true);
                        ((TextView) slipViewHolder.binding.tvTaxTitle).setVisibility(RegionFlags.isKe() &&
                                exciseTaxAmount.compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE :
                                View.GONE);
                        ((TextView) slipViewHolder.binding.tvTaxValue).setVisibility(RegionFlags.isKe() &&
                                exciseTaxAmount.compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE :
                                View.GONE);
                        slipViewHolder.updateTotalCombinations();
                        ((LinearLayout) slipViewHolder.binding.llAmountRow).setVisibility(showAmountRow ? View.VISIBLE :
                                View.GONE);
                    } else if (bet.getJalveDorType() == 6) {
                        // The type 6 title checks regions in order isKe(), isTz(), isZa() and
                        // falls back to superJackpotBetLabel. The tax title is replaced with
                        // prizeLabel, both tax views are always shown, and the amount row is
                        // always hidden.
                        String title = slipViewHolder.superJackpotBetLabel;
                        if (RegionFlags.isKe()) title = slipViewHolder.jp2020KeLabel;
                        else if (RegionFlags.isTz()) title = slipViewHolder.superJackpotTzLabel;
                        else if (RegionFlags.isZa()) title = slipViewHolder.superJackpotZaLabel;

                        slipViewHolder.binding
                                .tvBetTitle.setText(title);

                        slipViewHolder.renderMatches(true);

                        slipViewHolder.binding
                                .tvOddsTitle.setText(slipViewHolder.combinationsLabel);
                        ((TextView) slipViewHolder.binding.tvFixedStake).setVisibility(View.VISIBLE);
                        ((PlusMinusCountView) slipViewHolder.binding.pmcAmount).setVisibility(View.GONE);
                        ((TextView) slipViewHolder.binding
                                .tvTaxTitle).setText(slipViewHolder.prizeLabel);
                        ((TextView) slipViewHolder.binding.tvTaxTitle).setVisibility(View.VISIBLE);
                        ((TextView) slipViewHolder.binding.tvTaxValue).setVisibility(View.VISIBLE);

                        // Only under isKe(): the llExcise line shows when the excise amount is
                        // above zero, while exciseTaxRow is made visible whatever the amount.
                        // tvTotalAmount gets the divideByMargin result and tvTotalStake the
                        // netOfCommission result, both worked out from the stored stake.
                        if (RegionFlags.isKe()) {
                            ((LinearLayout) slipViewHolder.binding
                                    .llExcise).setVisibility(exciseTaxAmount.compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE);
                            BigDecimal totalOAmount = oddsCalculator.divideByMargin(exciseTaxAmount, bet.getBetMoneySum());
                            String finalTotal = currencyCode + " " + StakeCalculator.formatMoneyUk(totalOAmount);
                            ((TextView) slipViewHolder.binding.tvTotalAmount).setText(finalTotal);

                            slipViewHolder.binding
                                    .exciseTaxRow.setVisibility(View.VISIBLE);
                            // A value whose text is exactly "0.0" is shown as "0". Other zero
                            // forms, such as BigDecimal.ZERO printing "0" or a scale-2 zero
                            // printing "0.00", keep their own text.
                            String exciseTaxText = exciseTaxAmount.toString().equals
                                    ("0.0") ? context.getString(R.string.label_excisetax, "0") : context
                                    .getString(R.string.label_excisetax, exciseTaxAmount
                                            .toString());
                            slipViewHolder.binding
                                    .tvExciseTax.setText(exciseTaxText);

                            BigDecimal totalPStake = oddsCalculator.netOfCommission(exciseTaxAmount, bet.getBetMoneySum());
                            String totalPStakeText = currencyCode + " " + StakeCalculator.formatMoneyUk(totalPStake);
                            slipViewHolder.binding.tvTotalStake.setText(totalPStakeText);
                        }

                        ((LinearLayout) slipViewHolder.binding.llJackpotSummary).setVisibility(View.VISIBLE);
                        slipViewHolder.clearWarning();
                        ((LinearLayout) slipViewHolder.binding.llAmountRow).setVisibility(View.GONE);
                    } else if (bet.getJalveDorType() == 4) {
                        // Type 4 builds one inc_jalvedor_item view for each entry in getMatches()
                        // and casts each entry to LiveEvent. Every match of this type must
                        // therefore be a LiveEvent, or the cast throws.
                        slipViewHolder.binding
                                .tvBetTitle.setText(slipViewHolder.jalveDor.getJalveDorType() ==
                                4 && slipViewHolder.isBoosted ?
                                slipViewHolder.liveMultiBetLabel : slipViewHolder.liveSingleBetLabel);

                        for (int j = 0; j < slipViewHolder.jalveDor.getMatches().size(); j++) {
                            final LiveEvent mej = (LiveEvent) slipViewHolder.jalveDor.getMatches()
                                    .get(j);

                            // The loop below works on a copy of getChosenOddsSelections(), so
                            // changes to the source list during the loop do not affect it.
                            List<LiveSelection> selects = new ArrayList<>(mej.getChosenOddsSelections());

                            // Inflating with a null parent means the XML layout_ attributes of the
                            // item's root are not turned into layout params at this point.
                            View marketItem = slipViewHolder.adapter
                                    .inflater.inflate(R.layout.inc_jalvedor_item, null);

                            marketItem.findViewById(R.id.ll_match_item)
                                    .setOnClickListener(
                                            new ClickActionListener(slipViewHolder, mej, 10)
                                    );

                            ImageView img =
                                    marketItem.findViewById(R.id.img_sport_type);
                            img.setImageResource(SportType.getLiveIcon(mej.getSportId()));
                            TextView txtTitle =
                                    marketItem.findViewById(R.id.tv_team_names);
                            txtTitle.setText(mej.getTeam1() + " \u2013 " +
                                    mej.getTeam2());
                            TextView txtType =
                                    marketItem.findViewById(R.id.tv_market_type);
                            txtType.setText(mej.getChosenMarketTitle());

                            LinearLayout warningLayout =
                                    marketItem.findViewById(R.id.ll_warning);
                            TextView tvWarning = marketItem.findViewById(R.id.tv_warning);
                            marketItem.findViewById(R.id.img_close).setOnClickListener(
                                    new ClickHandler(warningLayout, 22));
                            TextView pick = marketItem.findViewById(R.id.tv_your_pick);
                            TextView pickValue = marketItem.findViewById(
                                    R.id.tv_your_pick_value);
                            TextView oldOdds = marketItem.findViewById(R.id.tv_old_odds);
                            oldOdds.setPaintFlags(oldOdds.getPaintFlags() | Paint
                                    .STRIKE_THRU_TEXT_FLAG);
                            pick.setText(slipViewHolder.yourPickLabel);

                            // Each selection overwrites pickValue, oldOdds, the warning and the
                            // alpha values, so the last selection in the list decides how these
                            // shared views end up. Only the outcome names build up in pick.
                            for (int i = 0; i < selects.size(); i++) {
                                LiveSelection selection = selects.get(i);

                                // A market status of "Suspended" or "Closed" greys the sport icon,
                                // pick and title to 40% alpha, shows the warning and blanks the
                                // old odds. pickValue then carries a locked or closed text instead
                                // of odds.
                                if (selection.getMarketStatus().equals("Suspended")
                                        || selection.getMarketStatus().equals("Closed")) {
                                    warningLayout.setVisibility(View.VISIBLE);
                                    // reset the odds
                                    oldOdds.setText("");
                                    // set the warning message
                                    switch (selection.getMarketStatus()) {
                                        case "Suspended":
                                            // show that the pick is not available
                                            pickValue.setText(slipViewHolder
                                                    .betLockedText);
                                            tvWarning.setText(slipViewHolder
                                                    .marketSuspendedText);
                                            break;
                                        case "Closed":
                                            // show that the Bet is closed
                                            pickValue.setText(slipViewHolder.betClosedText);
                                            tvWarning.setText(slipViewHolder
                                                    .marketClosedText);
                                            break;
                                        default:
                                            // show that the pick is not available
                                            tvWarning.setText(slipViewHolder
                                                    .marketSuspendedText);
                                            pickValue.setText(slipViewHolder
                                                    .betLockedText);
                                            break;
                                    }
                                    pickValue.setBackground(slipViewHolder.oddsBackground);
                                    img.setAlpha(0.4f);
                                    pick.setAlpha(0.4f);
                                    txtTitle.setAlpha(0.4f);
                                } else {
                                    // reset the alpha
                                    img.setAlpha(1f);
                                    pick.setAlpha(1f);
                                    txtTitle.setAlpha(1f);
                                    warningLayout.setVisibility(View.GONE);
                                    // previous displayed odds
                                    if (ValueUtils.isNotBlank(selection.getOldOdds()) &&
                                            !selection.getOldOdds().equals(selection.getCurrOdds())) {
                                        // Old odds appear, struck through, only when they are
                                        // non-blank and differ from the current odds. Equal odds,
                                        // such as "1.50" and "1.50", get the plain list background
                                        // instead.
                                        oldOdds.setText(selection.getOldOdds());
                                        pickValue.setBackground(slipViewHolder.oddsBackground);
                                    } else {
                                        pickValue.setBackgroundColor(slipViewHolder
                                                .listBackgroundColor);
                                    }
                                    // current odds
                                    pickValue.setText(selection.getCurrOdds());
                                }
                                // Outcomes are appended after yourPickLabel with a comma after
                                // every one but the last. Outcomes "1" and "X" give the label
                                // followed by " 1, X".
                                pick.append(" " + selection.getOutcome() +
                                        (i == selects.size() - 1 ? "" : ","));
                            }
                            // Each built view is registered with its match index and the event id
                            // from getId().
                            slipViewHolder.addMatchItem(j, mej.getId(), marketItem);
                        }

                        slipViewHolder.binding
                                .tvOddsTitle.setText(slipViewHolder.totalOddsLabel);
                        ((TextView) slipViewHolder.binding.tvFixedStake).setVisibility(View.GONE);
                        ((PlusMinusCountView) slipViewHolder.binding.pmcAmount).setVisibility(View.VISIBLE);


                        ((TextView) slipViewHolder.binding.tvTaxTitle)
                                .setVisibility(
                                        (MarketUtils.countBets(items) > 1 &&
                                                (RegionFlags.isIom() || RegionFlags.isZa())) || RegionFlags.isKe() ||
                                                RegionFlags.isTz() ? View.VISIBLE :
                                                View.GONE);
                        ((TextView) slipViewHolder.binding.tvTaxValue)
                                .setVisibility(
                                        (MarketUtils.countBets(items) > 1 &&
                                                (RegionFlags.isIom() || RegionFlags.isZa())) || RegionFlags.isKe() ||
                                                RegionFlags.isTz() ? View.VISIBLE :
                                                View.GONE);


                        slipViewHolder.updateWithholdingTax(slipViewHolder.jalveDor.getBetMoneySum
                                        (), slipViewHolder.jalveDor.getTotalOdds(),
                                false);
                        ((PlusMinusCountView) slipViewHolder.binding.pmcAmount).setCount(bet.getBetMoneySum());
                        slipViewHolder.updateLiveBet();
                        ((LinearLayout) slipViewHolder.binding.llAmountRow).setVisibility(showAmountRow ? View.VISIBLE :
                                View.GONE);
                    } else if (bet.getJalveDorType() == 5) {
                        // Type 5 works on PellaDexMarket entries. The market type line is hidden,
                        // the pick text is built from the market's labels, and the amount row is
                        // always hidden, whatever showAmountRow holds.
                        slipViewHolder.binding.tvBetTitle.setText(slipViewHolder.fentaLorLabel);

                        for (int j = 0; j < slipViewHolder.jalveDor.getMatches().size(); j++) {
                            PellaDexMarket mainMarket = (PellaDexMarket) slipViewHolder.jalveDor
                                    .getMatches().get(j);
                            List<PellaDexSelection> selects = mainMarket.getSelections();

                            View marketItem = slipViewHolder.adapter
                                    .inflater.inflate(R.layout.inc_jalvedor_item, null);

                            marketItem.findViewById(R.id.ll_match_item)
                                    .setOnClickListener(
                                            new ClickActionListener(slipViewHolder, mainMarket,
                                                    11)
                                    );

                            ImageView img =
                                    marketItem.findViewById(R.id.img_sport_type);
                            // Uses SportType.getIcon, where the type 4 branch uses getLiveIcon.
                            img.setImageResource(SportType.getIcon(mainMarket.getSportId()));

                            TextView txtTitle =
                                    marketItem.findViewById(R.id.tv_team_names);
                            txtTitle.setText(mainMarket.getTeam1() + " \u2013 " +
                                    mainMarket.getTeam2());

                            marketItem.findViewById(R.id.tv_market_type)
                                    .setVisibility(View.GONE);

                            TextView pick = marketItem.findViewById(R.id.tv_your_pick);
                            TextView pickValue = marketItem.findViewById(
                                    R.id.tv_your_pick_value);
                            TextView oldOdds = marketItem.findViewById(R.id.tv_old_odds);
                            oldOdds.setPaintFlags(oldOdds.getPaintFlags() | Paint
                                    .STRIKE_THRU_TEXT_FLAG);

                            // Labels are appended one per line, with no newline after the last.
                            // When the market has no labels, nothing is appended to pick.
                            if (ValueUtils.isNotEmpty(mainMarket.getLabels())) {
                                for (int j1 = 0; j1 < mainMarket.getLabels().size(); j1++) {
                                    BetLabels label = mainMarket.getLabels().get(j1);
                                    String labelsText = label.getTitle() + " - " + label.getResult();
                                    SpannableStringBuilder spannableTitle =
                                            new SpannableStringBuilder(labelsText);
                                    // The bold span runs from the end of the title to the end of
                                    // the text, so it covers " - " and the result. Title "Goals"
                                    // with result "Over 2.5" gives "Goals - Over 2.5", bold from
                                    // index 5 to 16.
                                    spannableTitle.setSpan(
                                            new StyleSpan(Typeface.BOLD),
                                            label.getTitle().length(), labelsText.length(),
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    pick.append(spannableTitle);

                                    if (j1 < mainMarket.getLabels().size() - 1) {
                                        pick.append("\n");
                                    }
                                }
                            }

                            // As in type 4, every selection overwrites the same views, so the last
                            // one wins. Unlike type 4, any non-blank old odd gets the odds
                            // background, even when it equals the current odds.
                            for (PellaDexSelection select : selects) {
                                oldOdds.setText(select.getOldOdd());
                                if (ValueUtils.isNotBlank(select.getOldOdd())) {
                                    pickValue.setBackground(slipViewHolder.oddsBackground);
                                } else {
                                    pickValue.setBackgroundColor(slipViewHolder.listBackgroundColor);
                                }
                                pickValue.setText(select.getOdds());
                            }

                            // Registered with the market's getEventId(), where type 4 uses the
                            // LiveEvent's getId().
                            slipViewHolder.addMatchItem(j, mainMarket.getEventId(), marketItem);
                        }

                        slipViewHolder.binding
                                .tvOddsTitle.setText(slipViewHolder.totalOddsLabel);
                        ((TextView) slipViewHolder.binding.tvFixedStake).setVisibility(View.GONE);
                        ((PlusMinusCountView) slipViewHolder.binding.pmcAmount).setVisibility(View.VISIBLE);

                        slipViewHolder.updateWithholdingTax(slipViewHolder.jalveDor.getBetMoneySum
                                        (), slipViewHolder.jalveDor.getTotalOdds(),
                                false);

                        ((TextView) slipViewHolder.binding.tvTaxTitle)
                                .setVisibility(
                                        (MarketUtils.countBets(items) > 1 &&
                                                (RegionFlags.isIom() || RegionFlags.isZa())) || RegionFlags.isKe() ||
                                                RegionFlags.isTz() ? View.VISIBLE :
                                                View.GONE);
                        ((TextView) slipViewHolder.binding.tvTaxValue)
                                .setVisibility(
                                        (MarketUtils.countBets(items) > 1 &&
                                                (RegionFlags.isIom() || RegionFlags.isZa())) || RegionFlags.isKe() ||
                                                RegionFlags.isTz() ? View.VISIBLE :
                                                View.GONE);

                        ((PlusMinusCountView) slipViewHolder.binding.pmcAmount).setCount(bet.getBetMoneySum());
                        slipViewHolder.updateFentaLor();
                        ((LinearLayout) slipViewHolder.binding.llAmountRow).setVisibility(View.GONE);
                    }

                    // This runs for every bet type. It stores the stake on the holder and
                    // refreshes the amount error, general error and warning views from the bet, so
                    // a recycled holder does not keep these messages from another bet.
                    slipViewHolder.betAmount = bet.getBetMoneySum();
                    ((PlusMinusCountView) slipViewHolder.binding
                            .pmcAmount).setErrorState(bet.showBetAmountError());
                    slipViewHolder.binding.amountErrorView.setVisibility(bet.showBetAmountError() ?
                            View.VISIBLE : View.GONE);
                    ((TextView) slipViewHolder.binding
                            .tvAmountError).setText(bet.getBetAmountErrorMsg());
                    ((TextView) ((JalveDorErrorBinding) slipViewHolder.binding.incError).tvError).setText(bet
                            .getErrorMsg());
                    ((LinearLayout) ((JalveDorErrorBinding) slipViewHolder.binding.incError).llError).setVisibility(
                            bet.showError() ? View.VISIBLE : View.GONE);
                    ((AvatarBinding) slipViewHolder.binding.incWarning).tvWarning.setText
                            (bet.getWarningMsg());
                    ((AvatarBinding) slipViewHolder.binding.incWarning).llWarning.setVisibility
                            (bet.showWarning() ? View.VISIBLE : View.GONE);

                    // All three odds-change prompts are hidden unless the bet has an
                    // AcceptOddsChanges with both showOddsChangesView and show2MonthsPassed set.
                    // Then type 1, 2 or 3 shows exactly one of them. Any other type leaves the
                    // three views as the last bind of this holder set them.
                    AcceptOddsChanges changes = bet.getAoc();
                    if (changes == null || !changes.showOddsChangesView || !changes
                            .show2MonthsPassed) {
                        ((ConstraintLayout) ((SharedSevenValueHolder) slipViewHolder.binding.incAcceptBigger).m).setVisibility(View.GONE);
                        ((ConstraintLayout) ((SharedSixValueHolder) slipViewHolder.binding.incAcceptAny).i).setVisibility(View.GONE);
                        ((ConstraintItemBinding) slipViewHolder.binding.incAcceptNone).root.setVisibility(View.GONE);
                    } else if (changes.type == 1) {
                        ((ConstraintLayout) ((SharedSevenValueHolder) slipViewHolder.binding.incAcceptBigger).m).setVisibility(View.VISIBLE);
                        ((ConstraintLayout) ((SharedSixValueHolder) slipViewHolder.binding.incAcceptAny).i).setVisibility(View.GONE);
                        ((ConstraintItemBinding) slipViewHolder.binding.incAcceptNone).root.setVisibility(View.GONE);
                    } else if (changes.type == 2) {
                        ((ConstraintLayout) ((SharedSevenValueHolder) slipViewHolder.binding.incAcceptBigger).m).setVisibility(View.GONE);
                        ((ConstraintLayout) ((SharedSixValueHolder) slipViewHolder.binding.incAcceptAny).i).setVisibility(View.VISIBLE);
                        ((ConstraintItemBinding) slipViewHolder.binding.incAcceptNone).root.setVisibility(View.GONE);
                    } else if (changes.type == 3) {
                        ((ConstraintLayout) ((SharedSevenValueHolder) slipViewHolder.binding.incAcceptBigger).m).setVisibility(View.GONE);
                        ((ConstraintLayout) ((SharedSixValueHolder) slipViewHolder.binding.incAcceptAny).i).setVisibility(View.GONE);
                        ((ConstraintItemBinding) slipViewHolder.binding.incAcceptNone).root.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.layout.adapter_jalvedor_did_you_know:
                // The did-you-know row stores its position and, like the success row, asks the
                // dialog to recalculate totals with currencyCode on every bind.
                DidYouKnowHolder dykHolder = (DidYouKnowHolder) holder;
                dykHolder.index = position;
                ((JalveDorDialog) callback).recalculateTotals(currencyCode);
                break;
            case R.layout.adapter_jalvedor_bottom_padding:
                // The padding row's indicator follows isLoadingMore, which setLoadingMore sets
                // before it posts its follow-up work.
                BottomPaddingViewHolder paddingHolder = (BottomPaddingViewHolder) holder;
                ((View) paddingHolder.paddingBinding
                        .third).setVisibility(isLoadingMore ? View.VISIBLE : View.GONE);
                break;
            case R.layout.inc_jalvedor_warning:
                // The blank check hides the warning content whenever generalMessage is blank at
                // the moment this row binds.
                ItemHolder itemHolder = (ItemHolder) holder;
                if (ValueUtils.isNotBlank(generalMessage)) {
                    itemHolder.binding.llWarning.setVisibility(View.VISIBLE);
                    itemHolder.binding.tvWarning.setText(generalMessage);
                } else itemHolder.binding.llWarning.setVisibility(View.GONE);
                break;
            case R.layout.inc_jalvedor_error:
                InfoHolder infoHolder = (InfoHolder) holder;
                infoHolder.bindInfo();
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The general row is counted only when there is at least one item, a non-null
        // generalIsWarning and a non-blank message. Example: 3 items with a message give 5 rows, 3
        // items without one give 4, and no items give 1, just the padding row.
        int count = items.size();
        if (count != 0 && generalIsWarning != null &&
                ValueUtils.isNotBlank(generalMessage)) count++;
        // one extra row for the bottom padding
        return count + 1;
    }

    /**
     * Walks every item, counting type 1 and type 4 bets, and writes a capped bonus into the given
     * JalveDorMultiBonus for bets whose taxType has a bonus. The return value says whether both
     * kinds of bet are present, not whether a bonus was set.
     */
    public boolean calculateMultiBonus(JalveDorMultiBonus bonus) {
        int multiBetsSum = 0;
        int systemBetsSum = 0;

        for (int i = 0; i < items.size(); i++) {
            JalveDorType bet = (JalveDorType) items.get(i);
            // taxType is looked up again for each bet from the whole list and that bet's type,
            // using the same inputs as the bet row's bind.
            int taxType = PayoutHelper.findMultiBonusPercentage(items, bet.getJalveDorType());

            if (bet.getJalveDorType() == 1) {
                multiBetsSum++;
                boolean isMultipleMatches = bet.getMatches().size() > 1;

                // Under isKe() with an excise amount above zero, both the possible win and the
                // capped bonus use the stake after divideByMargin. Otherwise the raw
                // getBetMoneySum() is used.
                if (RegionFlags.isKe() && exciseTaxAmount.compareTo(BigDecimal.ZERO) > 0) {
                    BigDecimal totalOAmount = oddsCalculator.divideByMargin(exciseTaxAmount, bet.getBetMoneySum());
                    BigDecimal possibleWin =
                            oddsCalculator.multiplyStakeRounded(bet.getTotalOdds(), totalOAmount);

                    if (PayoutHelper.hasBonus(taxType)) {
                        // Type 1 bets add to the bonus only when bonus.isPreMatch is true, and
                        // type 4 bets only when it is false. The counter has already been
                        // increased before continue, so skipped bets still count toward the return
                        // value.
                        if (!bonus.isPreMatch) continue;
                        BigDecimal value = PayoutHelper.calculateCappedAmount(totalOAmount,
                                possibleWin, taxType, bet.getJalveDorType(), isMultipleMatches);

                        // The setter is called only when compareTo reports a different value, and
                        // compareTo ignores scale, so 5.0 and 5.00 count as equal. Each qualifying
                        // bet overwrites the last, so the last qualifying bet in list order
                        // decides the stored value.
                        if (bonus.multiBetBonusValue == null || bonus.multiBetBonusValue
                                .compareTo(value) != 0) {
                            bonus.setMultiBetBonusValue(value);
                        }
                    }
                } else {
                    BigDecimal possibleWin = oddsCalculator.multiplyStakeRounded(bet
                            .getTotalOdds(), bet.getBetMoneySum());

                    if (PayoutHelper.hasBonus(taxType)) {
                        if (!bonus.isPreMatch) continue;
                        BigDecimal value = PayoutHelper.calculateCappedAmount(bet.getBetMoneySum(),
                                possibleWin, taxType, bet.getJalveDorType(), isMultipleMatches);

                        if (bonus.multiBetBonusValue == null || bonus.multiBetBonusValue
                                .compareTo(value) != 0) {
                            bonus.setMultiBetBonusValue(value);
                        }
                    }
                }
            } else if (bet.getJalveDorType() == 4) {
                // Type 4 mirrors type 1 but computes the possible win with multiplyRounded instead
                // of multiplyStakeRounded.
                systemBetsSum++;
                boolean isMultipleMatches = bet.getMatches().size() > 1;

                if (RegionFlags.isKe() && exciseTaxAmount.compareTo(BigDecimal.ZERO) > 0) {
                    BigDecimal totalOAmount = oddsCalculator.divideByMargin(exciseTaxAmount, bet.getBetMoneySum());
                    BigDecimal possibleWin = oddsCalculator
                            .multiplyRounded(bet.getTotalOdds(), totalOAmount);

                    if (PayoutHelper.hasBonus(taxType)) {
                        if (bonus.isPreMatch) continue;
                        BigDecimal value = PayoutHelper.calculateCappedAmount(totalOAmount,
                                possibleWin, taxType, bet.getJalveDorType(), isMultipleMatches);

                        if (bonus.multiBetBonusValue == null || bonus.multiBetBonusValue
                                .compareTo(value) != 0) {
                            bonus.setMultiBetBonusValue(value);
                        }
                    }
                } else {
                    BigDecimal possibleWin = oddsCalculator.multiplyRounded(bet.getTotalOdds(),
                            bet.getBetMoneySum());

                    if (PayoutHelper.hasBonus(taxType)) {
                        if (bonus.isPreMatch) continue;
                        BigDecimal value = PayoutHelper.calculateCappedAmount(bet.getBetMoneySum(),
                                possibleWin, taxType, bet.getJalveDorType(), isMultipleMatches);

                        if (bonus.multiBetBonusValue == null || bonus.multiBetBonusValue
                                .compareTo(value) != 0) {
                            bonus.setMultiBetBonusValue(value);
                        }
                    }
                }
            }
        }
        // Returns true only when the list holds at least one type 1 bet and at least one type 4
        // bet. Example: two type 1 bets and no type 4 bet return false, even if a bonus value was
        // written.
        return multiBetsSum != 0 && systemBetsSum != 0;
    }

    @Override
    public void clear() {
        // The general message is reset as well, so it does not come back as a row once new items
        // are added.
        generalIsWarning = null;
        generalMessage = null;
        super.clear();
    }

    public void setError(int jalveDorType, boolean type, String errorType, String message,
                         AcceptOddsChanges changes) {
        // Unknown errorType strings do nothing. A null errorType throws NullPointerException, as
        // any switch on a String does.
        switch (errorType) {
            case "bet":
                for (int i = 0; i < items.size(); i++) {
                    if (((JalveDorType) items.get(i)).getJalveDorType() == jalveDorType) {
                        // With a true flag, the message becomes the bet's warning and the
                        // odds-change options are stored with it. With false, only the error
                        // message is set and the stored options stay as they were.
                        if (type) {
                            ((JalveDorType) items.get(i)).setWarningMsg(message);
                            ((JalveDorType) items.get(i)).setAoc(changes);
                        } else ((JalveDorType) items.get(i)).setErrorMsg(message);
                        // Only the first bet of the matching type is updated. Its index is also
                        // its row position, because item rows come first in the list.
                        notifyItemChanged(i);
                        break;
                    }
                }
                break;
            case "bet_amount_err":
                for (int i = 0; i < items.size(); i++) {
                    if (((JalveDorType) items.get(i)).getJalveDorType() == jalveDorType) {
                        ((JalveDorType) items.get(i)).setBetAmountErrorMsg(message);
                        notifyItemChanged(i);
                        break;
                    }
                }
                break;
            case "general":
                // The general case refreshes every row because adding or removing the general row
                // changes getItemCount() by one.
                this.generalIsWarning = type;
                this.generalMessage = message;
                notifyDataSetChanged();
                break;
        }
    }

    /** Shows the given rows in place of the current ones. */
    public void updateItems(List list) {
        // The current rows are replaced and then every row is refreshed, so row positions and the
        // general and padding rows are worked out again from the new list.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void clearGeneralMessage() {
        // Clearing both fields drops the general row, so the whole list is refreshed because the
        // row count shrinks by one.
        this.generalIsWarning = null;
        this.generalMessage = null;
        notifyDataSetChanged();
    }
}
