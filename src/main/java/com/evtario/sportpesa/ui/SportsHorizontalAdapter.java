/*
 * Shows sports as a horizontal list of icon-and-title rows and highlights the one whose id equals
 * selectedId. onBindViewHolder picks the icon set from sportType, tints the active row with the
 * holder's white color and others with the theme attribute, and looks up a localized name by a
 * derived resource key. A tap on a row reports the bound sport's id and position to the base
 * adapter's onItemClickListener.
 */
package com.evtario.sportpesa.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.utils.SportIcons;

public class SportsHorizontalAdapter extends BaseRViewAdapter {

    private static final int LAYOUT_ID = R.layout.adapter_sports_horizontal;
    /**
     * Compared with each Sport id during binding. The one match is drawn in the active color.
     */
    private long selectedId;
    /**
     * Expected to be TYPE_OFFER_SPORT or TYPE_LIVE_SPORT. Any other value falls through to the
     * live icon lookup.
     */
    private int sportType;
    static final int TYPE_OFFER_SPORT = 1;
    static final int TYPE_LIVE_SPORT = 2;

    /**
     * Rebinds every row so the old selection loses its highlight and the new one gains it.
     */
    void setSelectedId(long selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    /**
     * No refresh is triggered here, so call this before data is bound or rows keep their old
     * icons.
     */
    void setSportType(int sportType) {
        this.sportType = sportType;
    }

    int getSportType() {
        return sportType;
    }

    long getSelectedId() {
        return selectedId;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // The layout resource id serves as the view type. Any other type throws.
            case LAYOUT_ID:
                View v = inflate(parent, LAYOUT_ID);
                return new ItemViewHolder(v);
            default:
                throw incorrectOnCreateViewHolder();
        }
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        if (holder.getItemViewType() == LAYOUT_ID) {
            ItemViewHolder item = (ItemViewHolder) holder;

            // A null entry leaves the holder with a null sport. Its views keep whatever the
            // recycled holder showed before, and taps on it are ignored.
            Sport model = (Sport) data.get(position);

            item.sport = model;
            item.position = position;

            if (model != null) {
                int clrDefault = ThemeUtils.getColorAttr(item.context, R.attr.sportsTitleDefault);

                int defIcon = sportType == TYPE_OFFER_SPORT ?
                        SportIcons.getIconWithSportId(model.getId()) :
                        SportIcons.getIconFromLiveSportId(model.getId());

                item.imgIcon.setImageResource(defIcon);
                item.imgIcon.setColorFilter(model.getId() == selectedId ?
                        item.clrActive : clrDefault, PorterDuff.Mode.SRC_IN);
              
                // Example: the name "Ice Hockey" becomes the key "sp_icehockey". If no string
                // resource has that key, getIdentifier returns 0 and the raw model name is shown.
                String uniqueId = "sp_" + model.getName().toLowerCase().replace(" ", "");
                int stringId = ctx.getResources().getIdentifier(uniqueId, "string", ctx.getPackageName());
                String sportName = stringId != 0 ? ctx.getResources().getString(stringId) : model.getName();
              
                item.tvTitle.setText(sportName);
                item.tvTitle.setTextColor(model.getId() == selectedId ?
                        item.clrActive : clrDefault);
            }
        }
    }

    @Override
    public int getLayoutResourceId() {
        return LAYOUT_ID;
    }

    @Override
    public int getLoadingTitle() {
        return R.string.loading_more_games;
    }

    class ItemViewHolder extends MainViewHolder {

        @BindView(R.id.tv_title) TextView tvTitle;
        @BindView(R.id.img_icon) ImageView imgIcon;
        @BindColor(R.color.white) int clrActive;

        Context context;

        Sport sport;
        int position;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
        }

        @OnClick(R.id.ll_item)
        void onItemClicked() {
            // sport is only set in onBindViewHolder, so a click before binding or on a null model
            // is ignored.
            if (sport == null) {
                return;
            }
            onItemClickListener.onItemClick(sport.getId(), position);
        }
    }
}
