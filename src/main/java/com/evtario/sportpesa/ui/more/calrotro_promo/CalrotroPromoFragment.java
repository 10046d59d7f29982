/*
 * Screen for the invitation promo, built on a shared recycler-list base. onViewCreated wires the
 * toolbar back button and asks the presenter for the amount until the next invitation. The
 * presenter answers through setParameters and setCalrotroSummary, which pass values into the
 * lazily built adapter. Adapter rows report taps back here through CalrotroCallback, which opens a
 * dialog, closes the web container or pushes the responsible-gaming screen. Pull-to-refresh and
 * load-more also go through the presenter.
 */
package com.evtario.sportpesa.ui.more.calrotro_promo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.utils.dialogs.MCommonDialog;
import com.evtario.sportpesa.data.models.calrotro.CalrotroSummary;
import com.evtario.sportpesa.moremodule.ui.ResponsibleGamingFragment;
import com.evtario.sportpesa.mvp.more.calrotro_promo.CalrotroPromoPresenter;
import com.evtario.sportpesa.mvp.more.calrotro_promo.CalrotroPromoView;

public class CalrotroPromoFragment extends CommonBaseRViewFragment
  implements CalrotroPromoView, CalrotroCallback{
    @BindView(R.id.tb_calrotro)
    Toolbar toolbar;
    @BindView(R.id.fl_web_view)
    FrameLayout flWebView;

    CalrotroPromoPresenter presenter;

    private String cdnURL;

    public static CalrotroPromoFragment newInstance(){
        return new CalrotroPromoFragment();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_calrotro_promo;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public int getNotAvailableTitle() {
        // Zero is never a valid Android resource id, so this and the next two methods supply no
        // empty-state title, text or image.
        return 0;
    }

    @Override
    public int getNotAvailableDesc() {
        return 0;
    }

    @Override
    public int getNotAvailableImgResource() {
        return 0;
    }

    @Override
    public void onLoadMore() {
        // Paging goes through getRafikis, while a refresh restarts from
        // getAmountUntilNextInvitation.
        presenter.getRafikis(false, false, true);
    }

    @Override
    public void onPullToRefresh() {
        // The endless-scroll state is reset before the new request so paging can start again after
        // the refresh.
        resetEndlessState();
        presenter.getAmountUntilNextInvitation(true);
    }

    CalrotroAdapter adapter;
    @Override
    public BaseRViewAdapter getAdapter() {
        // Built lazily and reused; setParameters and setCalrotroSummary use the field directly and
        // assume this has already run.
        if (adapter == null) {
            adapter = new CalrotroAdapter();
            adapter.setCtx(getContext());
            adapter.setCallback(this);
        }
        return adapter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fragmentPushListener comes from the base class; back navigation pops this screen off its
        // stack.
        toolbar.setNavigationOnClickListener(v -> fragmentPushListener.popFragment());
        // The first load passes false and a refresh passes true.
        presenter.getAmountUntilNextInvitation(false);
    }

    @Override
    public void setParameters(String currency, String calrotroCode, String cdnURL){
        adapter.setCurrency(currency);
        adapter.setCalrotroCode(calrotroCode);
        // Kept for onLearnMoreClick; until the presenter calls this, the dialog gets a null URL.
        this.cdnURL = cdnURL;
        adapter.setCdnUrl(cdnURL);
    }

    @Override
    public void setCalrotroSummary(CalrotroSummary summary){
        adapter.setRaficiySummary(summary);
    }

    @Override
    public void onLearnMoreClick() {
        new MCommonDialog(getContext()).showConfirmDialog("",
                getString(R.string.calrotro_learn_more_text),
                getString(R.string.label_okay), false,
                true, true, "calrotro_card.png",
                "calrotro", cdnURL, false);
    }

    @Override
    public void onCloseCalrotro() {
        // The web fragment is found in the activity's fragment manager by its container id, not in
        // this fragment's child manager.
        Fragment webFragment = getActivity().getSupportFragmentManager()
                .findFragmentById(R.id.fl_web_view);
        if (webFragment != null) {
            // commit schedules the removal instead of running it immediately; the container is
            // hidden below whether or not a fragment was found.
            getActivity().getSupportFragmentManager()
                    .beginTransaction().remove(webFragment).commit();
        }
        flWebView.setVisibility(View.GONE);
    }

    @Override
    public void onPlayResponsiblyClick() {
        // The responsible-gaming screen is pushed onto the same stack that the toolbar's back
        // button pops.
        fragmentPushListener.pushFragment(ResponsibleGamingFragment.newInstance());
    }
}
