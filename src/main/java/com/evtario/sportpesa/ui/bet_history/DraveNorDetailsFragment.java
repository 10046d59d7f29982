/*
 * Shows the details of one bet from the history list. The bet arrives wrapped with Parceler in the
 * fragment arguments. onCreate unwraps it, sets a flag if its bet type contains "Jackpot", and
 * asks the presenter for the matching detail data; pull-to-refresh repeats that request. The
 * presenter answers through setTitle or setJp2020Title and through setData. The fragment picks one
 * of two adapters by the same flag, so the flag must be set before getAdapter or setData runs.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.mvp.bet_history.DraveNorDetailsPresenter;
import com.evtario.sportpesa.mvp.bet_history.DraveNorDetailsView;
import com.evtario.sportpesa.ui.base.BaseRViewFragment;

import java.math.BigDecimal;

import org.parceler.Parcels;

public class DraveNorDetailsFragment
        extends BaseRViewFragment
        implements DraveNorDetailsView {

    DraveNorDetailsPresenter presenter;

    @BindView (R.id.tb_bethistorydetails) Toolbar toolbar;

    private DraveNorDetailsAdapter adapter;
    private DraveNorDetailsJP2020Adapter adapterJp2020;
    private DraveNor draveNor;

    @BindString (R.string.label_title_singlebet) String singleBetText;
    @BindString (R.string.label_title_live_singlebet) String liveSingleBetText;

    private boolean isJp2020;

    /**
     * The bet is stored in the Bundle under the key "object", which onCreate reads back.
     */
    public static DraveNorDetailsFragment newInstance(DraveNor draveNor) {
        DraveNorDetailsFragment fragment = new DraveNorDetailsFragment();

        Bundle args = new Bundle();
        args.putParcelable("object", Parcels.wrap(draveNor));
        fragment.setArguments(args);

        return fragment;
    }


    /**
     * All five flags are false, so every view they control in BaseRViewFragment stays hidden.
     */
    @Override public boolean[] viewsVisibilities() {
        return new boolean[] {
                false,
                false,
                false,
                false,
                false
        };
    }

    @Override public int getLayoutResourceId() {
        return R.layout.fragment_bethistorydetail;
    }

    @Override
    public BaseRViewAdapter getAdapter() {
        // Adapters are created lazily and then kept, so repeated calls return the same instance.
        // setData relies on the adapter for the current flag already existing.
        if (isJp2020) {
            if (adapterJp2020 == null) {
                adapterJp2020 = new DraveNorDetailsJP2020Adapter();
                adapterJp2020.setCtx(getContext());
            }
            return adapterJp2020;
        } else {
            if (adapter == null) {
                adapter = new DraveNorDetailsAdapter();
                adapter.setCtx(getContext());
            }
            return adapter;
        }
    }

    /**
     * Details arrive in one request, so there is no further page to load.
     */
    @Override public void onLoadMore() {
        // nothing to do here
    }

    @Override public void onPullToRefresh() {
        // A refresh differs from the first load in onCreate only in the second argument, which is
        // true here and false there.
        if (!isJp2020) {
            presenter.getDraveNorDetails(false, true, draveNor);
        } else {
            presenter.getDraveNorDetailsJp2020(false, true, draveNor);
        }
    }

    @Override public int getNotAvailableTitle() {
        return R.string.at_no_results_bet_history;
    }

    @Override public int getNotAvailableDesc() {
        return R.string.at_try_other_parameters;
    }

    @Override public int getNotAvailableImgResource() {
        return R.drawable.ic_clock;
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments draveNor stays null and the next line throws.
        if (getArguments() != null) {
            Parcelable parcelable = getArguments().getParcelable("object");
            draveNor = Parcels.unwrap(parcelable);
        }

        // The match is case-sensitive, so short codes such as "JP" or "MJP" stay on the standard
        // path.
        isJp2020 = draveNor.getTypeBet().contains("Jackpot");
        if (isJp2020) {
            presenter.getDraveNorDetailsJp2020(false, false, draveNor);
        } else {
            presenter.getDraveNorDetails(false, false, draveNor);
        }
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar's back arrow behaves like the system back button.
        toolbar.setNavigationOnClickListener(view1 -> getActivity().onBackPressed());
    }

    @Override
    public void setTitle(int betCount) {
        // The bet type must match exactly. Unknown types, including those containing "Jackpot",
        // fall back to the single-bet title. betCount fills the placeholder in the two multibet
        // titles.
        switch (draveNor.getTypeBet()) {
            case "JP":
                toolbar.setTitle(getString(R.string.tab_jackpot));
                break;
            case "MJP":
                toolbar.setTitle(getString(R.string.tab_megajackpot));
                break;
            case "MB":
                toolbar.setTitle(getString(R.string.label_title_multibet, betCount));
                break;
            case "LSB":
                toolbar.setTitle(liveSingleBetText);
                break;
            case "LMB":
                toolbar.setTitle(getString(R.string.label_title_live_multibet, betCount));
                break;
            case "CUSTOM":
                toolbar.setTitle(getString(R.string.fentalorDetailTitle));
                break;
            default:
                toolbar.setTitle(singleBetText);
        }
    }

    @Override
    public void setJp2020Title(String title) {
        // On the Jackpot path the presenter supplies the finished title text instead of a resource
        // id.
        toolbar.setTitle(title);
    }

    @Override
    public void setData(String betStatus, boolean isLiveEvent, BigDecimal totalOdds) {
        // The Jackpot adapter receives the status from the presenter together with the status
        // stored on the bet. The live flag and total odds are used only by the standard adapter.
        if (isJp2020) {
            adapterJp2020.setData(betStatus, draveNor.getBetStatus());
        } else {
            adapter.setData(betStatus, isLiveEvent, totalOdds);
        }
    }
}
