/*
 * Binds casino history entries to cards in a RecyclerView list, alongside a load-more row and a
 * trailing loading row. Item view types are the layout resource ids themselves, so getItemViewType
 * picks a layout and onCreateViewHolder inflates exactly that id. A card gets a date separator
 * only where the date changes from the previous item. The load-more row gets a ClickHandler of
 * kind 0, which asks the owning fragment for more and removes the row.
 */
package app.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.menu.LoadMoreItem;

import com.evtario.sportpesa.gamesmodule.data.models.DraveNorCasino;

import common.CommonLayoutIds;
import commonres.CommonStringIds;
import app.resources3.FontRes;

import fonts.FontLoader;

import app.resources4.LayoutIds;
import app.resources4.StringIds;

import app.util3.Logger2;

import adapters.BaseListAdapter;
import adapters.BaseViewHolder;
import adapters.LoadingViewHolder;

import app.ui.DateHelper;
import app.ui.ValueUtils;

public final class DraveNorCasinoAdapter extends BaseListAdapter {
    public static final int CARD_LAYOUT = LayoutIds.adapter_dravenor_casino_card;
    public static final int LOAD_MORE_LAYOUT = CommonLayoutIds.adapter_load_more_btn;
    /**
     * ClickHandler casts this to DraveNorFragment to reach its presenter, so it must be that type
     * when load-more is clicked.
     */
    public HistoryAdapterListener owner;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder b2Var, int i) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) b2Var;
        // Branches on the holder's l value compared with the two layout ids; a loading holder
        // matches neither and is left as created.
        int i2 = baseViewHolder.l;
        if (i2 == CARD_LAYOUT) {
            DraveNorCasinoViewHolder draveNorCasinoViewHolder = (DraveNorCasinoViewHolder) baseViewHolder;
            DraveNorCasino draveNorCasino = (DraveNorCasino) this.items.get(i);
            if (draveNorCasino != null) {
                // The formatted time is split on spaces, and the first token is the date used for
                // grouping; a text "D T" yields ["D", "T"].
                String[] split = DateHelper.formatLocalDateTime(draveNorCasino.getTime(), DateHelper.longISOFormatter).split(" ");
                // The separator is visible only when the text contains a space and this is either
                // the first item or an item whose date token differs from the previous one. Items
                // dated A, A, B show separators at positions 0 and 2.
                if (!(i == 0 || (i > 0 && i < draveNorCasinoViewHolder.adapter.items.size() && !split[0].equals(DateHelper.formatLocalDateTime(((DraveNorCasino) draveNorCasinoViewHolder.adapter.items.get(i - 1)).getTime(), DateHelper.longISOFormatter).split(" ")[0]))) || split.length <= 1) {
                    ((LinearLayout) draveNorCasinoViewHolder.binding.dateSeparatorLayout).setVisibility(View.GONE);
                } else {
                    ((LinearLayout) draveNorCasinoViewHolder.binding.dateSeparatorLayout).setVisibility(View.VISIBLE);
                    ((TextView) draveNorCasinoViewHolder.binding.dateSeparatorText).setText(split[0]);
                }
                ((TextView) draveNorCasinoViewHolder.binding.dateText).setText(DateHelper.formatLocalDateTime(draveNorCasino.getTime(), DateHelper.longISOFormatter));
                ((TextView) draveNorCasinoViewHolder.binding.idText).setText(draveNorCasinoViewHolder.adapter.context.getString(CommonStringIds.id_label_param, new Object[]{draveNorCasino.getId().toString()}));
                ((TextView) draveNorCasinoViewHolder.binding.gameNameText).setText(ValueUtils.isNotBlank(draveNorCasino.getGameName()) ? draveNorCasino.getGameName() : draveNorCasinoViewHolder.adapter.context.getString(CommonStringIds.game_name_not_provided));
                ((TextView) draveNorCasinoViewHolder.binding.stakeText).setText(draveNorCasinoViewHolder.adapter.context.getString(StringIds.chips_value, new Object[]{Logger2.formatAmount(draveNorCasino.getStake())}));
                ((TextView) draveNorCasinoViewHolder.binding.returnText).setText(draveNorCasinoViewHolder.adapter.context.getString(StringIds.chips_value, new Object[]{Logger2.formatAmount(draveNorCasino.getReturnValue())}));
                // Return is emphasised only when strictly above stake: stake 10 with return 12
                // gives full opacity and bold, and stake 10 with return 10 gives 0.6 and regular.
                // Both branches set alpha and typeface because recycled holders would otherwise
                // keep a previous row's style.
                if (draveNorCasino.getStake() < draveNorCasino.getReturnValue()) {
                    ((TextView) draveNorCasinoViewHolder.binding.returnText).setAlpha(1.0f);
                    ((TextView) draveNorCasinoViewHolder.binding.returnText).setTypeface(FontLoader.load(draveNorCasinoViewHolder.adapter.context, FontRes.roboto_bold));
                    return;
                }
                ((TextView) draveNorCasinoViewHolder.binding.returnText).setAlpha(0.6f);
                ((TextView) draveNorCasinoViewHolder.binding.returnText).setTypeface(FontLoader.load(draveNorCasinoViewHolder.adapter.context, FontRes.roboto_regular));
            }
        } else if (i2 == LOAD_MORE_LAYOUT) {
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) baseViewHolder;
            // Position i is stored so the click removes this very row; kind 0 selects the history
            // load-more behaviour.
            loadMoreViewHolder.binding.bottom.setOnClickListener(new ClickHandler(loadMoreViewHolder, i, 0));
            loadMoreViewHolder.binding.bottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        BaseViewHolder baseViewHolder;
        int i2 = CARD_LAYOUT;
        if (i == i2) {
            baseViewHolder = new DraveNorCasinoViewHolder(this, inflate(viewGroup, i2));
        } else {
            int i3 = LOADING_LAYOUT;
            if (i == i3) {
                baseViewHolder = new LoadingViewHolder(this, inflate(viewGroup, i3));
            } else {
                int i4 = LOAD_MORE_LAYOUT;
                if (i != i4) {
                    throw unsupportedViewType();
                }
                baseViewHolder = new LoadMoreViewHolder(this, inflate(viewGroup, i4));
            }
        }
        return baseViewHolder;
    }

    @Override
    public final int getCardLayoutId() {
        return CARD_LAYOUT;
    }

    @Override
    public final int getLoadingMessageResId() {
        return CommonStringIds.loading_more_items;
    }

    @Override
    public final int getItemViewType(int i) {
        if (this.loading && i == getItemCount() - 1) {
            return LOADING_LAYOUT;
        }
        if (this.items.get(i) instanceof LoadMoreItem) {
            return LOAD_MORE_LAYOUT;
        }
        return CARD_LAYOUT;
    }
}
