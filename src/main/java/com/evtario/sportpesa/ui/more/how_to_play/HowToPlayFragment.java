/*
 * Builds the "how to play" menu from seven rows in the layout, each wrapped in an ItemHolder that
 * sets its title, visibility and tap action. onViewCreated saves the root view, and configView
 * then looks up every row in it, so configView must run after onViewCreated. Six rows push a
 * HowToPlayDetailFragment keyed by the row's own title string. The deposit row instead opens the
 * funds screen, or asks for login when no user is logged in. The JP2020 row and its separator are
 * shown only when CommonConfig.isSouthAfrica() is true.
 */
package com.evtario.sportpesa.ui.more.how_to_play;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.mvp.more.how_to_play.HowToPlayPresenter;
import com.evtario.sportpesa.mvp.more.how_to_play.HowToPlayView;
import com.evtario.sportpesa.ui.base.BaseFragment;

public class HowToPlayFragment extends BaseFragment implements HowToPlayView {

    /**
     * The action a row runs on tap. ItemHolder calls it without a null check, so every row must
     * have one set before the user can tap it.
     */
    interface RowClickListener {
        void onRowClick();
    }

    HowToPlayPresenter presenter;
    @BindView(R.id.tb_how_to_play) Toolbar toolbar;
    @BindView(R.id.v_separator_jp2020) View vSeparatorJP2020;
    /**
     * The inflated root view, kept for configView's findViewById calls. It is null until
     * onViewCreated runs.
     */
    private View rootView;

    public static HowToPlayFragment newInstance() {
        return new HowToPlayFragment();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_how_to_play;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
    }

    @Override
    public void configView(boolean isUserLoggedIn) {
        // The toolbar's navigation icon hands off to the activity's normal back handling.
        toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
        ItemHolder holderPlaceABet = new ItemHolder((LinearLayout) rootView.findViewById(R.id.v_how_to_place_bet));
        holderPlaceABet.setup(R.string.how_to_place_bet, true);
        holderPlaceABet.rowListener = () ->
                fragmentPushListener.pushFragment(
                        HowToPlayDetailFragment.newInstance(R.string.how_to_place_bet));

        ItemHolder holderPlayJP2020 = new ItemHolder((LinearLayout) rootView.findViewById(R.id.v_how_to_play_jp_2020));
        // The row's visibility and the separator's both follow the same isSouthAfrica test, so
        // they appear or disappear together.
        holderPlayJP2020.setup(R.string.how_to_play_jp_2020, CommonConfig.isSouthAfrica());
        vSeparatorJP2020.setVisibility(CommonConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);
        holderPlayJP2020.rowListener = () ->
                fragmentPushListener.pushFragment(
                        HowToPlayDetailFragment.newInstance(R.string.how_to_play_jp_2020));

        ItemHolder holderPlayJP = new ItemHolder((LinearLayout) rootView.findViewById(R.id.v_how_to_play_jp));
        holderPlayJP.setup(R.string.how_to_play_jp, true);
        holderPlayJP.rowListener = () ->
                fragmentPushListener.pushFragment(
                        HowToPlayDetailFragment.newInstance(R.string.how_to_play_jp));

        ItemHolder holderAboutBalance = new ItemHolder((LinearLayout) rootView.findViewById(R.id.v_about_your_balance));
        holderAboutBalance.setup(R.string.about_your_balance, true);
        holderAboutBalance.rowListener = () ->
                fragmentPushListener.pushFragment(
                        HowToPlayDetailFragment.newInstance(R.string.about_your_balance));

        ItemHolder holderDepositFunds = new ItemHolder((LinearLayout) rootView.findViewById(R.id.v_how_deposit_funds));
        holderDepositFunds.setup(R.string.about_deposit_funds, true);
        // The lambda captures isUserLoggedIn when configView runs and does not re-read it on tap.
        // A later login takes effect only after configView is called again.
        holderDepositFunds.rowListener = () -> {
            if (isUserLoggedIn) {
                fragmentPushListener.pushFragment(FundsFragment.newInstance(0));
            } else {
                mainPageCallback.showLoginDialog();
            }
        };

        ItemHolder holderWithdrawFunds = new ItemHolder((LinearLayout) rootView.findViewById(R.id.v_how_to_withdraw));
        holderWithdrawFunds.setup(R.string.about_withdraw_funds, true);
        holderWithdrawFunds.rowListener = () ->
                fragmentPushListener.pushFragment(
                        HowToPlayDetailFragment.newInstance(R.string.about_withdraw_funds));

        ItemHolder holderUpdates = new ItemHolder((LinearLayout) rootView.findViewById(R.id.v_how_to_update));
        holderUpdates.setup(R.string.about_updates, true);
        holderUpdates.rowListener = () ->
                fragmentPushListener.pushFragment(
                        HowToPlayDetailFragment.newInstance(R.string.about_updates));
    }

    /**
     * Wraps one menu row. It binds the row's title view, and setup sets the text and visibility
     * and routes taps to rowListener.
     */
    class ItemHolder {
        @BindView(R.id.tv_title) TextView tvTitle;
        private LinearLayout row;
        RowClickListener rowListener;

        ItemHolder(LinearLayout row) {
            // Binding against the row means each row layout must have its own view with id
            // tv_title.
            ButterKnife.bind(this, row);
            this.row = row;
        }

        /**
         * title is a string resource id. getString goes through the enclosing fragment's
         * getContext(), so setup must run while the fragment is attached.
         */
        public final void setup(int title, boolean shouldShow) {
            tvTitle.setText(getContext().getString(title));
            row.setOnClickListener(this::handleClick);
            // A row set to GONE keeps its click listener, but it takes up no space and is not
            // drawn.
            row.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        }

        private void handleClick(View view) {
            rowListener.onRowClick();
        }
    }
}
