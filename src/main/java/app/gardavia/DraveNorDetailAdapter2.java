/*
 * Lists a bet's details as one DraveNor header row followed by game cards, with the layout id of
 * each row serving as its view type. onCreateViewHolder builds a DraveNorViewHolder3 or a
 * DraveNorGameCardHolder from that type, and onBindViewHolder hands the matching item to it.
 * Display flags, the amount format, the currency code and the bet id are public fields set from
 * outside; the holders read them through the getters. onAttach loads the regular typeface those
 * holders can use.
 */
package app.gardavia;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.bet_history.DraveNorGame;
import com.evtario.sportpesa.tz.R;

import java.text.NumberFormat;

import adapters.BaseListAdapter;
import ml.CashoutCallback;
import fonts.FontLoader;
import com.evtario.sportpesa.commonmodule.utils.ImageLoader;

public final class DraveNorDetailAdapter2 extends BaseListAdapter {

    public ImageLoader imageLoader;

    public Typeface typeface;

    public DraveNorListener listener;

    public CashoutCallback actionListener;

    /**
     * Read by holders through getSelectedPosition; it is neither set nor changed in this class.
     */
    public int selectedPosition;

    public NumberFormat amountFormat;
    public String currencyCode;
    public boolean hasTax;
    public boolean showExciseTax;
    public boolean showDraw;
    public boolean showWithholding;
    public boolean showCashout;
    public boolean showWinnings;
    public boolean showRefund;
    public boolean showBoost;
    public String betId;

    // The fields above under the getter names the card and header holders read.
    public final NumberFormat getAmountFormat() { return amountFormat; }
    public final String getCurrencyCode() { return currencyCode; }
    public final String getBetId() { return betId; }
    public final void setBetId(String betId) { this.betId = betId; }
    public final Typeface getTypeface() { return typeface; }
    public final int getSelectedPosition() { return selectedPosition; }
    /**
     * Returns the adapter's own items list rather than a copy, so changes made through it change
     * what the adapter shows.
     */
    public final java.util.List getItems() { return items; }
    public final boolean getHasTax() { return hasTax; }
    public final boolean getShowExciseTax() { return showExciseTax; }
    public final boolean getShowDraw() { return showDraw; }
    public final boolean getShowWithholding() { return showWithholding; }
    public final boolean getShowCashout() { return showCashout; }
    public final boolean getShowWinnings() { return showWinnings; }
    public final boolean getShowRefund() { return showRefund; }
    public final boolean getShowBoost() { return showBoost; }


    @Override
    public final int getLoadingTextRes() {
        return R.string.loading_more_items;
    }

    @Override
    public final int getItemLayout() {
        return R.layout.adapter_dravenor_detail_card;
    }

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder and onBindViewHolder
     * switch on the same ids; a DraveNor item is the header, anything else is taken as a game
     * card.
     */
    @Override
    public final int getItemViewType(int position) {
        // Any position given here must lie within items, or get throws.
        if (items.get(position) instanceof DraveNor)
            return R.layout.adapter_bet_history_detail_header;
        else
            return R.layout.adapter_dravenor_detail_card;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only these two layout ids; any other view type reaching this
        // switch throws the exception that unknownViewType returns.
        switch (viewType) {
            case R.layout.adapter_dravenor_detail_card:
                return new DraveNorGameCardHolder(this, inflate(parent, R.layout.adapter_dravenor_detail_card));

            case R.layout.adapter_bet_history_detail_header:
                return new DraveNorViewHolder3(this, inflate(parent, R.layout.adapter_bet_history_detail_header));

            default:
                throw unknownViewType();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // Switching on the holder's view type rather than re-checking the item keeps binding
        // consistent with how the holder was created; a card position must hold a DraveNorGame
        // or the cast fails.
        switch (holder.getItemViewType()) {
            // A card gets its position as well as its game. View types other than these two cases
            // are left unbound, because the switch has no default.
            case R.layout.adapter_dravenor_detail_card:
                ((DraveNorGameCardHolder) holder).bindGame((DraveNorGame) items.get(pos), pos);
                break;

            case R.layout.adapter_bet_history_detail_header:
                ((DraveNorViewHolder3) holder).bind((DraveNor) items.get(pos));
                break;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The typeface is loaded only here, so getTypeface returns null until the adapter has been
        // attached.
        typeface = FontLoader.load(context, R.font.roboto_regular);
    }

}
