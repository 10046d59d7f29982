/*
 * Displays the detail of one jackpot bet as a RecyclerView list that mixes three kinds of row: a
 * DraveNor header, a Jp2020HistoryResponse combinations summary, and one JackpotEvent card per
 * match. getItemViewType maps each item's class to a layout id. onCreateViewHolder inflates that
 * layout into the matching holder and passes this adapter to it. onBindViewHolder switches on the
 * holder's l value, using the same layout ids. Holders read the shared adapter state (currency,
 * betStatus, selectable and context) through their adapter reference, so those values should be
 * set before rows bind, and a change shows only on rows bound after it.
 */
package app.gardavia;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.BaseListAdapter;
import adapters.BaseViewHolder;
import compat.ColorResolver;
import app.text.StringUtils;
import app.ui.DateHelper;
import app.ui.ThemeUtils;
import app.ui.ValueUtils;
import app.util3.Logger2;

import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.bet_history.JackpotEvent;
import com.evtario.sportpesa.data.models.bet_history.Jp2020HistoryResponse;
import com.evtario.sportpesa.data.models.bet_history.SubcategoryJp;
import com.evtario.sportpesa.tz.R;

import java.text.NumberFormat;

/**
 * Gets items, context, inflate and unknownViewTypeException from BaseListAdapter, and adds the
 * bet-specific state and the three-way row binding.
 */
public final class DraveNorDetailAdapter4 extends BaseListAdapter {

    /**
     * Goes before every amount in the combinations block as currency followed by a space, then the
     * formatted amount or "-".
     */
    public String currency;
    /**
     * Each event card compares this case-insensitively with "refund" and leaves the result line
     * empty when it matches. It must be non-null before any card binds, because equalsIgnoreCase
     * is called on it directly.
     */
    public String betStatus;

    public NumberFormat amountFormat;
    /**
     * Boxed flag that starts as false. Cards read it to make the pick row clickable, to show its
     * image, and to hide backgroundTasks on the last row.
     */
    public Boolean selectable = false;
    public DraveNorListener listener;

    // The fields above under the names the bet detail rows read.
    public final String getCurrency() { return currency; }
    public final NumberFormat getAmountFormat() { return amountFormat; }
    /**
     * Only affects rows bound after the call, because the flag is read inside onBindViewHolder and
     * nowhere else.
     */
    public final void setSelectable(boolean selectable) { this.selectable = selectable; }

    /**
     * This is the same card layout that getItemViewType falls back to for any item that is neither
     * a header nor a response.
     */
    @Override
    public int getDefaultLayoutId() {
        return R.layout.adapter_dravenor_detail_jp2020_card;
    }

    /**
     * Lets the base adapter show its loading-more message using this string resource.
     */
    @Override
    public int getLoadingMoreMessageId() {
        return R.string.loading_more_items;
    }

    /**
     * The view type is the layout id itself, so onCreateViewHolder and onBindViewHolder switch on
     * the same constants; DraveNor rows are headers, Jp2020HistoryResponse rows are the
     * combinations block, and anything else is treated as an event card.
     */
    @Override
    public int getItemViewType(int pos) {
        // The instanceof checks run in order. A null item fails both checks and gets the card
        // type, and the card bind then returns early without touching the views.
        if (items.get(pos) instanceof DraveNor)
            return R.layout.adapter_bet_history_detail_header;
        if (items.get(pos) instanceof Jp2020HistoryResponse)
            return R.layout.adapter_bet_history_detail_combinations;
        else
            return R.layout.adapter_dravenor_detail_jp2020_card;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The switch below runs on baseHolder.l, and its cases are the same layout ids that
        // getItemViewType returns and onCreateViewHolder inflates.
        BaseViewHolder baseHolder = (BaseViewHolder) holder;

        switch (baseHolder.l) {
            // Header rows hand all of their binding to DraveNorItemViewHolder.bind.
            case R.layout.adapter_bet_history_detail_header:
                ((DraveNorItemViewHolder) baseHolder)
                        .bind((DraveNor) items.get(position));
                break;
            case R.layout.adapter_bet_history_detail_combinations:
                final CombinationViewHolder combinationVh =
                        (CombinationViewHolder)baseHolder;
                final Jp2020HistoryResponse response =
                        (Jp2020HistoryResponse) items.get(position);
                // A null response returns before any view changes, so a recycled holder keeps
                // whatever it showed before.
                if(response ==  null)
                    return;
                // The six-row combinations block is shown only when the bet type contains "/" and
                // the status equals "win" in any letter case; otherwise contentGroup is hidden.
                // The number before the first "/" is parsed as the total, and a non-numeric value
                // there throws NumberFormatException.
                if (response.getBetType().contains("/") &&
                        response.getBetStatus()
                                .equalsIgnoreCase("win")){
                    int betTypeTotal
                            = Integer.parseInt(response.getBetType().split("/")[0]);
                    ((LinearLayout) combinationVh.binding.contentGroup).setVisibility(View.VISIBLE);

                    // Starting five below the total gives six labels that end exactly at the
                    // total. For "17/17" the rows read 12/17, 13/17, 14/17, 15/17 and 16/17
                    // through the post-increments, and the last row, which has no increment, reads
                    // 17/17.
                    int betTypeWin = betTypeTotal - 5;
                    ((TextView) combinationVh.binding.primaryButton).setText(betTypeWin++
                            + "/" + betTypeTotal);

                    // Sub-categories are paired in descending order with ascending labels.
                    // Sub-category 5 goes with the lowest count (total-5), 4 with total-4, and so
                    // on down to sub-category 1, with the jackpot paired with total/total.
                    SubcategoryJp subCatOne = response.getCategories()
                            .getSubCategory5();

                    // If a category is missing, its row is dimmed to half opacity and both its
                    // combinations count and its amount show "-". A present category is drawn at
                    // full opacity.
                    combinationVh.binding.frame
                            .setAlpha(subCatOne == null ? 0.5f : 1f);

                    ((TextView) combinationVh.binding.iconThree).setText("" +
                            (subCatOne == null ? "-" :
                                    subCatOne.getNumberOfCombinations()) +
                            combinationVh.adapter.context
                                    .getString(R.string.combs_label));

                    // The amount label is the currency, a space and Logger2.formatAmount of the
                    // amount's long value, and setAppendedText writes the result into the footer
                    // view.
                    StringUtils.setAppendedText(
                            new StringBuilder().append(combinationVh.adapter.currency).append(" "),
                            subCatOne == null ? "-" : Logger2
                                    .formatAmount(subCatOne.getAmount().longValue()),
                            (TextView) combinationVh.binding.footer);


                    ((TextView) combinationVh.binding.bottomView).setText(betTypeWin++
                            + "/" + betTypeTotal);

                    // This is the second row (total-4). It uses the same dim-or-fill pattern as
                    // the first, with views rowFive, iconTwo and textFive.
                    SubcategoryJp subCatTwo = response.getCategories()
                            .getSubCategory4();

                    combinationVh.binding.rowFive
                            .setAlpha(subCatTwo == null ? 0.5f : 1f);

                    ((TextView) combinationVh.binding.iconTwo).setText("" +
                            (subCatTwo == null ? "-" :
                                    subCatTwo.getNumberOfCombinations()) +
                            combinationVh.adapter.context
                                    .getString(R.string.combs_label));

                    StringUtils.setAppendedText(
                            new StringBuilder().append(combinationVh.adapter.currency).append(" "),
                            subCatTwo == null ? "-" : Logger2
                                    .formatAmount(subCatTwo.getAmount().longValue()),
                            combinationVh.binding.textFive);


                    ((TextView) combinationVh.binding.fieldTwo).setText(betTypeWin++
                            + "/" + betTypeTotal);
                    // This is the third row (total-3), with views rowFour, iconOne and textFour.
                    SubcategoryJp subCatThree = response.getCategories()
                            .getSubCategory3();

                    ((LinearLayout) combinationVh.binding.rowFour)
                            .setAlpha(subCatThree == null ? 0.5f : 1f);

                    ((TextView) combinationVh.binding.iconOne).setText("" +
                            (subCatThree == null ? "-" : subCatThree
                                    .getNumberOfCombinations()) +
                            combinationVh.adapter.context
                                    .getString(R.string.combs_label));

                    StringUtils.setAppendedText(
                            new StringBuilder().append(combinationVh.adapter.currency).append(" "),
                            subCatThree == null ? "-" : Logger2
                                    .formatAmount(subCatThree.getAmount().longValue()),
                            combinationVh.binding.textFour);


                    ((TextView) combinationVh.binding.fieldOne).setText(betTypeWin++
                            + "/" + betTypeTotal);
                    // This is the fourth row (total-2), with views rowThree, extraOne and
                    // textThree.
                    SubcategoryJp subCatFour = response.getCategories()
                            .getSubCategory2();

                    ((LinearLayout) combinationVh.binding.rowThree)
                            .setAlpha(subCatFour == null ? 0.5f : 1f);

                    ((TextView) combinationVh.binding.extraOne).setText("" +
                            (subCatFour == null ? "-" : subCatFour
                                    .getNumberOfCombinations()) +
                            combinationVh.adapter.context
                                    .getString(R.string.combs_label));

                    StringUtils.setAppendedText(
                            new StringBuilder().append(combinationVh.adapter.currency).append(" "),
                            subCatFour == null ? "-" : Logger2
                                    .formatAmount(subCatFour.getAmount().longValue()),
                            combinationVh.binding.textThree);


                    ((TextView) combinationVh.binding.spinnerTwo).setText(betTypeWin++
                            + "/" + betTypeTotal);
                    // This is the fifth row (total-1), with views rowTwo, iconFour and textTwo.
                    SubcategoryJp subCatFive = response.getCategories()
                            .getSubCategory1();

                    combinationVh.binding.rowTwo
                            .setAlpha(subCatFive == null ? 0.5f : 1f);

                    ((TextView) combinationVh.binding.iconFour).setText("" +
                            (subCatFive == null ? "-" : subCatFive
                                    .getNumberOfCombinations()) +
                            combinationVh.adapter.context
                                    .getString(R.string.combs_label));

                    StringUtils.setAppendedText(
                            new StringBuilder().append(combinationVh.adapter.currency).append(" "),
                            subCatFive == null ? "-" : Logger2
                                    .formatAmount(subCatFive.getAmount().longValue()),
                            combinationVh.binding.textTwo);

                    ((TextView) combinationVh.binding.spinnerOne).setText(betTypeWin +
                            "/" + betTypeTotal);
                    // The jackpot category fills the last row, which is labelled total/total. When
                    // it is null, that row is dimmed and shows "-" like the others.
                    SubcategoryJp jackpot =
                            response.getCategories().getJackpot();

                    combinationVh.binding.rowOne
                            .setAlpha(jackpot == null ? 0.5f : 1f);

                    ((TextView) combinationVh.binding.secondaryButton).setText("" +
                            (jackpot == null ? "-" : jackpot
                                    .getNumberOfCombinations()) +
                            combinationVh.adapter.context
                                    .getString(R.string.combs_label));

                    StringUtils.setAppendedText(
                            new StringBuilder().append(combinationVh.adapter.currency).append(" "),
                            jackpot == null ? "-" : Logger2
                                    .formatAmount(jackpot.getAmount().longValue()),
                            combinationVh.binding.textOne);
                }else
                    ((LinearLayout) combinationVh.binding.contentGroup).setVisibility(View.GONE);

                // This runs whether or not the win branch ran, so a response with winner games
                // always updates the picks heading. The denominator counts every list item except
                // two, meaning the header and the combinations row. For example, 15 items give
                // "(winnerGames/13)".
                if (ValueUtils.isNotBlank(response.getWinnerGames())){
                    String totalGames = String.valueOf(
                            combinationVh.adapter.items.size() - 2);
                    combinationVh.binding.tvYourPicks
                            .setText(context.getString(R.string.your_picks_label) +
                                    " (" + response.getWinnerGames()
                                    + "/" + totalGames + ")");
                }
                break;

            case R.layout.adapter_dravenor_detail_jp2020_card:
                // Event card rows: the match name, the result, the kickoff time, the event number,
                // the user's picks, and a check icon per outcome.
                final DraveNorCardViewHolder cardViewHolder = (DraveNorCardViewHolder) baseHolder;
                JackpotEvent transactionItem = (JackpotEvent) items.get(position);
                // A null event returns before any view changes, so the recycled holder keeps its
                // earlier content.
                if(transactionItem ==  null)
                    return;

                ((LinearLayout) cardViewHolder.binding.variantTask2).setVisibility(View.VISIBLE);
                ((TextView) cardViewHolder.binding.foregroundTasks).setText(transactionItem.getCompetitorHome() + " \u2012 " +
                        transactionItem.getCompetitorAway());
                ((TextView) cardViewHolder.binding.connectTasks).setText(
                        cardViewHolder.adapter.
                                betStatus.equalsIgnoreCase("refund")
                                ?
                                "" :
                                cardViewHolder.adapter.
                                        context.getString(R.string.label_result, transactionItem.getScore()));
                ((TextView) cardViewHolder.binding.collectConfigTask).
                        setText(DateHelper.formatShortDateTime(transactionItem.getKickoffTime()));

                ((TextView) cardViewHolder.binding.variantTask0).setText(transactionItem.getEventNumber().toString());

                // The flag is read once here and drives both the row's clickability and the
                // visibility of its image.
                boolean checkVisibility = cardViewHolder.adapter
                        .selectable;

                ((LinearLayout) cardViewHolder.binding.loadOrIdpTask)
                        .setClickable(checkVisibility);
                ((ImageView) cardViewHolder.binding.accountConfigTask)
                        .setVisibility(checkVisibility ? View.VISIBLE : View.GONE);

                // Picks are joined with " ," and there is no separator after the last one. For
                // example, ["Home", "Draw"] becomes "Home ,Draw". An empty list gives an empty
                // string, so the label gets only the leading space.
                StringBuilder picksString = new StringBuilder();
                for (int i = 0; i < transactionItem.getUserPicks().size(); i++) {
                    picksString.append(transactionItem.getUserPicks().get(i));
                    if (i < transactionItem.getUserPicks().size() - 1) {
                        picksString.append(" ,");
                    }
                }
                ((TextView) cardViewHolder.binding.config)
                        .setText(cardViewHolder.adapter
                                .context.getString(R.string.label_pick, " " + picksString));

                // Only the last adapter position hides serviceTasks, and on that row
                // backgroundTasks shows only when the list is not selectable. Every other card
                // shows serviceTasks and hides backgroundTasks.
                if (position == cardViewHolder.adapter.getItemCount() - 1) {
                    ((View) cardViewHolder.binding.serviceTasks).setVisibility(View.GONE);
                    ((View) cardViewHolder.binding.backgroundTasks).setVisibility(
                            cardViewHolder.adapter.selectable ? View.GONE : View.VISIBLE);
                } else {
                    ((View) cardViewHolder.binding.serviceTasks).setVisibility(View.VISIBLE);
                    ((View) cardViewHolder.binding.backgroundTasks).setVisibility(View.GONE);
                }
                // resultPick must be non-null because contains is called on it. Each of Home, Draw
                // and Away gets the win check tinted with loading_indicator when resultPick
                // contains that word, matched case-sensitively. Otherwise it gets the lost check
                // tinted with the theme's ic_lost_check attribute. After the loop, an icon stays
                // visible only if the user picked that outcome and resultPick is not blank.
                String resultPick = transactionItem.getResultPick();
                for (int i = 0; i < 3; i++) {
                    ((ImageView) cardViewHolder.binding.lptagTask).
                            setImageResource(resultPick.contains("Home") ?
                                    R.drawable.ic_win_check : R.drawable.ic_lost_check);

                    ((ImageView) cardViewHolder.binding.variantTask1).
                            setImageResource(resultPick.contains("Draw") ?
                                    R.drawable.ic_win_check : R.drawable.ic_lost_check);

                    ((ImageView) cardViewHolder.binding.siteSettingsTask).
                            setImageResource(resultPick.contains("Away") ?
                                    R.drawable.ic_win_check : R.drawable.ic_lost_check);

                    // Tint each result icon by whether it matches the result
                    ((ImageView) cardViewHolder.binding.lptagTask)
                            .setColorFilter(
                            resultPick.contains("Home") ?
                                    ColorResolver.getColor(cardViewHolder.adapter.context,
                                            R.color.loading_indicator)
                                    : ThemeUtils.resolveAttrData(
                                    cardViewHolder.adapter.context,
                                    R.attr.ic_lost_check));

                    ((ImageView) cardViewHolder.binding.variantTask1).setColorFilter(
                            resultPick.contains("Draw") ?
                                    ColorResolver.getColor(cardViewHolder.adapter.context,
                                            R.color.loading_indicator)
                                    : ThemeUtils.resolveAttrData(
                                    cardViewHolder.adapter.context,
                                    R.attr.ic_lost_check));

                    ((ImageView) cardViewHolder.binding.siteSettingsTask).setColorFilter(
                            resultPick.contains("Away") ?
                                    ColorResolver.getColor(cardViewHolder.adapter.context,
                                            R.color.loading_indicator)
                                    : ThemeUtils.resolveAttrData(
                                    cardViewHolder.adapter.context,
                                    R.attr.ic_lost_check));
                }

                ((ImageView) cardViewHolder.binding.lptagTask).setVisibility(transactionItem.getUserPicks().contains("Home") &&
                        ValueUtils.isNotBlank(resultPick) ?
                        View.VISIBLE : View.GONE);
                ((ImageView) cardViewHolder.binding.variantTask1).setVisibility(transactionItem.getUserPicks().contains("Draw") &&
                        ValueUtils.isNotBlank(resultPick) ?
                        View.VISIBLE : View.GONE);
                ((ImageView) cardViewHolder.binding.siteSettingsTask).setVisibility(transactionItem.getUserPicks().contains("Away") &&
                        ValueUtils.isNotBlank(resultPick) ?
                        View.VISIBLE : View.GONE);
                // The card case ends here. Any holder whose l matches none of the three ids gets
                // no binding at all.
                break;
        }

    }

    /**
     * Each holder receives this adapter, which is how the bind code reaches currency, context,
     * items and selectable through holder.adapter.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case R.layout.adapter_bet_history_detail_header:
                return new DraveNorItemViewHolder(this,
                        inflate(parent, R.layout.adapter_bet_history_detail_header));
            case R.layout.adapter_bet_history_detail_combinations:
                return new CombinationViewHolder(this,
                        inflate(parent, R.layout.adapter_bet_history_detail_combinations));
            case R.layout.adapter_dravenor_detail_jp2020_card:
                return new DraveNorCardViewHolder(this,
                        inflate(parent, R.layout.adapter_dravenor_detail_jp2020_card));
            default:
                // Any view type other than the three layout ids that getItemViewType produces is
                // rejected with the base adapter's exception.
                throw unknownViewTypeException();
        }
    }
}
