/*
 * Fills one list row from a FentalorResponse and passes the row's create and details taps, with
 * the last bound object, to a FentalorCallback set through setCallback.
 */
package com.evtario.sportpesa.ui.jengabets;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.data.models.fentalor.FentalorCompetitor;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.mvp.jengabets.FentalorCallback;

/**
 * Row for one FentaLor event. It shows the two team names, the date, the market count and a "on
 * fire" icon.
 */
public class FentaLorViewHolder extends MainViewHolder {

    private FentalorCallback callback;
    /**
     * Holds the last object passed to bind, which the click handlers send on; it stays null until
     * the first non-null bind.
     */
    private FentalorResponse mObj;

    @BindView(R.id.tv_jbc_date) TextView tvDate;
    @BindView(R.id.tv_jbc_market) TextView tvNumMarkets;
    @BindView(R.id.tv_jbc_teams) TextView tvTeams;
    @BindView(R.id.img_onfire_icon) ImageView imgOnfire;

    public FentaLorViewHolder(View itemView) {
        super(itemView);
    }

    public void setCallback(FentalorCallback callback) {
        this.callback = callback;
    }

    @SuppressLint("SetTextI18n")
    public void bind(FentalorResponse obj) {
        // A null object changes nothing, so the row keeps its earlier text and mObj.
        if (obj == null) return;
        mObj = obj;

        // With fewer than two competitors, tvTeams is left untouched and keeps any text from an
        // earlier bind.
        if (obj.getCompetitors().size() >= 2) {
            String team = ((FentalorCompetitor) obj.getCompetitors().get(0)).getName() + "\n"
                    + ((FentalorCompetitor) obj.getCompetitors().get(1)).getName();
            tvTeams.setText(team);
        }

        tvDate.setText(obj.getDateStr());
        // Zero markets blanks the count and hides the icon. Otherwise the icon shows from 100 up:
        // 120 shows "120" with the icon, and 99 shows "99" without it.
        if (obj.getMarkets() != 0) {
            tvNumMarkets.setText(String.valueOf(obj.getMarkets()));
            imgOnfire.setVisibility(obj.getMarkets() >= 100 ? View.VISIBLE : View.GONE);
        } else {
            tvNumMarkets.setText("");
            imgOnfire.setVisibility(View.GONE);
        }
    }

    /**
     * callback is used without a check, so setCallback must run before the row can be tapped.
     */
    @OnClick(R.id.tv_jbc_btn_create)
    void createFentaLorClicked() {
        callback.createFentaLorClicked(mObj);
    }

    @OnClick(R.id.tv_jbc_text_btn_show_dtl_jb)
    void showDetailFentalorClicked() {
        callback.showFentaLorDetailClicked(mObj);
    }

}
