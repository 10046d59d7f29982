/*
 * Binds and recomputes one bet-slip row of an adapter list. The constructor looks up every
 * required child view, caches strings, colours and a drawable, and attaches click listeners. Each
 * per-type update method refreshes the slip's totals, reads the stake from the plus-minus counter
 * and computes the possible win through adapter.oddsCalculator and PayoutHelper. It stores that
 * win on the slip as text, runs updatePossibleTax and updateWithholdingTax (which read that text
 * and the bet sum back), and then asks the JalveDorDialog callback to recalculate totals.
 * renderMatches inflates one child row per match into the bets container, handleOddsChangesAction
 * writes preferences and rebinds the row, and onViewClicked either clears warnings or builds a
 * share payload that is serialized with Gson and posted through an Rx chain. The jalveDor,
 * position, taxType and isBoosted fields are set from outside and must be current before any of
 * these run.
 */
package app.elrevia;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SharedSevenValueHolder;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.betlip.AcceptOddsChanges;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Match;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.params.bet_slip_share.JalveDorShareBetsJackpotMega;
import com.evtario.sportpesa.data.params.bet_slip_share.JalveDorShareBetsJp2020;
import com.evtario.sportpesa.data.params.bet_slip_share.JalveDorShareBetsLive;
import com.evtario.sportpesa.data.params.bet_slip_share.JalveDorShareBetsParent;
import com.evtario.sportpesa.data.params.bet_slip_share.JalveDorShareBetsPreMatch;
import com.evtario.sportpesa.data.params.bet_slip_share.JalveDorShareContent;
import com.evtario.sportpesa.data.params.bet_slip_share.JalveDorShareGenerateParams;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.util3.Logger2;
import adapters.BaseViewHolder;
import app.jalvedor.share.JalveDorShareHolder;
import jalvedor.JalveDorPresenter;
import app.obnetro.BooleanSetterAction;
import app.obnetro.ShareResponseSubscriber;
import jalvedor.JalveDorErrorBinding;
import app.binding2.AvatarBinding;
import app.binding2.JalveDorBinding;
import app.binding3.ConstraintItemBinding;
import app.conversation3.ClickActionListener;
import drawables.DrawableLoader;
import app.features.RegionFlags;
import schedulers.IoScheduler;
import net.ApiClientBuilder;
import com.google.gson.Gson;
import mainthread.MainScheduler;
import app.live2.MarketUtils;
import payout.PayoutHelper;
import payout.StakeCalculator;
import compat.ColorResolver;
import sorting.MatchComparator;
import sports.SportType;
import signing.ContextDataStore;
import app.text.StringUtils;
import org.joda.time.DateTime;
import app.ui.DateHelper;
import app.ui.ValueUtils;
import views.ViewFinder;
import view.commands.MatchFilter;

/**
 * Holds the bound views of one slip row plus the outside state that drives its figures. No method
 * here changes jalveDor's identity, position, taxType or isBoosted, so the code that binds the row
 * owns those values and must refresh them whenever the row is reused for another slip.
 */
public final class JalveDorViewHolder extends BaseViewHolder {

    /**
     * Constant 0, the same value the int field position holds before anything assigns it.
     */
    public static final int DEFAULT_POSITION = 0;

    /**
     * Assigned only on the success path of bind, so every later method can use it without a null
     * check. Every update, render and clear method writes to the screen through it.
     */
    public JalveDorBinding binding;
    /**
     * Adapter position passed to notifyItemChanged after an odds-changes choice. Nothing in this
     * class updates it, so the code that binds the row must keep it current, or the wrong row gets
     * redrawn.
     */
    public int position;
    /**
     * Supplies the context for resources, the inflater, the currency code, stake and excise
     * amounts, the odds calculator, the item list and the callback. Several methods cast the
     * callback to JalveDorDialog without a check, so it must be that type whenever they run, or
     * they throw ClassCastException.
     */
    public final JalveDorAdapter adapter;

    public BigDecimal betAmount;
    /**
     * The slip this row shows. renderMatches, every update method, both click handlers and both
     * clear methods dereference it, so it must be set first. The update methods also write totals,
     * bet sum and possibleWin back into it, and updatePossibleTax later reads them.
     */
    public JalveDorType jalveDor;
    /**
     * Labels, texts and colours in this group are filled once in bind from adapter.context, so all
     * of them are in the context's locale and theme at construction time.
     */
    public String yourPickLabel;
    /**
     * Background set on a pick whose old odd is not blank, marking changed odds. One Drawable
     * object loaded in bind is set on every such view across all inflated match rows.
     */
    public Drawable oddsBackground;
    /**
     * Packed colour int for the text of a changed pick, paired with oddsBackground in
     * renderMatches.
     */
    public int newOddColor;
    public String jp2020KeLabel;
    public String superJackpotBetLabel;
    public String superJackpotZaLabel;
    public String totalOddsLabel;
    public String combinationsLabel;
    public String multiBetLabel;
    public String singleBetLabel;
    public String liveSingleBetLabel;
    public String liveMultiBetLabel;
    public String fentaLorLabel;
    public String jackpotBetLabel;
    public String megaJackpotBetLabel;
    public String superJackpotTzLabel;
    public String betLockedText;
    public String betClosedText;
    public String marketSuspendedText;
    public String marketClosedText;
    public String promoText;
    public String prizeLabel;
    public String stakeLabel;
    public String possibleWinLabel;
    /**
     * Packed colour that resets a pick's background when its old odd is blank, so unchanged picks
     * show the plain list colour.
     */
    public int listBackgroundColor;
    /**
     * Tax mode passed to PayoutHelper.hasBonus and to the odds calculator. It decides whether a
     * capped bonus is added in the live and pre-match updates, in updatePossibleTax and in
     * updateWithholdingTax. It stays 0 until outside code sets it.
     */
    public int taxType;
    /**
     * Forwarded unchanged to every payout and bonus calculation. The displayed total odds come
     * from the slip, not from this flag.
     */
    public boolean isBoosted;

    /**
     * adapter is assigned before bind runs because bind reads adapter.context for every string and
     * colour. A missing or mistyped child view makes construction throw, so no holder exists for a
     * malformed row layout.
     */
    public JalveDorViewHolder(JalveDorAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        bind(itemView);
    }

    /**
     * Hand-written view binding. Each required view is looked up in turn, and the first one
     * missing sends control to its else branch, which records that view's resource name and falls
     * through to the single throw at the end. Only when every lookup succeeds does the method
     * build JalveDorBinding, cache resources, attach listeners and return early.
     */
    private void bind(View view) {
        String resourceName;
        // The error include is checked on its own, ahead of the nested chain, and has its own
        // throw because its binding is built by JalveDorErrorBinding.bind from the include view,
        // not from separately looked-up children.
        View jalvedorError = ViewFinder.find(view, R.id.jalvedor_error);
        if (jalvedorError == null) {
            // getResourceName turns the integer ID back into its full name, so the message names
            // the layout view that is missing rather than a bare number.
            resourceName = view.getResources().getResourceName(R.id.jalvedor_error);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        JalveDorErrorBinding errorBinding = JalveDorErrorBinding.bind(jalvedorError);
        // Children of the odds-changes notice are searched from the include view rather than from
        // the row root, so the nested IDs are resolved inside that include.
        View jalvedorOddsChangesNotify =
                ViewFinder.find(view, R.id.jalvedor_odds_changes_notify);
        if (jalvedorOddsChangesNotify != null) {

            // The cast comes before the children are checked, so a notify include whose root is
            // not a ConstraintLayout fails with ClassCastException instead of the missing-view
            // message.
            ConstraintLayout constraintLayout = (ConstraintLayout) jalvedorOddsChangesNotify;

            ImageView imgNotifyClose = (ImageView) ViewFinder.find(jalvedorOddsChangesNotify, R.id.img_notify_close);
            if (imgNotifyClose != null) {

                TextView tvNotifyDescription = (TextView) ViewFinder.find(jalvedorOddsChangesNotify, R.id.tv_notify_description);
                if (tvNotifyDescription != null) {

                    TextView tvNotifyTitle = (TextView) ViewFinder.find(jalvedorOddsChangesNotify, R.id.tv_notify_title);
                    if (tvNotifyTitle != null) {

                        // The notice binding takes the root, the close icon and the description.
                        // The title lookup above must still succeed before the chain goes on.
                        ConstraintItemBinding oddsNotifyBinding = new ConstraintItemBinding(constraintLayout, imgNotifyClose, tvNotifyDescription);

                        View jalvedorOddsChangesPrompt =
                                ViewFinder.find(view, R.id.jalvedor_odds_changes_prompt);
                        if (jalvedorOddsChangesPrompt != null) {

                            // The prompt's three buttons are looked up in a fixed order. That
                            // order decides which resource name is reported when more than one is
                            // missing: the first one checked wins.
                            Button btnDontShowAgain = (Button) ViewFinder.find(jalvedorOddsChangesPrompt, R.id.btn_dont_show_this_again);
                            if (btnDontShowAgain != null) {

                                Button btnNotNow = (Button) ViewFinder.find(jalvedorOddsChangesPrompt, R.id.btn_not_now);
                                if (btnNotNow != null) {

                                    Button btnYesAccept = (Button) ViewFinder.find(jalvedorOddsChangesPrompt, R.id.btn_yes_accept);
                                    if (btnYesAccept != null) {

                                        ConstraintLayout promptLayout = (ConstraintLayout) jalvedorOddsChangesPrompt;

                                        TextView tvPromptDescription = (TextView) ViewFinder.find(jalvedorOddsChangesPrompt, R.id.tv_odds_changes_prompt_description);
                                        if (tvPromptDescription != null) {

                                            TextView tvPromptTitle = (TextView) ViewFinder.find(jalvedorOddsChangesPrompt, R.id.tv_odds_changes_prompt_title);
                                            if (tvPromptTitle != null) {

                                                // The prompt layout is passed twice, once as the
                                                // root and once as the content view (m) the slip shows or hides.
                                                SharedSevenValueHolder oddsPromptBinding = new SharedSevenValueHolder(promptLayout, btnDontShowAgain, btnNotNow, btnYesAccept, tvPromptDescription, promptLayout, tvPromptTitle, 18);

                                                View jalvedorOddsChangesSettingsUpdated =
                                                        ViewFinder.find(view, R.id.jalvedor_odds_changes_settings_updated);
                                                if (jalvedorOddsChangesSettingsUpdated != null) {

                                                    ConstraintLayout settingsLayout = (ConstraintLayout) jalvedorOddsChangesSettingsUpdated;

                                                    ImageView imgBlueCheck = (ImageView) ViewFinder.find(jalvedorOddsChangesSettingsUpdated, R.id.img_blue_check);
                                                    if (imgBlueCheck != null) {

                                                        ImageView imgSettingsClose = (ImageView) ViewFinder.find(jalvedorOddsChangesSettingsUpdated, R.id.img_settings_update_close);
                                                        if (imgSettingsClose != null) {

                                                            TextView tvSettingsUpdated = (TextView) ViewFinder.find(jalvedorOddsChangesSettingsUpdated, R.id.tv_jalvedor_settings_updated);
                                                            if (tvSettingsUpdated != null) {

                                                                TextView tvYouWillBeNotified = (TextView) ViewFinder.find(jalvedorOddsChangesSettingsUpdated, R.id.tv_you_will_be_notified);
                                                                if (tvYouWillBeNotified != null) {

                                                                    // As with the prompt, the settings-updated root is
                                                                    // passed both as the root and as a content view of
                                                                    // the holder.
                                                                    androidx.appcompat.widget.SharedSixValueHolder settingsUpdatingBinding = new androidx.appcompat.widget.SharedSixValueHolder(settingsLayout, settingsLayout, imgBlueCheck, imgSettingsClose, tvSettingsUpdated, tvYouWillBeNotified, 17);

                                                                    View jalvedorWarning =
                                                                            ViewFinder.find(view, R.id.jalvedor_warning);
                                                                    if (jalvedorWarning != null) {
                                                                        // The warning include gets its own binding. Later
                                                                        // code reaches its avatar, title and container
                                                                        // through binding.warning.
                                                                        AvatarBinding warningBinding = AvatarBinding.bindWarning(jalvedorWarning);

                                                                        LinearLayout llBetAmountError = (LinearLayout) ViewFinder.find(view, R.id.ll_bet_amount_error);
                                                                        if (llBetAmountError != null) {

                                                                            LinearLayout llBetsContainer = (LinearLayout) ViewFinder.find(view, R.id.ll_bets_container);
                                                                            if (llBetsContainer != null) {

                                                                                LinearLayout llExciseTax = (LinearLayout) ViewFinder.find(view, R.id.ll_excise_tax);
                                                                                if (llExciseTax != null) {

                                                                                    LinearLayout llJp2020Type = (LinearLayout) ViewFinder.find(view, R.id.ll_jp2020_type);
                                                                                    if (llJp2020Type != null) {

                                                                                        LinearLayout llPossiblePayout = (LinearLayout) ViewFinder.find(view, R.id.ll_possible_payout);
                                                                                        if (llPossiblePayout != null) {

                                                                                            LinearLayout llPossibleTax = (LinearLayout) ViewFinder.find(view, R.id.ll_possible_tax);
                                                                                            if (llPossibleTax != null) {

                                                                                                LinearLayout llShareBet = (LinearLayout) ViewFinder.find(view, R.id.ll_share_bet);
                                                                                                if (llShareBet != null) {

                                                                                                    LinearLayout llStake = (LinearLayout) ViewFinder.find(view, R.id.ll_stake);
                                                                                                    if (llStake != null) {

                                                                                                        LinearLayout llWin = (LinearLayout) ViewFinder.find(view, R.id.ll_win);
                                                                                                        if (llWin != null) {

                                                                                                            LinearLayout llWithholdingTax = (LinearLayout) ViewFinder.find(view, R.id.ll_withholding_tax);
                                                                                                            if (llWithholdingTax != null) {

                                                                                                                PlusMinusCountView pmBetAmount = (PlusMinusCountView) ViewFinder.find(view, R.id.pm_bet_amount);
                                                                                                                if (pmBetAmount != null) {

                                                                                                                    TextView tvBetAmount = (TextView) ViewFinder.find(view, R.id.tv_bet_amount);
                                                                                                                    if (tvBetAmount != null) {

                                                                                                                        TextView tvBetAmountError = (TextView) ViewFinder.find(view, R.id.tv_bet_amount_error);
                                                                                                                        if (tvBetAmountError != null) {

                                                                                                                            TextView tvBetAmountValue = (TextView) ViewFinder.find(view, R.id.tv_bet_amount_value);
                                                                                                                            if (tvBetAmountValue != null) {

                                                                                                                                TextView tvJalvedorType = (TextView) ViewFinder.find(view, R.id.tv_jalvedor_type);
                                                                                                                                if (tvJalvedorType != null) {

                                                                                                                                    TextView tvExciseTax = (TextView) ViewFinder.find(view, R.id.tv_excise_tax);
                                                                                                                                    if (tvExciseTax != null) {

                                                                                                                                        TextView tvExciseTaxLabel = (TextView) ViewFinder.find(view, R.id.tv_excite_tax_label);
                                                                                                                                        if (tvExciseTaxLabel != null) {

                                                                                                                                            TextView tvJackpotLbl = (TextView) ViewFinder.find(view, R.id.tv_jackpot_lbl);
                                                                                                                                            if (tvJackpotLbl != null) {

                                                                                                                                                TextView tvJp2020Type = (TextView) ViewFinder.find(view, R.id.tv_jp2020_type);
                                                                                                                                                if (tvJp2020Type != null) {

                                                                                                                                                    TextView tvPossiblePayoutLabel = (TextView) ViewFinder.find(view, R.id.tv_possible_payout_label);
                                                                                                                                                    if (tvPossiblePayoutLabel != null) {

                                                                                                                                                        TextView tvPossiblePayoutValue = (TextView) ViewFinder.find(view, R.id.tv_possible_payout_value);
                                                                                                                                                        if (tvPossiblePayoutValue != null) {

                                                                                                                                                            TextView tvPossibleTax = (TextView) ViewFinder.find(view, R.id.tv_possible_tax);
                                                                                                                                                            if (tvPossibleTax != null) {

                                                                                                                                                                TextView tvPossibleWin = (TextView) ViewFinder.find(view, R.id.tv_possible_win);
                                                                                                                                                                if (tvPossibleWin != null) {

                                                                                                                                                                    TextView tvPossibleWinValue = (TextView) ViewFinder.find(view, R.id.tv_possible_win_value);
                                                                                                                                                                    if (tvPossibleWinValue != null) {

                                                                                                                                                                        TextView tvStake = (TextView) ViewFinder.find(view, R.id.tv_stake);
                                                                                                                                                                        if (tvStake != null) {

                                                                                                                                                                            TextView tvStakeLabel = (TextView) ViewFinder.find(view, R.id.tv_stake_label);
                                                                                                                                                                            if (tvStakeLabel != null) {

                                                                                                                                                                                TextView tvTotalOddsTitle = (TextView) ViewFinder.find(view, R.id.tv_total_odds_title);
                                                                                                                                                                                if (tvTotalOddsTitle != null) {

                                                                                                                                                                                    TextView tvTotalOddsValue = (TextView) ViewFinder.find(view, R.id.tv_total_odds_value);
                                                                                                                                                                                    if (tvTotalOddsValue != null) {

                                                                                                                                                                                        TextView tvWinLabel = (TextView) ViewFinder.find(view, R.id.tv_win_label);
                                                                                                                                                                                        if (tvWinLabel != null) {

                                                                                                                                                                                            TextView tvWinValue = (TextView) ViewFinder.find(view, R.id.tv_win_value);
                                                                                                                                                                                            if (tvWinValue != null) {

                                                                                                                                                                                                TextView tvWithholdingtaxLabel = (TextView) ViewFinder.find(view, R.id.tv_withholdingtax_label);
                                                                                                                                                                                                if (tvWithholdingtaxLabel != null) {

                                                                                                                                                                                                    TextView tvWithholdingtaxValue = (TextView) ViewFinder.find(view, R.id.tv_withholdingtax_value);
                                                                                                                                                                                                    if (tvWithholdingtaxValue != null) {

                                                                                                                                                                                                        // The root is cast to LinearLayout, so the row
                                                                                                                                                                                                        // layout's root must be one or construction ends
                                                                                                                                                                                                        // with ClassCastException. The arguments must follow
                                                                                                                                                                                                        // JalveDorBinding's constructor order exactly: many
                                                                                                                                                                                                        // parameters share a type, so swapping two would
                                                                                                                                                                                                        // still compile but bind the wrong views.
                                                                                                                                                                                                        binding = new JalveDorBinding((LinearLayout) view, errorBinding, oddsNotifyBinding,
                                                                                                                                                                                                                oddsPromptBinding, settingsUpdatingBinding, warningBinding, llBetAmountError, llBetsContainer,
                                                                                                                                                                                                                llExciseTax, llJp2020Type, llPossiblePayout, llPossibleTax, llShareBet, llStake, llWin,
                                                                                                                                                                                                                llWithholdingTax, pmBetAmount, tvBetAmount, tvBetAmountError, tvBetAmountValue, tvJalvedorType,
                                                                                                                                                                                                                tvExciseTax, tvExciseTaxLabel, tvJackpotLbl, tvJp2020Type, tvPossiblePayoutLabel,
                                                                                                                                                                                                                tvPossiblePayoutValue, tvPossibleTax, tvPossibleWin, tvPossibleWinValue, tvStake,
                                                                                                                                                                                                                tvStakeLabel, tvTotalOddsTitle, tvTotalOddsValue, tvWinLabel, tvWinValue, tvWithholdingtaxLabel,
                                                                                                                                                                                                                tvWithholdingtaxValue);

                                                                                                                                                                                                        // Create class members
                                                                                                                                                                                                        this.yourPickLabel = adapter.context.getString(R.string.label_your_pick);
                                                                                                                                                                                                        // Strings, colours and the drawable are resolved
                                                                                                                                                                                                        // once per holder, so repeated updates reuse these
                                                                                                                                                                                                        // fields instead of looking resources up each time.
                                                                                                                                                                                                        this.totalOddsLabel = adapter.context.getString(R.string.label_total_odds);
                                                                                                                                                                                                        this.combinationsLabel = adapter.context.getString(R.string.label_combinations);
                                                                                                                                                                                                        // ColorResolver gives a packed int at construction
                                                                                                                                                                                                        // time. A holder keeps that colour for its whole
                                                                                                                                                                                                        // life, even if the theme changes.
                                                                                                                                                                                                        this.listBackgroundColor = ColorResolver.resolveColor(adapter.context, R.color.bg_jalvedor_list);
                                                                                                                                                                                                        this.newOddColor = ColorResolver.resolveColor(adapter.context, R.color.tc_new_odd);
                                                                                                                                                                                                        // The drawable is loaded once and later set on
                                                                                                                                                                                                        // several views, as noted on the field.
                                                                                                                                                                                                        this.oddsBackground = DrawableLoader.load(adapter.context, R.drawable.bg_odds_new);
                                                                                                                                                                                                        this.multiBetLabel = adapter.context.getString(R.string.label_multi_bet);
                                                                                                                                                                                                        this.singleBetLabel = adapter.context.getString(R.string.label_single_bet);
                                                                                                                                                                                                        this.liveSingleBetLabel = adapter.context.getString(R.string.label_live_single_bet);
                                                                                                                                                                                                        this.liveMultiBetLabel = adapter.context.getString(R.string.label_live_multi_bet);
                                                                                                                                                                                                        this.fentaLorLabel = adapter.context.getString(R.string.label_fentalor);
                                                                                                                                                                                                        this.jackpotBetLabel = adapter.context.getString(R.string.label_jackpot_bet);
                                                                                                                                                                                                        this.megaJackpotBetLabel = adapter.context.getString(R.string.label_mega_jackpot_bet);
                                                                                                                                                                                                        this.superJackpotBetLabel = adapter.context.getString(R.string.label_superjackpot_bet);
                                                                                                                                                                                                        this.jp2020KeLabel = adapter.context.getString(R.string.label_kind_bet_jp2020_ke);
                                                                                                                                                                                                        this.superJackpotTzLabel = adapter.context.getString(R.string.label_superjackpot_bet_tz);
                                                                                                                                                                                                        this.superJackpotZaLabel = adapter.context.getString(R.string.label_superjackpot_bet_za);
                                                                                                                                                                                                        this.betLockedText = adapter.context.getString(R.string.bet_locked);
                                                                                                                                                                                                        this.betClosedText = adapter.context.getString(R.string.bet_closed);
                                                                                                                                                                                                        this.marketSuspendedText = adapter.context.getString(R.string.market_is_suspended);
                                                                                                                                                                                                        this.marketClosedText = adapter.context.getString(R.string.market_is_closed);
                                                                                                                                                                                                        this.promoText = adapter.context.getString(R.string.promo);
                                                                                                                                                                                                        this.prizeLabel = adapter.context.getString(R.string.label_prize);
                                                                                                                                                                                                        this.stakeLabel = adapter.context.getString(R.string.label_stake);
                                                                                                                                                                                                        this.possibleWinLabel = adapter.context.getString(R.string.label_possible_win);

                                                                                                                                                                                                        // Setup click listeners
                                                                                                                                                                                                        this.binding.warning.avatar.setOnClickListener(new ButtonClickListener(this, 0));
                                                                                                                                                                                                        // Each listener is a ButtonClickListener told apart
                                                                                                                                                                                                        // only by its integer code, 0 through 6. Adding
                                                                                                                                                                                                        // another clickable view here means choosing a code
                                                                                                                                                                                                        // not already used.
                                                                                                                                                                                                        this.binding.shareBetLayout.setOnClickListener(new ButtonClickListener(this, 1));
                                                                                                                                                                                                        ((Button) ((androidx.appcompat.widget.SharedSevenValueHolder) this.binding.oddsPromptBinding).j).setOnClickListener(new ButtonClickListener(this, 2));
                                                                                                                                                                                                        ((Button) ((androidx.appcompat.widget.SharedSevenValueHolder) this.binding.oddsPromptBinding).k).setOnClickListener(new ButtonClickListener(this, 3));
                                                                                                                                                                                                        ((Button) ((androidx.appcompat.widget.SharedSevenValueHolder) this.binding.oddsPromptBinding).i).setOnClickListener(new ButtonClickListener(this, 4));
                                                                                                                                                                                                        ((ImageView) ((androidx.appcompat.widget.SharedSixValueHolder) this.binding.settingsUpdatedBinding).k).setOnClickListener(new ButtonClickListener(this, 5));
                                                                                                                                                                                                        this.binding.oddsNotifyBinding.icon.setOnClickListener(new ButtonClickListener(this, 6));
                                                                                                                                                                                                        // The early return keeps the success path from
                                                                                                                                                                                                        // reaching the throw below. Each else branch instead
                                                                                                                                                                                                        // leaves resourceName set and drops through to it.
                                                                                                                                                                                                        return;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    // From here outward, each else branch names the view
                                                                                                                                                                                                    // whose lookup failed. The nesting mirrors the
                                                                                                                                                                                                    // lookups above, innermost last.
                                                                                                                                                                                                    resourceName = view.getResources().getResourceName(R.id.tv_withholdingtax_value);
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    resourceName = view.getResources().getResourceName(R.id.tv_withholdingtax_label);
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                resourceName = view.getResources().getResourceName(R.id.tv_win_value);
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            resourceName = view.getResources().getResourceName(R.id.tv_win_label);
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        resourceName = view.getResources().getResourceName(R.id.tv_total_odds_value);
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    resourceName = view.getResources().getResourceName(R.id.tv_total_odds_title);
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                resourceName = view.getResources().getResourceName(R.id.tv_stake_label);
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            resourceName = view.getResources().getResourceName(R.id.tv_stake);
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        resourceName = view.getResources().getResourceName(R.id.tv_possible_win_value);
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    resourceName = view.getResources().getResourceName(R.id.tv_possible_win);
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                resourceName = view.getResources().getResourceName(R.id.tv_possible_tax);
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            resourceName = view.getResources().getResourceName(R.id.tv_possible_payout_value);
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        resourceName = view.getResources().getResourceName(R.id.tv_possible_payout_label);
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    resourceName = view.getResources().getResourceName(R.id.tv_jp2020_type);
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                resourceName = view.getResources().getResourceName(R.id.tv_jackpot_lbl);
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            resourceName = view.getResources().getResourceName(R.id.tv_excite_tax_label);
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        resourceName = view.getResources().getResourceName(R.id.tv_excise_tax);
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    resourceName = view.getResources().getResourceName(R.id.tv_jalvedor_type);
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                resourceName = view.getResources().getResourceName(R.id.tv_bet_amount_value);
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            resourceName = view.getResources().getResourceName(R.id.tv_bet_amount_error);
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        resourceName = view.getResources().getResourceName(R.id.tv_bet_amount);
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    resourceName = view.getResources().getResourceName(R.id.pm_bet_amount);
                                                                                                                }
                                                                                                            } else {
                                                                                                                resourceName = view.getResources().getResourceName(R.id.ll_withholding_tax);
                                                                                                            }
                                                                                                        } else {
                                                                                                            resourceName = view.getResources().getResourceName(R.id.ll_win);
                                                                                                        }
                                                                                                    } else {
                                                                                                        resourceName = view.getResources().getResourceName(R.id.ll_stake);
                                                                                                    }
                                                                                                } else {
                                                                                                    resourceName = view.getResources().getResourceName(R.id.ll_share_bet);
                                                                                                }
                                                                                            } else {
                                                                                                resourceName = view.getResources().getResourceName(R.id.ll_possible_tax);
                                                                                            }
                                                                                        } else {
                                                                                            resourceName = view.getResources().getResourceName(R.id.ll_possible_payout);
                                                                                        }
                                                                                    } else {
                                                                                        resourceName = view.getResources().getResourceName(R.id.ll_jp2020_type);
                                                                                    }
                                                                                } else {
                                                                                    resourceName = view.getResources().getResourceName(R.id.ll_excise_tax);
                                                                                }
                                                                            } else {
                                                                                resourceName = view.getResources().getResourceName(R.id.ll_bets_container);
                                                                            }
                                                                        } else {
                                                                            resourceName = view.getResources().getResourceName(R.id.ll_bet_amount_error);
                                                                        }
                                                                    } else {
                                                                        resourceName = view.getResources().getResourceName(R.id.jalvedor_warning);
                                                                    }
                                                                } else {
                                                                    // Names of views inside an include are read through
                                                                    // that include's Resources. getResourceName needs
                                                                    // only the ID, so these app resources give the same
                                                                    // name as the row root would.
                                                                    resourceName = jalvedorOddsChangesSettingsUpdated.getResources().getResourceName(R.id.tv_you_will_be_notified);
                                                                }
                                                            } else {
                                                                resourceName = jalvedorOddsChangesSettingsUpdated.getResources().getResourceName(R.id.tv_jalvedor_settings_updated);
                                                            }
                                                        } else {
                                                            resourceName = jalvedorOddsChangesSettingsUpdated.getResources().getResourceName(R.id.img_settings_update_close);
                                                        }
                                                    } else {
                                                        resourceName = jalvedorOddsChangesSettingsUpdated.getResources().getResourceName(R.id.img_blue_check);
                                                    }
                                                } else {
                                                    resourceName = view.getResources().getResourceName(R.id.jalvedor_odds_changes_settings_updated);
                                                }
                                            } else {
                                                resourceName = jalvedorOddsChangesPrompt.getResources().getResourceName(R.id.tv_odds_changes_prompt_title);
                                            }
                                        } else {
                                            resourceName = jalvedorOddsChangesPrompt.getResources().getResourceName(R.id.tv_odds_changes_prompt_description);
                                        }
                                    } else {
                                        resourceName = jalvedorOddsChangesPrompt.getResources().getResourceName(R.id.btn_yes_accept);
                                    }
                                } else {
                                    resourceName = jalvedorOddsChangesPrompt.getResources().getResourceName(R.id.btn_not_now);
                                }
                            } else {
                                resourceName = jalvedorOddsChangesPrompt.getResources().getResourceName(R.id.btn_dont_show_this_again);
                            }
                        } else {
                            resourceName = view.getResources().getResourceName(R.id.jalvedor_odds_changes_prompt);
                        }
                    } else {
                        resourceName = jalvedorOddsChangesNotify.getResources().getResourceName(R.id.tv_notify_title);
                    }
                } else {
                    resourceName = jalvedorOddsChangesNotify.getResources().getResourceName(R.id.tv_notify_description);
                }
            } else {
                resourceName = jalvedorOddsChangesNotify.getResources().getResourceName(R.id.img_notify_close);
            }
        } else {
            resourceName = view.getResources().getResourceName(R.id.jalvedor_odds_changes_notify);
        }
        // Reached only through the else branches. The message holds the full resource name of the
        // first view missing in lookup order, for example one ending in :id/tv_stake.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Handles taps on the odds-changes prompt, the notice and the settings message. Each branch
     * changes a stored preference, the slip's aoc state, or both, and then the row is rebound so
     * the layout reflects the new state.
     */
    public final void handleOddsChangesAction(View view) {
        AcceptOddsChanges aoc = jalveDor.getAoc();
        // With no pending aoc state, nothing changes and the row is not rebound, so taps after a
        // choice has been made have no effect.
        if (aoc == null) {
            return;
        }
        switch (view.getId()) {
            // Declining for good stores false under the odds_changes key and moves aoc to type 3,
            // which the rebind below then renders.
            case R.id.btn_dont_show_this_again: {
                AppPreferencesImpl preferences =
                        (AppPreferencesImpl) ((JalveDorDialog) adapter.callback).jalveDorPresenter.preferences;
                // Locks on the SharedPreferences object while editing. apply() updates memory at
                // once and writes to disk later, so the lock only orders edits among code that
                // locks the same object.
                synchronized (preferences.sharedPreferences) {
                    preferences.sharedPreferences.edit().putBoolean("odds_changes", false).apply();
                }
                aoc.setType(3);
                break;
            }
            case R.id.btn_not_now: {
                AppPreferences p = ((JalveDorDialog) adapter.callback).jalveDorPresenter.preferences;
                // A deferral deadline 60 days ahead: 60·60·24·2·30 is 5,184,000 seconds, which the
                // 1000L factor turns into 5,184,000,000 ms. The int part fits in an int, and the L
                // makes the final multiply long so it cannot overflow.
                long futureTime = System.currentTimeMillis()
                        + 60 * 60 * 24 * 2 * 30 * 1000L;
                AppPreferencesImpl commonPreferences = (AppPreferencesImpl) p;
                synchronized (commonPreferences.sharedPreferences) {
                    commonPreferences.sharedPreferences.edit().putLong("notnow_dura", futureTime).apply();
                }
                // Dropping aoc, rather than changing its type, removes the prompt state from the
                // slip. Later taps on this row then stop at the null check above.
                jalveDor.setAoc(null);
                break;
            }
            case R.id.btn_yes_accept: {
                // Accepting sets the odds-change preference through the presenter's
                // AppPreferencesImpl, logs an analytics event and moves aoc to type 2.
                JalveDorPresenter presenter = ((JalveDorDialog) adapter.callback).jalveDorPresenter;
                ((AppPreferencesImpl) presenter.preferences).setOddsChange(true);
                // event tracking
                Bundle params = new Bundle();
                // The flag is stored as a boxed Boolean through putSerializable. The event name
                // and the Enabled key are literals, so renaming either changes what the analytics
                // side receives.
                params.putSerializable("Enabled", true);
                presenter.analyticsTracker.logEventWithParams("Accept_odds_automatically", params);
                // accept odds
                aoc.setType(2);
                break;
            }
            // Both close icons share one branch. Each dismisses its message by clearing aoc, just
            // as Not now does, but without storing a deferral time.
            case R.id.img_notify_close:
            case R.id.img_settings_update_close:
                jalveDor.setAoc(null);
                break;
        }

        // Runs for every ID that passed the aoc check, including IDs no case matches, so any click
        // routed here rebinds the row at the stored position.
        adapter.notifyItemChanged(position);
    }

    /**
     * Shows the possible tax only when the adapter has live bets, the isKe flag is off and
     * stakeAmount is nonzero. Slip types 2, 3 and 6 hide it. For example, with possibleWin 1000, a
     * bet sum of 100, a rate of 0.2 and no bonus visibility, the tax is (1000 − 100) × 0.2 = 180,
     * rounded HALF_UP at scale 0, so 180.
     */
    public final void updatePossibleTax(JalveDorType bs) {
        // compareTo is used rather than equals so that 0 and 0.00 both count as zero.
        // BigDecimal.equals would treat different scales as different values.
        if (adapter.hasLiveBets && !RegionFlags.isKe() &&
                adapter.stakeAmount.compareTo(BigDecimal.ZERO) != 0) {
            //possible tax
            if (bs.getJalveDorType() == 2 ||
                    bs.getJalveDorType() == 3 ||
                    bs.getJalveDorType() == 6) {
                ((LinearLayout) binding.possibleTaxLayout).setVisibility(View.GONE);
                return;
            }
            // possibleWin is read from this holder's jalveDor, while the stake sum comes from the
            // bs argument. Callers pass the same slip.
            BigDecimal possibleWin = Logger2.parseAmount(jalveDor.getPossibleWin());
            // The rate is stakeAmount divided by StakeCalculator.HUNDRED. BigDecimal.divide
            // without a MathContext needs an exact decimal quotient, or it throws
            // ArithmeticException.
            BigDecimal taxRate = adapter.stakeAmount.divide(StakeCalculator.HUNDRED);

            // With isBonusVisible, the tax applies to the whole possible win and is truncated with
            // DOWN. Otherwise it applies to the win minus the bet sum and rounds HALF_UP. This
            // branch runs only when isKe is false, so both scales resolve to 0. For example, win
            // 1000 at rate 0.2 gives 200 with the bonus visible, and 180 otherwise when the bet
            // sum is 100.
            BigDecimal possibleTax = adapter.isBonusVisible
                    ? possibleWin.multiply(taxRate).setScale(RegionFlags.isKe() ? 2 : 0, RoundingMode.DOWN)
                    : possibleWin.subtract(bs.getBetMoneySum())
                    .multiply(taxRate)
                    .setScale(RegionFlags.isKe() ? 2 : 0, RoundingMode.HALF_UP);

            // For a bonus tax type, the net-of-stake formula wins regardless of isBonusVisible, at
            // StakeCalculator.getDecimalPlaces() scale instead of 0, and possibleTax is not used.
            BigDecimal possibleTaxValue = PayoutHelper.hasBonus(taxType)
                    ? possibleWin
                    .subtract(bs.getBetMoneySum())
                    .multiply(taxRate)
                    .setScale(StakeCalculator.getDecimalPlaces(),
                            RoundingMode.HALF_UP)
                    : possibleTax;
            ((TextView) binding.possibleTaxValue)
                    .setText(adapter.currencyCode
                            + " "
                            + adapter.oddsCalculator.formatStakeDisplay(possibleTaxValue));
            ((LinearLayout) binding.possibleTaxLayout).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) binding.possibleTaxLayout).setVisibility(View.GONE);
        }
    }

    /**
     * Builds one inflated child row per match and appends each to the bets container. For single
     * bets, the matches and each match's selections are first sorted by position, and the game
     * number replaces the market title.
     */
    public final void renderMatches(boolean isSingle) {

        if (isSingle) {
            // Copies through a raw cast to List<Match>, so every element must be a Match, as the
            // cast below also needs. Sorting a copy and handing the slip a fresh list replaces the
            // slip's list instead of reordering the old one.
            ArrayList<Match> mchs = new ArrayList<>();
            for (Match m : (List<Match>) (List) jalveDor.getMatches()) {
                mchs.add(m);
            }
            Collections.sort(mchs, MatchComparator.BY_POSITION);
            jalveDor.setMatches(new ArrayList<>(mchs));
        }

        for (int i = 0; i < jalveDor.getMatches().size(); i++) {
            Match m = (Match) jalveDor.getMatches().get(i);

            final AbstractCollection<Selection> selections = m.getChosenOddsSelections();

            // Selections are re-sorted only for single bets with more than one pick. clear then
            // addAll writes the sorted order back into the match's own collection, so the new
            // order persists after this render.
            if (isSingle && selections.size() > 1) {
                List<Selection> sc = new ArrayList<>(selections);
                Collections.sort(sc, MatchComparator.SELECTIONS_BY_POSITION);
                selections.clear();
                selections.addAll(sc);
            }

            // Inflated with a null parent, so the layout_ attributes on the item's root XML are
            // ignored. addView later gives the row the container's default layout params.
            View matchItem = adapter.inflater.inflate(R.layout.inc_jalvedor_item, null);

            // Tapping the row body hands this holder, the match and code 12 to
            // ClickActionListener.
            matchItem.findViewById(R.id.ll_match_item)
                    .setOnClickListener(new ClickActionListener(this, m, 12));

            ImageView sportIcon = matchItem.findViewById(R.id.img_sport_type);
            sportIcon.setImageResource(SportType.iconResource(m.getSportId()));

            // Team names are joined by a spaced en dash, for example Alpha – Beta.
            String teamNames = m.getTeam1() + " \u2013 " + m.getTeam2();
            TextView tvTeams = matchItem.findViewById(R.id.tv_team_names);
            tvTeams.setText(teamNames);

            TextView tvMarketType = matchItem.findViewById(R.id.tv_market_type);
            tvMarketType.setText(m.getChosenMarketTitle());

            TextView tvYourPick = matchItem.findViewById(R.id.tv_your_pick);
            TextView tvYourPickValue = matchItem.findViewById(R.id.tv_your_pick_value);
            TextView tvOldOdds = matchItem.findViewById(R.id.tv_old_odds);
            // The strike-through flag is OR-ed into the existing paint flags so that flags already
            // set, such as antialiasing, stay on.
            tvOldOdds.setPaintFlags(tvOldOdds.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // The label is set once here, and each selection is then appended to it, so the view
            // ends up holding the label followed by every pick name.
            tvYourPick.setText(yourPickLabel);

            //Render game Number (single bet)
            TextView tvGameNumber = matchItem.findViewById(R.id.tv_game_number);

            // The error box is only ever shown here, never hidden, because each row is freshly
            // inflated and starts in its layout's default state.
            if (m.showError()) {
                matchItem.findViewById(R.id.ll_error)
                        .setVisibility(View.VISIBLE);
                TextView tvError =
                        (TextView) matchItem.findViewById(R.id.tv_error);
                tvError.setText(m.getErrorMsg());
            }

            if (m.showWarning()) {
                LinearLayout warningContainer =
                        (LinearLayout) matchItem.findViewById(R.id.ll_warning);
                TextView tvWarning =
                        (TextView) matchItem.findViewById(R.id.tv_warning);
                ImageView imgClose =
                        (ImageView) matchItem.findViewById(R.id.img_close);
                // The close icon's listener gets the warning container, not the holder, along with
                // the match and code 13.
                imgClose.setOnClickListener(new ClickActionListener(warningContainer, m, 13));
                tvWarning.setText(m.getWarningMsg());
                warningContainer.setVisibility(View.VISIBLE);
            }

            // If bet is single, the market won't be visible,
            // we'll show the game number instead
            int size = selections.size();
            // Worked example: selections Home (odds 1.50, old odd blank) and Away (odds 2.10, old
            // odd 2.00). The pick text becomes label + " Home," + " Away". The odds view ends at
            // 2.10 with the new-odd background, and the old-odds view shows 2.00. When a match has
            // several picks, the last one decides the odds, background and old-odd text.
            int currentPos = 0;
            for (Selection s : selections) {
                tvOldOdds.setText(s.getOldOdd());
                if (ValueUtils.isNotBlank(s.getOldOdd())) {
                    // This option has been changed,
                    // we'll display the new one in a new color
                    tvYourPickValue.setBackground(oddsBackground);
                    tvYourPickValue.setTextColor(newOddColor);
                } else {
                    // Clear the background of this odds value
                    tvYourPickValue.setBackgroundColor(listBackgroundColor);
                }
                tvYourPick.append(StringUtils.newBuilder(" ")
                        .append(s.getName())
                        .append(currentPos == size - 1 ? "" : ",")
                        .toString());
                // Display pick odds
                tvYourPickValue.setText(s.getOdds());
                currentPos++;
            }

            // For single bets, the game number is shown and the market title is hidden.
            if (isSingle) {
                tvGameNumber.setText(String.valueOf(m.getPosition()));
                tvGameNumber.setVisibility(View.VISIBLE);
                tvMarketType.setVisibility(View.GONE);
            }

            // Both visibilities are set on every render. Single bets hide the pick odds and the
            // old odds, and multi bets show both.
            tvYourPickValue.setVisibility(isSingle ? View.GONE : View.VISIBLE);
            tvOldOdds.setVisibility(!isSingle ? View.VISIBLE : View.GONE);

            // Passes the loop index, so the divider test in addMatchItem compares it with the last
            // index of the current match list.
            addMatchItem(i, m.getId(), matchItem);
        }
    }

    /**
     * Resets views only: the slip's showError and showBetAmountError flags are left unchanged.
     * When showError is true, the bet-amount error box is not touched even if that error is also
     * flagged.
     */
    public final void clearErrors() {
        if (jalveDor.showError()) {
            ((PlusMinusCountView) binding.betAmountCounter).setErrorState(false);
            ((TextView) ((JalveDorErrorBinding) binding.errorBinding).messageText).setText("");
            ((LinearLayout) ((JalveDorErrorBinding) binding.errorBinding).container).setVisibility(View.GONE);
        } else if (jalveDor.showBetAmountError()) {
            ((PlusMinusCountView) binding.betAmountCounter).setErrorState(false);
            ((TextView) binding.betAmountError).setText("");
            binding.betAmountErrorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing unless the slip reports a warning. It blanks the title and hides the box, but
     * leaves the slip's warning state as it was.
     */
    public final void clearWarning() {
        if (jalveDor.showWarning()) {
            binding.warning.title.setText("");
            binding.warning.container.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the remove icon with the row's index and the match id, then appends the row. The
     * position parameter shadows the holder's field of the same name.
     */
    public final void addMatchItem(final int position, final long id, View matchItem) {
        ImageView imgRemove = matchItem.findViewById(R.id.img_remove);
        imgRemove.setOnClickListener(new RemoveJalveDorClickListener(this, position, id));

        View v = matchItem.findViewById(R.id.v_divider);
        // The last row's divider is INVISIBLE rather than GONE, so it keeps its height and every
        // row lays out the same. With 3 matches, only index 2 hides its divider.
        if (position == jalveDor.getMatches().size() - 1) {
            v.setVisibility(View.INVISIBLE);
        } else {
            v.setVisibility(View.VISIBLE);
        }

        // Only appends: nothing here removes rows already in the container, so rendering again
        // onto a filled container would add every match a second time.
        binding.betsContainer.addView(matchItem);
    }

    /**
     * A close tap clears the warning. A share tap, when a callback exists, gathers the user,
     * language, time and per-type bet entries into share content, serializes it, wraps it in
     * generate params and posts it. The response and the loading flags go to the presenter through
     * the Rx subscriber and actions.
     */
    public final void onViewClicked(View v) {

        // Share taps are ignored when the adapter has no callback, because the presenter is
        // reached through it.
        if (v.getId() == R.id.img_close) {
            clearWarning();
        } else if (v.getId() == R.id.ll_share_bet && adapter.callback != null) {

            // Cases 2 and 3 write pos, games count, sport and market idStr onto the Match objects
            // themselves, so those changes stay on the slip's matches after sharing.
            JalveDorType jalveDor = this.jalveDor;
            JalveDorPresenter presenter = ((JalveDorDialog) adapter.callback).jalveDorPresenter;
            // The language falls back to en when the stored one is blank. The preference is read
            // twice, once to test it and once to use it.
            String lang = ValueUtils
                    .isNotBlank(presenter.preferences.getLanguage())
                    ? presenter.preferences.getLanguage() : "en";
            ArrayList<JalveDorShareBetsParent> betsList = new ArrayList<>();
            // userId stays null for guests and for a logged-in state with no stored user. The
            // content carries it unchanged either way.
            Long userId = null;
            DateTime now = new DateTime();
            // date is the current moment printed with the shared time-zone formatter. It does not
            // depend on any match's start time.
            String date = DateHelper.timeZoneFormatter.print(now);

            if (presenter.preferences.isLoggedIn()) {
                LoginResponse loginResponse = presenter.preferences.getUser();

                if (loginResponse != null) {
                    userId = loginResponse.getUserIdLong();
                }
            }

            // The switch fills these three. For a type other than 1, 2, 3, 4 or 6 they stay null
            // and empty; Gson then serializes the null content as the text null, and the request
            // is still posted.
            JalveDorShareContent jalveDorShareContent = null;
            String commaSeparatedIdMarketSequence = "";
            String firstGameStartDate = "";

            switch (jalveDor.getJalveDorType()) {

                case 1: {
                    List matches = jalveDor.getMatches();
                    // Sorts the list returned by getMatches using raw types, so every element must
                    // be a Match for both the comparator and the cast below.
                    Collections.sort(matches, MatchComparator.PREMATCH_BY_START_TIME);
                    Market market;
                    Selection selection = null;

                    for (int i = 0; i < matches.size(); i++) {
                        Match match = (Match) matches.get(i);
                        selection = null;
                        // Both are reset for each match, so a match without a market or selection
                        // sends an empty sequence rather than the previous match's.
                        commaSeparatedIdMarketSequence = "";

                        // Only the first chosen selection is shared for pre-match. Any later picks
                        // on the same match are left out.
                        if (match.getChosenOddsSelections() != null) {
                            for (Selection s : match.getChosenOddsSelections()) {
                                selection = s;
                                break;
                            }
                        }

                        market = match.marketWithAllSelections;

                        if (market != null && selection != null) {
                            // The format is matchId,marketId,,selectionId with an empty third
                            // slot. For example, match 10, market 20 and selection 30 give
                            // 10,20,,30.
                            commaSeparatedIdMarketSequence = match.getId() + "," +
                                    market.getId() + ",," + selection.getId();
                        }
                        // The start date sent is the one of the match at the final index after
                        // sorting.
                        if (i == matches.size() - 1) {
                            firstGameStartDate = DateHelper.formatDateTime(match.getStartDateField());
                        }
                        // Each entry is tagged selected and prematch, and it carries the whole
                        // match object, so its JSON depends on how the Gson below handles that
                        // object.
                        betsList.add(new JalveDorShareBetsPreMatch(
                                match.getId(), match, market, selection, "selected", "prematch",
                                commaSeparatedIdMarketSequence
                        ));
                    }
                    jalveDorShareContent = new JalveDorShareContent("prematch", lang,
                            RegionFlags.getCountryCode(), presenter.preferences.getCurrency2(),
                            userId, betsList, date);
                    break;
                }

                case 4: {
                    List matches = jalveDor.getMatches();
                    // Sorted with the live comparator before reading. Elements must be LiveEvent
                    // objects for the cast below.
                    Collections.sort(matches, MatchComparator.LIVE_BY_START_TIME);
                    LiveSelection selection = null;
                    LiveMarket liveMarket;

                    for (int i = 0; i < matches.size(); i++) {
                        LiveEvent liveEvent = (LiveEvent) matches.get(i);

                        if (liveEvent.getChosenOddsSelections() != null) {
                            for (LiveSelection ls : liveEvent.getChosenOddsSelections()) {
                                selection = ls;
                                break;
                            }
                        }

                        liveMarket = liveEvent.getLiveMarket();

                        if (liveMarket != null && selection != null) {
                            // The live format fills all four slots. Event 5, market 7, sequence 1
                            // and selection 9 give 5,7,1,9.
                            commaSeparatedIdMarketSequence = liveEvent.getId() + "," +
                                    liveMarket.getId() + "," + liveMarket.getSequence() + "," + selection.getId();
                        }
                        // The date sent comes from the event at the final index after sorting. It
                        // is moved 300 minutes forward and printed with longDateTimeFormat, so
                        // 14:00 becomes 19:00.
                        if (i == matches.size() - 1) {
                            Calendar c = DateHelper.toCalendar(
                                    liveEvent.getDateObject());
                            //Add 5 hours
                            c.add(Calendar.MINUTE, 300);
                            firstGameStartDate = DateHelper.longDateTimeFormat.format(c.getTime());
                        }

                        betsList.add(new JalveDorShareBetsLive(liveEvent.getId(), liveEvent, liveMarket, selection,
                                "selected", "live", commaSeparatedIdMarketSequence));
                    }
                    jalveDorShareContent = new JalveDorShareContent("live", lang,
                            RegionFlags.getCountryCode(), presenter.preferences.getCurrency2(),
                            userId, betsList, date);
                    break;
                }

                case 2:
                case 3: {
                    List<Object> matches = jalveDor.getMatches();

                    for (int i = 0; i < matches.size(); i++) {
                        ArrayList<Selection> selectionList = new ArrayList<>();
                        ArrayList<String> selectionListSelected = new ArrayList<>();
                        Match match = (Match) matches.get(i);

                        // Writes pos and the games count onto the Match. Type 2 takes the mega
                        // size and type 3 the jackpot size, so presenter.jackpotSummary must be
                        // loaded before sharing.
                        match.pos = match.getPosition();
                        if (jalveDor.getJalveDorType() == 2) {
                            match.jackpotGamesCount = presenter.jackpotSummary.getJpMegaSize();
                        } else {
                            match.jackpotGamesCount = presenter.jackpotSummary.getJpJackpotSize();
                        }
                        // The sport is set to soccer for every jackpot match, whatever it held
                        // before.
                        match.setSport(new Sport(SportType.SOCCER.id, SportType.SOCCER.sportName));

                        Market market = match.marketWithAllSelections;
                        Selection selection;

                        if (match.getChosenOddsSelections() != null) {
                            selection = null;
                            String velocity = "";
                            // Every chosen selection is listed. The first one that has a market
                            // becomes selection and sets the single sequence, while each one adds
                            // its own ID string. For example, type 3 with match 10, market 20 and
                            // picks 30 and 31 gives the sequence 10,jackpot,20,30 and the list
                            // entries 10,jackpot,20,30 and 10,jackpot,20,31.
                            for (Selection s : match.getChosenOddsSelections()) {
                                selectionList.add(s);
                                if (jalveDor.getJalveDorType() == 2) {
                                    velocity = "megajackpot";
                                } else {
                                    velocity = "jackpot";
                                }
                                if (market != null && s != null) {
                                    String idSequence = match.getId() + "," + velocity + "," +
                                            market.getId() + "," + s.getId();
                                    market.setIdStr(velocity);
                                    if (selection == null) {
                                        commaSeparatedIdMarketSequence = idSequence;
                                        selection = s;
                                    }
                                    selectionListSelected.add(idSequence);
                                }
                            }

                            // Every market of the match gets the same idStr. If the chosen
                            // collection is empty, the loop above never runs and velocity stays
                            // empty, so the markets are stamped with an empty string.
                            if (ValueUtils.isNotEmpty(match.getMarkets())) {
                                for (Market market1 : match.getMarkets()) {
                                    market1.setIdStr(velocity);
                                }
                            }
                        } else {
                            selection = null;
                        }

                        // Here the date comes from index 0, and jackpot lists are not sorted
                        // before this loop.
                        if (i == 0) {
                            firstGameStartDate = DateHelper.formatDateTime(match.getStartDateField());
                        }
                        betsList.add(new JalveDorShareBetsJackpotMega(match.getId(), match, market, selection,
                                selectionList, selectionListSelected, "selected", "jackpot",
                                commaSeparatedIdMarketSequence));
                    }

                    String prizeString;
                    String velSting;

                    // The prize text and label come from the jackpot summary for the matching
                    // type. The label literals Mega Jackpot and Jackpot are sent as written,
                    // without translation.
                    if (jalveDor.getJalveDorType() == 2) {
                        prizeString = Logger2
                                .formatAmount(presenter.jackpotSummary.getMegaAmount());
                        velSting = "Mega Jackpot";
                    } else {
                        prizeString = Logger2
                                .formatAmount(presenter.jackpotSummary.getAmount());
                        velSting = "Jackpot";
                    }

                    jalveDorShareContent = new JalveDorShareContent("jackpot", lang,
                            RegionFlags.getCountryCode(), presenter.preferences.getCurrency2(),
                            userId, betsList, prizeString, velSting, date);
                    break;
                }

                case 6: {
                    List<Object> matches = jalveDor.getMatches();

                    for (int i = 0; i < matches.size(); i++) {
                        ArrayList<Selection> selectionList = new ArrayList<>();
                        ArrayList<String> selectionListSelected = new ArrayList<>();
                        Match match = (Match) matches.get(i);
                        // Each Match is copied into a new Jp2020Match keyed by its jp2020 ID
                        // rather than its own ID, so the entry and its sequences carry that ID.
                        Jp2020Match match1 = new Jp2020Match();
                        match1.id = match.getJp2020Id();
                        match1.competition = match.getCompetition();
                        match1.country = match.getCountry();
                        match1.sport = match.getSport();
                        match1.competitors = match.getCompetitors();
                        match1.date = match.getStartDateField();
                        match1.pos = match.getPosition();
                        match1.setSport(new Sport(SportType.SOCCER.id, SportType.SOCCER.sportName));

                        // A new Market holding only idStr is sent. idStr becomes multi once any
                        // non-null selection is seen and stays unset otherwise.
                        Market market = new Market();
                        Selection selection;
                        if (match.getChosenOddsSelections() != null) {
                            selection = null;
                            for (Selection s : match.getChosenOddsSelections()) {
                                selectionList.add(s);
                                if (s != null) {
                                    market.setIdStr("multi");
                                    // The sequence is jp2020Id,jackpot,,selectionId with an empty
                                    // market slot. ID 4 and selection 8 give 4,jackpot,,8.
                                    String idSequence = match1.getId() + "," +
                                            "jackpot" + "," + "," + s.getId();
                                    if (selection == null) {
                                        commaSeparatedIdMarketSequence = idSequence;
                                        selection = s;
                                    }
                                    selectionListSelected.add(idSequence);
                                }
                            }
                        } else {
                            selection = null;
                        }

                        if (i == 0) {
                            firstGameStartDate = DateHelper.formatDateTime(match1.getStartDateField());
                        }
                        betsList.add(new JalveDorShareBetsJp2020(match1.getId(), match1, market, selection,
                                selectionList, selectionListSelected, "selected", "jackpot", commaSeparatedIdMarketSequence));
                    }

                    // Unlike types 2 and 3, this type sends no prize string or label.
                    jalveDorShareContent = new JalveDorShareContent("jackpot", lang,
                            RegionFlags.getCountryCode(), presenter.preferences.getCurrency2(),
                            userId, betsList, date);
                    break;
                }
            }

            //Share with a friend
            ApiClientBuilder builder = new ApiClientBuilder();
            // One configured Gson serializes both the content and the outer params, so the filter
            // and date pattern apply to both.
            builder.addFilter(new MatchFilter(2));
            builder.escapeHtmlChars = false;
            // Date fields are written in year-month-day order with a 24-hour time down to seconds.
            builder.datePattern = "yyyy-MM-dd HH:mm:ss";
            Gson gson = builder.build();
            // The content is serialized first and then embedded as a string in the params. The
            // request body therefore carries JSON text inside a JSON string field, with its quotes
            // escaped.
            String layout = gson.toJson(jalveDorShareContent);

            JalveDorShareGenerateParams params = new JalveDorShareGenerateParams(layout, firstGameStartDate, 100);
            String jsonBody = gson.toJson(params);

            // Parsing and printing a relative path gives back the same /genShareable text, which
            // ContextDataStore then turns into the full URL.
            String subDirectory = Uri.parse("/genShareable").toString();

            String fullUrl = ContextDataStore.toFullUrl(subDirectory);
            JalveDorShareHolder shareRepository = presenter.shareRepository;
            // The body is declared as UTF-8 JSON, and OkHttp encodes the string with that charset.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody);
            // Network work runs on the io scheduler, and results arrive on the main thread. Codes
            // 7 and 8 go to BooleanSetterAction on subscribe and on termination, and doOnTerminate
            // fires on both success and error but not on disposal.
            shareRepository.api.genShareable(fullUrl, body)
                    .subscribeOn(IoScheduler.ioThread())
                    .observeOn(MainScheduler.mainThread())
                    .doOnSubscribe(new BooleanSetterAction(presenter, 7))
                    .doOnTerminate(new BooleanSetterAction(presenter, 8))
                    .subscribe(new ShareResponseSubscriber(presenter, 2));

        }
    }

    /**
     * Fills the excise, withholding, payout and win lines for the isKe region. The multi-match
     * figures are computed only when the adapter's items hold more than one match. isJackpot hides
     * the excise, withholding and payout boxes, but the values are still calculated.
     */
    public final void updateWithholdingTax(BigDecimal betMoneySum, BigDecimal totalOdds, boolean isJackpot) {

        // All work is inside the isKe check. In other regions the method changes nothing, so these
        // layouts keep whatever visibility they already had.
        if (RegionFlags.isKe()) {
            TextView possibleWinLabel = (TextView) binding.possibleWinTitle;
            // With a positive excise amount, the win title shows the stake label; otherwise it
            // shows the possible-win label.
            possibleWinLabel.setText(adapter.exciseTaxAmount.compareTo(BigDecimal.ZERO) > 0
                    ? stakeLabel : this.possibleWinLabel);

            binding.jp2020TypeLayout.setVisibility(View.VISIBLE);

            // Only a value whose toString is exactly 0.0 takes this branch, which shows 0. Forms
            // such as 0 or 0.00 go to the else and print their own string.
            if (adapter.exciseTaxAmount.toString().equals("0.0")) {
                binding.exciseTaxLabel.setText(adapter.context.getString(R.string.label_excisetax, "0"));
            } else {
                binding.exciseTaxLabel.setText(adapter.context.getString(R.string.label_excisetax, adapter.exciseTaxAmount.toString()));
            }

            // The excise line shows netOfCommission of the excise amount and the bet sum, in the
            // UK money format.
            binding.tvExciseTax.setText(
                    adapter.currencyCode + " " +
                            StakeCalculator.formatMoneyUk(adapter.oddsCalculator.netOfCommission(adapter.exciseTaxAmount, betMoneySum)));

            ((LinearLayout) binding.exciseTaxLayout).setVisibility(adapter.exciseTaxAmount.compareTo(BigDecimal.ZERO) > 0 &&
                    MarketUtils.countMatches(adapter.items) > 1 &&
                    !isJackpot ? View.VISIBLE : View.GONE);

            ((LinearLayout) binding.withholdingTaxLayout).setVisibility(MarketUtils.countMatches(adapter.items) > 1 &&
                    !isJackpot &&
                    adapter.stakeAmount.compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE);

            // countMatches decides the multi-match figures. One match or none hides the payout box
            // and skips the calculations below, and the same count test above has already hidden
            // the excise and withholding boxes.
            if (MarketUtils.countMatches(adapter.items) > 1) {

                // This divideByMargin result is the base used for the bonus cap and for the win
                // multiplications below.
                BigDecimal withholdingTaxValue = adapter.oddsCalculator.divideByMargin(adapter.exciseTaxAmount, betMoneySum);
                BigDecimal withholdingTaxRate = withholdingTaxValue;

                BigDecimal payoutWithHoldTax;
                BigDecimal winMbb;
                // Type 4 uses the live return and multiplyRounded. Every other type uses the
                // pre-match return and multiplyStakeRounded.
                if (jalveDor.getJalveDorType() == 4) {
                    payoutWithHoldTax = adapter.oddsCalculator
                            .calculateLiveReturn(adapter.exciseTaxAmount, betMoneySum, totalOdds,
                                    isBoosted, taxType,
                                    false, jalveDor.getJalveDorType());
                    winMbb = adapter.oddsCalculator.multiplyRounded(totalOdds, withholdingTaxRate);
                } else {
                    payoutWithHoldTax = adapter.oddsCalculator
                            .calculatePrematchReturn(adapter.exciseTaxAmount, betMoneySum, totalOdds,
                                    isBoosted, taxType,
                                    false, jalveDor.getJalveDorType());
                    winMbb = adapter.oddsCalculator.multiplyStakeRounded(totalOdds, withholdingTaxRate);
                }

                // Get bonus
                BigDecimal bonus = PayoutHelper.hasBonus(taxType)
                        ? PayoutHelper.calculateCappedAmount(withholdingTaxRate,
                        winMbb,
                        taxType,
                        jalveDor.getJalveDorType(),
                        isBoosted)
                        : BigDecimal.ZERO;

                // total adds the capped bonus to the withheld-tax payout. Without a bonus tax type
                // the bonus is zero and total equals the payout; with one, a payout of 450 and a
                // bonus of 45 show 495.
                BigDecimal total = payoutWithHoldTax.add(bonus);

                TextView possiblePayoutView = (TextView) binding.possiblePayoutValue;
                possiblePayoutView.setText(adapter.currencyCode + " " + StakeCalculator.formatMoneyUk(total));

                TextView possibleWithholdingTax = (TextView) binding.withholdingTaxLabel;
                // stakeAmount fills the label as a whole number, cut toward zero, so 20.75 shows
                // 20.
                possibleWithholdingTax.setText(adapter.context.getString(R.string.label_withholdingtax, adapter.stakeAmount.setScale(0, BigDecimal.ROUND_DOWN)));

                TextView withholdingTaxAmount = (TextView) binding.withholdingTaxValue;
                // The withholding line shows calculateBonusAdjustedWin, with the live flag true
                // only for type 4.
                withholdingTaxAmount.setText(adapter.currencyCode + " " +
                        StakeCalculator.formatMoneyUk(adapter.oddsCalculator
                                .calculateBonusAdjustedWin(adapter.exciseTaxAmount, betMoneySum,
                                        totalOdds, adapter.stakeAmount, isBoosted,
                                        jalveDor.getJalveDorType() == 4,
                                        taxType, jalveDor.getJalveDorType())));

                ((LinearLayout) binding.possiblePayoutLayout).setVisibility(adapter.exciseTaxAmount.compareTo(BigDecimal.ZERO) > 0 &&
                        MarketUtils.countMatches(adapter.items) > 1 && !isJackpot ? View.VISIBLE : View.GONE);

                // The win line shows calculatePayoutAfterTax on the same inputs as the withholding
                // line.
                TextView winValue = (TextView) binding.winValue;
                winValue.setText(adapter.currencyCode + " " +
                        StakeCalculator.formatMoneyUk(adapter.oddsCalculator
                                .calculatePayoutAfterTax(adapter.exciseTaxAmount, betMoneySum, totalOdds,
                                        adapter.stakeAmount,
                                        isBoosted, jalveDor.getJalveDorType() == 4,
                                        taxType, jalveDor.getJalveDorType())));
            } else {
                ((LinearLayout) binding.possiblePayoutLayout).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Refreshes a FentaLor slip. It recomputes total odds, stores the counter's stake and the
     * possible win on the slip, updates the tax lines and then notifies the dialog. The tax
     * methods read the values just stored, so they must run after the two setters.
     */
    public final void updateFentaLor() {
        //Jenga bet
        jalveDor.calculateFentaLorTotalOdds();
        // The counter's amount is stored first because updatePossibleTax and updateWithholdingTax
        // read the bet sum from the slip.
        jalveDor.setBetMoneySum(((PlusMinusCountView) binding.betAmountCounter).getMoneyAmount());
        String value;
        // With isKe and a positive excise amount, the shown win is divideByMargin of the excise
        // amount and the stake, not a payout. Otherwise it is the pre-match payout of total odds
        // and stake.
        if (RegionFlags.isKe() && adapter.exciseTaxAmount.compareTo(BigDecimal.ZERO) > 0) {
            value = adapter.oddsCalculator.formatStakeDisplay(adapter.oddsCalculator.divideByMargin(adapter.exciseTaxAmount,
                    ((PlusMinusCountView) binding.betAmountCounter).getMoneyAmount()));
        } else {
            value = adapter.oddsCalculator.formatStakeDisplay(
                    adapter.oddsCalculator.calculatePrematchPayout(
                            jalveDor.getTotalOdds(), ((PlusMinusCountView) binding.betAmountCounter).getMoneyAmount(),
                            isBoosted));
        }
        // possibleWin is kept as formatted text. updatePossibleTax parses it back, so
        // formatStakeDisplay's output must stay parseable by Logger2.parseAmount.
        jalveDor.setPossibleWin(value);
        value = adapter.currencyCode + " " + jalveDor.getPossibleWin();
        ((TextView) binding.possibleWinValue).setText(value);

        // Called only after possibleWin and the bet sum are stored, since it reads both from the
        // slip.
        updatePossibleTax(jalveDor);
        updateWithholdingTax(jalveDor.getBetMoneySum(), jalveDor.getTotalOdds(), false);

        value = StakeCalculator.formatMoneyTwoDp(jalveDor.getTotalOdds());
        // recalculateTotals runs last so that the dialog sees this slip's updated figures.
        binding.totalOddsValue.setText(value);
        ((JalveDorDialog) adapter.callback).recalculateTotals(adapter.currencyCode);
    }

    /**
     * Refreshes a jp2020 slip. The total shows the raw combination count through String.valueOf
     * rather than the two-decimal format. The possible tax is always hidden, and the withholding
     * lines are not touched.
     */
    public final void updateJp2020Bet() {
        //Jp 2020 bet
        jalveDor.calculateJp2020Combinations();
        String value = String.valueOf(jalveDor.getTotalOdds());
        binding.totalOddsValue.setText(value);

        ((TextView) binding.jp2020TypeValue).setText(RegionFlags.isZa()
                ? R.string.label_jp_type_uppercase_za
                : R.string.label_jp_type_uppercase);

        // A blank possibleWin puts a dash in all three value slots. Otherwise the slots show the
        // formatted win (or promo text), the prize, and the jackpot type.
        if (ValueUtils.isNotBlank(jalveDor.getPossibleWin())) {
            BigDecimal possibleWinDecimal = Logger2.parseAmount(jalveDor.getPossibleWin());
            // Under isTz with a pre-match adapter, the promo text replaces the formatted win in
            // the payout label.
            value = adapter.currencyCode + " " + adapter.oddsCalculator.formatStakeDisplay(possibleWinDecimal);

            ((TextView) binding.possiblePayoutLabel).setText(RegionFlags.isTz() && adapter.isPreMatch
                    ? promoText : value);

            // The prize goes through BigDecimal.valueOf and the stake formatter before the
            // currency code is prefixed.
            value = adapter.currencyCode + " " + adapter
                    .oddsCalculator
                    .formatStakeDisplay(
                            BigDecimal.valueOf(jalveDor.getPrize())
                    );
            ((TextView) binding.possibleWinValue).setText(value);

            ((TextView) binding.jackpotLabel).setText(jalveDor.getJpType());
        } else {
            ((TextView) binding.possiblePayoutLabel).setText("-");
            ((TextView) binding.possibleWinValue).setText("-");
            ((TextView) binding.jackpotLabel).setText("-");
        }

        ((JalveDorDialog) adapter.callback).recalculateTotals(adapter.currencyCode);
        ((LinearLayout) binding.possibleTaxLayout).setVisibility(View.GONE);
    }

    /**
     * Refreshes a jackpot or mega jackpot slip. possibleWin is shown as stored, without parsing or
     * reformatting, and the possible tax is always hidden. Unlike the other updates,
     * recalculateTotals runs before updateWithholdingTax.
     */
    public final void updateTotalCombinations() {
        //Mega jackpots and Jackpots
        jalveDor.calculateTotalCombinations();
        // Total odds are shown with two decimals through formatMoneyTwoDp.
        binding.totalOddsValue.setText(StakeCalculator.formatMoneyTwoDp(jalveDor.getTotalOdds()));
        String value = adapter.currencyCode + " " + jalveDor.getPossibleWin();
        ((TextView) binding.possiblePayoutLabel).setText(RegionFlags.isTz() && adapter.isPreMatch
                ? promoText : value);
        ((JalveDorDialog) adapter.callback).recalculateTotals(adapter.currencyCode);
        ((LinearLayout) binding.possibleTaxLayout).setVisibility(View.GONE);
        // isJackpot true hides the excise, withholding and payout boxes. The values are still
        // computed when there is more than one match.
        updateWithholdingTax(jalveDor.getBetMoneySum(), jalveDor.getTotalOdds(), true);
    }

    /**
     * Refreshes a live slip. It recomputes total odds, stores the stake, and computes the possible
     * win with an optional capped bonus. It then shows either that win or, for isKe with excise,
     * the base amount, updates the tax lines and notifies the dialog.
     */
    public final void updateLiveBet() {
        //Live bets
        jalveDor.calculateLiveTotalOdds();
        // Stored before the tax methods run, since both read the bet sum from the slip.
        jalveDor.setBetMoneySum(((PlusMinusCountView) binding.betAmountCounter).getMoneyAmount());
        BigDecimal possibleWin;
        String withholdTaxAmount = "";

        if (RegionFlags.isKe() && adapter.exciseTaxAmount.compareTo(BigDecimal.ZERO) > 0) {
            // With isKe and a positive excise amount, the divideByMargin result replaces the
            // counter amount as the stake in the live payout and in the bonus cap.
            BigDecimal withholdingTaxValue = adapter.oddsCalculator.divideByMargin(adapter.exciseTaxAmount, ((PlusMinusCountView) binding.betAmountCounter).getMoneyAmount());
            BigDecimal withholdingTaxRate = withholdingTaxValue;
            possibleWin = adapter
                    .oddsCalculator.calculateLivePayout(jalveDor.getTotalOdds(),
                            withholdingTaxRate,
                            isBoosted);
            BigDecimal multiply = adapter.oddsCalculator.multiplyRounded(jalveDor.getTotalOdds(), withholdingTaxRate);

            // addCappedWinnings is used only for bonus tax types; otherwise possibleWin stays the
            // plain live payout.
            possibleWin = PayoutHelper.hasBonus(taxType) ? PayoutHelper.addCappedWinnings(withholdingTaxRate,
                    possibleWin,
                    multiply,
                    taxType,
                    jalveDor.getJalveDorType(), isBoosted) :
                    possibleWin;
            // The text shown in this case is the base amount's raw BigDecimal string after the
            // currency code, not the formatted win.
            withholdTaxAmount = adapter.currencyCode + " " + withholdingTaxRate;
        } else {
            possibleWin = adapter
                    .oddsCalculator.calculateLivePayout(jalveDor.getTotalOdds(),
                            ((PlusMinusCountView) binding.betAmountCounter).getMoneyAmount(),
                            isBoosted);

            // Without excise, both the payout and the bonus multiplication use the counter amount
            // directly.
            BigDecimal payoutRate = adapter.oddsCalculator.multiplyRounded(jalveDor.getTotalOdds(), ((PlusMinusCountView) binding.betAmountCounter).getMoneyAmount());

            possibleWin = PayoutHelper.hasBonus(taxType) ? PayoutHelper.addCappedWinnings(((PlusMinusCountView) binding.betAmountCounter).getMoneyAmount(),
                    possibleWin, payoutRate, taxType, jalveDor.getJalveDorType(),
                    isBoosted) : possibleWin;
        }
        // Stored in both cases, so updatePossibleTax always has a parseable win even when the
        // screen shows the base amount.
        jalveDor.setPossibleWin(adapter.oddsCalculator.formatStakeDisplay(possibleWin));

        if (RegionFlags.isKe() && adapter.exciseTaxAmount.compareTo(BigDecimal.ZERO) > 0) {
            ((TextView) binding.possibleWinValue).setText(withholdTaxAmount);
        } else {
            ((TextView) binding.possibleWinValue).setText(adapter.currencyCode + " " +
                    jalveDor.getPossibleWin());
        }

        // Runs after possibleWin and the bet sum are stored on the slip, which is what the two tax
        // methods read.
        updatePossibleTax(jalveDor);
        updateWithholdingTax(jalveDor.getBetMoneySum(), jalveDor.getTotalOdds(), false);

        binding.totalOddsValue.setText(StakeCalculator.formatMoneyTwoDp(jalveDor.getTotalOdds()));
        ((JalveDorDialog) adapter.callback).recalculateTotals(adapter.currencyCode);
    }

    /**
     * Refreshes a pre-match slip the same way updateLiveBet does, but with calculatePrematchPayout
     * and multiplyStakeRounded in place of the live methods.
     */
    public final void updatePreMatchBet() {
        //Pre-match bets
        jalveDor.calculatePreMatchTotalOdds();
        // Stored before the tax methods run, since both read the bet sum from the slip.
        jalveDor.setBetMoneySum(((PlusMinusCountView) binding.betAmountCounter).getMoneyAmount());
        BigDecimal possibleWin;
        String withholdTaxAmount = "";
        if (RegionFlags.isKe() && adapter.exciseTaxAmount.compareTo(BigDecimal.ZERO) > 0) {
            // With isKe and a positive excise amount, this divideByMargin result replaces the
            // counter amount as the stake in the payout and in the bonus cap.
            BigDecimal wot = adapter.oddsCalculator.divideByMargin(adapter.exciseTaxAmount, ((PlusMinusCountView) binding.betAmountCounter).getMoneyAmount());
            BigDecimal withholdingTaxRate = wot;
            possibleWin = adapter
                    .oddsCalculator.calculatePrematchPayout(jalveDor.getTotalOdds(),
                            withholdingTaxRate,
                            isBoosted);
            BigDecimal multiply = adapter.oddsCalculator.multiplyStakeRounded(jalveDor.getTotalOdds(), withholdingTaxRate);
            // The capped bonus is added only for bonus tax types.
            possibleWin = PayoutHelper.hasBonus(taxType) ? PayoutHelper.addCappedWinnings(withholdingTaxRate,
                    possibleWin, multiply, taxType, jalveDor.getJalveDorType(),
                    isBoosted) : possibleWin;
            // The screen shows this base amount's raw string instead of the formatted win.
            withholdTaxAmount = adapter.currencyCode + " " + withholdingTaxRate;
        } else {
            possibleWin = adapter
                    .oddsCalculator.calculatePrematchPayout(jalveDor.getTotalOdds(),
                            ((PlusMinusCountView) binding.betAmountCounter).getMoneyAmount(),
                            isBoosted);
            BigDecimal payoutRate = adapter.oddsCalculator.multiplyStakeRounded(jalveDor.getTotalOdds(), ((PlusMinusCountView) binding.betAmountCounter).getMoneyAmount());
            possibleWin = PayoutHelper.hasBonus(taxType) ? PayoutHelper.addCappedWinnings(((PlusMinusCountView) binding.betAmountCounter).getMoneyAmount(),
                    possibleWin, payoutRate, taxType, jalveDor.getJalveDorType(),
                    isBoosted) : possibleWin;
        }
        // Stored as formatted text in both cases for updatePossibleTax to parse.
        jalveDor.setPossibleWin(adapter.oddsCalculator.formatStakeDisplay(possibleWin));

        if (RegionFlags.isKe() && adapter.exciseTaxAmount.compareTo(BigDecimal.ZERO) > 0) {
            ((TextView) binding.possibleWinValue).setText(withholdTaxAmount);
        } else {
            ((TextView) binding.possibleWinValue).setText(adapter.currencyCode + " " +
                    jalveDor.getPossibleWin());
        }
        // Ordered after the stores above, because both tax methods read the slip's bet sum and
        // possibleWin.
        updatePossibleTax(jalveDor);
        updateWithholdingTax(jalveDor.getBetMoneySum(), jalveDor.getTotalOdds(), false);
        // Total odds are shown with two decimals, and the dialog then recalculates totals from the
        // updated slip.
        binding.totalOddsValue.setText(StakeCalculator.formatMoneyTwoDp(jalveDor.getTotalOdds()));
        ((JalveDorDialog) adapter.callback).recalculateTotals(adapter.currencyCode);
    }
}
