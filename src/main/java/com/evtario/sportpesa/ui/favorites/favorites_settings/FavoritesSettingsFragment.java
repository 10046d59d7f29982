/*
 * Screen for removing favourite teams. The presenter loads the favourites on create and delivers
 * them through setFavorites, and the adapter lists them. Each row deletion calls removeFavorite,
 * which adds the team id to teamIDsToRemove and reveals the tick button. Tapping the tick sends
 * all pending removals to the presenter and leaves the screen. Leaving by the toolbar back arrow
 * while the tick is visible asks the user to confirm that changes will be lost.
 */
package com.evtario.sportpesa.ui.favorites.favorites_settings;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.commonmodule.utils.dialogs.CallbackYesNo;
import com.evtario.sportpesa.commonmodule.utils.dialogs.MCommonDialog;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.mvp.favorites.favorites_settings.FavoritesSettingsPresenter;
import com.evtario.sportpesa.mvp.favorites.favorites_settings.FavoritesSettingsView;
import com.evtario.sportpesa.ui.base.BaseRViewFragment;
import com.evtario.sportpesa.ui.favorites.FavoritesCallback;
import com.evtario.sportpesa.utils.FavoriteUtils;

import java.util.ArrayList;
import java.util.List;

public class FavoritesSettingsFragment extends BaseRViewFragment
        implements FavoritesSettingsView, FavoritesCallback {

    /**
     * Assigned by the presenter binder. It must be in place before onCreate and onPullToRefresh
     * use it.
     */
    FavoritesSettingsPresenter presenter;

    @BindView(R.id.tv_header_title)      TextView   headerTitle;
    @BindView(R.id.img_settings)         ImageView  imgSettings;
    @BindView(R.id.tb_favorites)         Toolbar    tbFavorites;

    @BindString(R.string.warn_close_without_saving)      String strWithoutSaving;
    @BindString(R.string.warn_lose_changes)              String strLoseChanges;
    @BindString(R.string.label_yes)                      String strYes;
    @BindString(R.string.label_no)                       String strNo;

    private FavoritesSettingsAdapter adapter;
    /**
     * Team ids removed in this session but not yet saved. They are sent only when the tick is
     * tapped.
     */
    private List<Integer> teamIDsToRemove;
    /**
     * Holds the latest list passed to setFavorites. The tick handler reads it to build the updated
     * ids.
     */
    private List<Favorite> favorites;

    public static FavoritesSettingsFragment newInstance() {
        return new FavoritesSettingsFragment();
    }

    public FavoritesSettingsFragment() {
        // The list is created in the constructor, so removeFavorite works before any lifecycle
        // call.
        teamIDsToRemove = new ArrayList<>();
    }

    @Override public int getLayoutResourceId() { return R.layout.fragment_favorites; }

    @Override public boolean[] viewsVisibilities() { return new boolean[]{false, true, false, false, true}; }

    @Override public void onPullToRefresh() { presenter.getFavorites(false, true); }

    @Override public BaseRViewAdapter getAdapter() {
        // The adapter is created once, on first request. It gets the context before the callback,
        // so the theme backgrounds are resolved before any row binds.
        if (adapter == null) {
            adapter = new FavoritesSettingsAdapter();
            adapter.setCtx(getContext());
            adapter.setCallback(this);
        }
        return adapter;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, and the presenter must already be assigned by the time
        // it returns.
        presenter.getFavorites(false, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MCommonDialog dialog = new MCommonDialog(getContext());
        headerTitle.setText(R.string.manage_favorites);
        // The tick stays hidden until the first removal. Its visibility is the check that the back
        // arrow uses for unsaved changes.
        imgSettings.setVisibility(View.GONE);
        tbFavorites.setNavigationIcon(R.drawable.ic_back_white);
        tbFavorites.setNavigationOnClickListener(v -> {
            if (imgSettings.getVisibility() == View.VISIBLE) {
                dialog.showYesNoDialog(strWithoutSaving, strLoseChanges, strYes, strNo, true, true, false);
                dialog.setCallback(new CallbackYesNo() {
                    @Override public void onYesClick() {
                        // Only Yes leaves the screen. No leaves the pending removals in place.
                        FavoritesSettingsFragment.this.getActivity().onBackPressed();
                    }
                    @Override public void onNoClick() { }
                });
            } else getActivity().onBackPressed();
        });
    }

    @OnClick(R.id.img_settings)
    public void confirmDeleteFavorite() {
        // Both the pending ids and the FavoriteUtils result built from favorites and those ids are
        // handed to the presenter before the screen closes.
        presenter.updateFavorites(
                false, false, teamIDsToRemove, FavoriteUtils.getListFavoriteIDsModify(favorites, teamIDsToRemove, true));
        ToastUtils.showToast(getActivity(), getString(R.string.favorites_updated));
        getActivity().onBackPressed();
    }

    @Override public void onLoadMore() { }
    @Override public void openMatches(int locationId, int sportId, String sectionLabel) { }
    @Override public void setMatches(List<Match> matches) { }

    /**
     * Only stores the list. Rows reach the adapter by some other path.
     */
    @Override public void setFavorites(List<Favorite> favorites) {
        this.favorites = favorites;
    }

    @Override public void removeFavorite(int teamId) {
        teamIDsToRemove.add(teamId);
        // Every removal sets the tick icon and shows it, so one deletion is enough to mark the
        // screen as changed.
        imgSettings.setImageResource(R.drawable.ic_tick);
        imgSettings.setVisibility(View.VISIBLE);
    }

    @Override public int getNotAvailableTitle() { return R.string.favorites_no_favorites; }
    @Override public int getNotAvailableDesc() { return R.string.favorites_no_favorites_second; }
    @Override public int getNotAvailableImgResource() { return R.drawable.ic_favorite_default; }
}
