/*
 * Base for fragments that show a paged list. It extends CommonBaseFragment with a RecyclerView
 * that uses a linear layout manager and the subclass's adapter. An endless-scroll listener asks
 * the subclass for more items, and an optional swipe-refresh layout triggers onPullToRefresh. An
 * optional "not available" placeholder replaces the list when it is empty. The layout manager
 * state is saved in onPause and restored shortly after onResume. List updates from the presenter
 * are posted to the RecyclerView, so they run on the UI thread in the order they were posted.
 */
package com.evtario.sportpesa.commonmodule.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.evtario.sportpesa.common.R;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.utils.Validate;
import com.evtario.sportpesa.commonmodule.utils.recycler_view.EndlessScrollListener;
import com.evtario.sportpesa.commonmodule.utils.recycler_view.SwipeRefreshUtils;

import java.util.List;

public abstract class CommonBaseRViewFragment extends CommonBaseFragment implements BaseRecyclerMvpView {

    /**
     * Key for the layout manager's saved state inside mBundleRecyclerViewState.
     */
    private static final String KEY_RECYCLER_STATE = "recycler_view_state";
    protected SwipeRefreshLayout swipeRefreshLayout;
    ViewGroup vNotAvailable;
    protected RecyclerView recyclerView;
    protected Bundle mBundleRecyclerViewState;
    protected NotAvailableHolder notAvailableHolder;
    private EndlessScrollListener endlessListener;
    private Parcelable mListState;
    /**
     * Optional listener that receives every scroll delta; it can be left unset.
     */
    private NotMandatoryCallback notMandatoryCallback;

    public void setNotMandatoryCallback(NotMandatoryCallback notMandatoryCallback) {
        this.notMandatoryCallback = notMandatoryCallback;
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        vNotAvailable = view.findViewById(R.id.v_not_available);
        recyclerView = view.findViewById(R.id.recycler_view);

        // The placeholder holder is built only when the layout has a v_not_available view.
        if (vNotAvailable != null) {
            notAvailableHolder = new NotAvailableHolder(vNotAvailable);
            notAvailableHolder.bindHolder(getNotAvailableTitle(),
                    getNotAvailableDesc(), getNotAvailableImgResource());
        }

        configureRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Null until the first onPause, so the first resume restores nothing.
        if (mBundleRecyclerViewState != null) {
            // Restoring is delayed by 10 ms on a main-thread Handler, which gives the adapter time
            // to receive its data before the scroll position is applied.
            new Handler().postDelayed(() -> {
                mListState = mBundleRecyclerViewState.getParcelable(KEY_RECYCLER_STATE);
                recyclerView.getLayoutManager().onRestoreInstanceState(mListState);
            }, 10);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // A new Bundle is created on every pause, so only the most recent layout manager state is
        // kept.
        mBundleRecyclerViewState = new Bundle();
        mListState = recyclerView.getLayoutManager().onSaveInstanceState();
        mBundleRecyclerViewState.putParcelable(KEY_RECYCLER_STATE, mListState);
    }

    @Override
    public void onDestroyView() {

        // Removing the scroll listeners and the adapter keeps them from holding on to the
        // destroyed view hierarchy.
        if (recyclerView != null) {
            recyclerView.clearOnScrollListeners();
            recyclerView.setAdapter(null);
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(null);
        }
        super.onDestroyView();
    }

    protected abstract int getNotAvailableTitle();

    protected abstract int getNotAvailableDesc();

    protected abstract int getNotAvailableImgResource();

    protected abstract BaseRViewAdapter getAdapter();

    protected abstract void onPullToRefresh();

    protected abstract void onLoadMore();

    private void configureRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(llm);
        // setHasFixedSize tells the RecyclerView that adapter changes do not change its own size.
        // The cache keeps 20 off-screen rows without rebinding them.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setAdapter(getAdapter());
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        endlessListener = new EndlessScrollListener(llm) {
            @Override
            public void onRequestMoreItems() {
                // The listener calls onLoadMore on this fragment; the subclass fetches the next
                // page and then adds it through addObject.
                CommonBaseRViewFragment.this.onLoadMore();
            }

            @Override
            public void onRecyclerViewScrolled(int dx, int dy) {
                if (notMandatoryCallback != null)
                    notMandatoryCallback.onRecyclerViewScrolled(dx, dy);
            }
        };
        recyclerView.addOnScrollListener(endlessListener);

        if (swipeRefreshLayout != null) {
            SwipeRefreshUtils.setColorSchemeColors(getContext(), swipeRefreshLayout);
            // The refresh gesture is routed to the subclass's onPullToRefresh.
            swipeRefreshLayout.setOnRefreshListener(this::onPullToRefresh);
        }
    }

    /**
     * Resets the listener's internal paging state; it works only after configureRecyclerView has
     * created the listener.
     */
    protected void resetEndlessState() {
        endlessListener.resetState();
    }

    private void showNFViewUiThread(boolean show) {

        if (vNotAvailable != null) {
            vNotAvailable.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        // Showing the placeholder also clears the adapter, so the list and the placeholder are
        // never visible together.
        if (show) {
            getAdapter().clearItems();
        }
    }

    @Override
    public void showRefreshingIndicator(boolean show) {
        // No null check: this needs a swipe_refresh_layout in the layout.
        swipeRefreshLayout.setRefreshing(show);
    }

    @Override
    public void showLoadingItemIndicator(boolean show) {
        // Posting runs the adapter change on the UI thread, after any work already queued on the
        // RecyclerView.
        recyclerView.post(() -> getAdapter().setLoading(show));
    }

    @Override
    public void setObject(List<?> object) {
        recyclerView.post(() -> getAdapter().setList(object));
    }

    @Override
    public void addObject(List<?> object) {
        recyclerView.post(() -> getAdapter().addList(object));
    }

    @Override
    public void clearAllData() {
        // Unlike setObject and addObject, this clears immediately, so it can run before an update
        // that was posted earlier and is still waiting.
        getAdapter().clearItems();
    }

    @Override
    public void showNotFoundView(boolean show) {
        if (Validate.isUiThread()) {
            showNFViewUiThread(show);
        } else {
            // Off the UI thread, the change is run through the activity, which must still be
            // attached.
            getActivity().runOnUiThread(() -> showNFViewUiThread(show));
        }
    }

    /**
     * Optional hook that receives the raw dx and dy scroll values.
     */
    public interface NotMandatoryCallback {
        void onRecyclerViewScrolled(int dx, int dy);
    }
}
