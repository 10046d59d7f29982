/*
 * Binds a RecyclerView list whose items are told apart by their runtime type: DraveNor items
 * become a header, LNMarket items a market row, and every other item a ball card built from nested
 * lists. getItemViewType returns a layout resource ID as the view type, onCreateViewHolder
 * inflates that layout and picks the matching holder, and onBindViewHolder compares the holder's l
 * value against the same three IDs. onAttach fills the inflater and typeface from the context it
 * is given.
 */
package app.gardavia;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.BaseListAdapter;
import adapters.BaseViewHolder;
import app.ui.DateHelper;
import app.ui.ValueUtils;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.bet_history.LNMarket;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.utils.views.auto_flow_layout.AutoFlowLayout;

import java.text.NumberFormat;
import java.util.List;

/**
 * Shows a bet history detail with three row kinds: a DraveNor header, LNMarket rows, and ticket
 * rows that hold ball lists.
 */
public final class DraveNorDetailAdapter extends BaseListAdapter {
    public String currency;
    public boolean taxEnabled;
    public NumberFormat numberFormat;
    public LayoutInflater inflater;
    public Typeface typeface;

    @Override
    public void onAttach(Context c) {
        // The superclass hook runs before the inflater and typeface are set; both fields remain
        // null until this method has been called.
        super.onAttach(c);
        this.inflater = LayoutInflater.from(c);
        this.typeface = androidx.core.content.res.ResourcesCompat.getFont(c, R.font.roboto_light);
    }

    @Override
    public int getItemViewType(int position) {
        // The instanceof checks are false for a null item, so a null element falls through to the
        // ticket layout.
        if (items.get(position) instanceof DraveNor) {
            return R.layout.adapter_bet_history_detail_ln_header;
        }
        if (items.get(position) instanceof LNMarket) {
            return R.layout.adapter_bet_history_detail_ln_market;
        }
        // Anything that is neither DraveNor nor LNMarket is treated as a ticket row and must be
        // a List, or the cast in onBindViewHolder fails.
        return R.layout.adapter_dravenor_detail_ln_card;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        // viewHolder.l is compared against the same layout IDs that getItemViewType returns; a
        // holder with any other value reaches default and is left unbound.
        switch (viewHolder.l) {
            case R.layout.adapter_dravenor_detail_ln_card:
                BallsViewHolder betsView = (BallsViewHolder) viewHolder;
                List tickets = (List) items.get(position);
                // Each ticket item holds up to two groups, and each group holds a list of regular
                // balls and optionally a list of super balls. For [[], [[4, 9], [2]]] the first
                // group is empty but the second is not, so this is true; for [] or [[]] it is
                // false, and a null item also gives false.
                boolean isResultTicket = tickets != null && !tickets.isEmpty() && (ValueUtils.isNotEmpty((List) tickets.get(0)) || (tickets.size() > 1 && ValueUtils.isNotEmpty((List) tickets.get(1))));
                LinearLayout mainBallsRow = (LinearLayout) betsView.binding.l;
                // Visibility is set on every bind because holders are recycled and may still show
                // the row from an earlier item.
                mainBallsRow.setVisibility(isResultTicket ? View.VISIBLE : View.GONE);
                if (isResultTicket) {
                    AutoFlowLayout mainBox = (AutoFlowLayout) betsView.binding.i;
                    AutoFlowLayout superBox = (AutoFlowLayout) betsView.binding.j;
                    // Clearing both boxes first keeps balls from the item a recycled holder last
                    // showed from piling up with the new ones.
                    mainBox.removeAllViews();
                    superBox.removeAllViews();
                    if (ValueUtils.isNotEmpty((List) tickets.get(0))) {
                        ((TextView) betsView.binding.m).setVisibility(View.VISIBLE);
                        ((AutoFlowLayout) betsView.binding.i).setVisibility(View.VISIBLE);
                        // Element 0 of the first group holds regular balls and element 1, when
                        // present, super balls; both go into binding.i, told apart by the last
                        // argument of addBall.
                        for (Integer regularBall : (List<Integer>) ((List) tickets.get(0)).get(0)) {
                            betsView.addBall(regularBall.toString(), (AutoFlowLayout) betsView.binding.i, false);
                        }
                        if (((List) tickets.get(0)).size() > 1) {
                            for (Integer superBall : (List<Integer>) ((List) tickets.get(0)).get(1)) {
                                betsView.addBall(superBall.toString(), (AutoFlowLayout) betsView.binding.i, true);
                            }
                        }
                    } else {
                        ((TextView) betsView.binding.m).setVisibility(View.GONE);
                        ((AutoFlowLayout) betsView.binding.i).setVisibility(View.GONE);
                    }
                    // Like tickets[0], tickets[1] is checked for emptiness before its elements
                    // are read.
                    if (tickets.size() > 1 && ValueUtils.isNotEmpty((List) tickets.get(1))) {
                        ((TextView) betsView.binding.n).setVisibility(View.VISIBLE);
                        ((AutoFlowLayout) betsView.binding.j).setVisibility(View.VISIBLE);
                        // The second group fills binding.j the same way, with false for regular
                        // balls and true for super balls.
                        if (ValueUtils.isNotEmpty((List) ((List) tickets.get(1)).get(0))) {
                            for (Integer regularBall2 : (List<Integer>) ((List) tickets.get(1)).get(0)) {
                                betsView.addBall(regularBall2.toString(), (AutoFlowLayout) betsView.binding.j, false);
                            }
                        }
                        if (((List) tickets.get(1)).size() > 1) {
                            for (Integer superBall2 : (List<Integer>) ((List) tickets.get(1)).get(1)) {
                                betsView.addBall(superBall2.toString(), (AutoFlowLayout) betsView.binding.j, true);
                            }
                        }
                    } else {
                        ((TextView) betsView.binding.n).setVisibility(View.GONE);
                        ((AutoFlowLayout) betsView.binding.j).setVisibility(View.GONE);
                    }
                }
                break;
            case R.layout.adapter_bet_history_detail_ln_header:
                ((DraveNorViewHolder4) viewHolder).bind((DraveNor) items.get(position));
                break;
            case R.layout.adapter_bet_history_detail_ln_market:
                MarketViewHolder marketView = (MarketViewHolder) viewHolder;
                LNMarket market = (LNMarket) items.get(position);
                // Fields are written only for a non-null market, though getItemViewType already
                // sends null items to the ticket layout.
                if (market != null) {
                    ((TextView) marketView.binding.divider).setText(market.getDrawId().toString());
                    // The draw date is shown through DateHelper.formatLocalDateTime with the
                    // longISOFormatter pattern.
                    marketView.binding.titleText.setText(DateHelper.formatLocalDateTime(market.getDrawDate(), DateHelper.longISOFormatter));
                    ((TextView) marketView.binding.extra).setText(market.getMarketName() + ":");
                    ((TextView) marketView.binding.button).setText(market.getOutcomeName());
                    ((TextView) marketView.binding.frame).setText(market.getOdds().toString());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        // The three cases match the three values getItemViewType can return; any other type throws
        // the exception from unknownViewTypeException.
        switch (viewType) {
            case R.layout.adapter_bet_history_detail_ln_header:
                viewHolder = new DraveNorViewHolder4(this, inflate(parent, R.layout.adapter_bet_history_detail_ln_header));
                break;
            case R.layout.adapter_bet_history_detail_ln_market:
                viewHolder = new MarketViewHolder(inflate(parent, R.layout.adapter_bet_history_detail_ln_market));
                break;
            case R.layout.adapter_dravenor_detail_ln_card:
                viewHolder = new BallsViewHolder(this, inflate(parent, R.layout.adapter_dravenor_detail_ln_card));
                break;
            default:
                throw unknownViewTypeException();
        }
        return viewHolder;
    }

    @Override
    public int getItemLayout() {
        // The ticket card layout is also the value getItemLayout reports.
        return R.layout.adapter_dravenor_detail_ln_card;
    }

    @Override
    public int getLoadingMessage() {
        // Returns a string resource ID, not the text itself.
        return R.string.loading_more_items;
    }
}
