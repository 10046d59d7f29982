/*
 * Extends BaseFragment with a vertical RecyclerView, an optional pull-to-refresh layout and an
 * optional empty-state view, all wired up in a8. The adapter, empty texts and icon each come from
 * the first non-null or non-zero value among several same-purpose getters. Paging and refresh each
 * call every hook in a fixed order. Presenter list updates are posted to the RecyclerView as
 * ListUpdateTask or BooleanUpdateTask and so run later on the UI thread. U7 saves the layout
 * manager's state, W7 posts ActionRunnable mode 1 when a state exists, and Q7 detaches the
 * listeners and adapter before calling super.
 */
package app.velderio.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.BaseListAdapter;
import app.errors.LoadingView;
import app.registration.ActionRunnable;
import app.resources3.ViewIds;
import app.util3.Logger2;

import java.util.List;

/**
 * Contains base functionality for all fragments who have an adapter.
 */
@SuppressLint("NonConstantResourceId") public abstract class BaseFragment2 extends BaseFragment
        implements LoadingView {

    public static final int FLAG_NONE = 0;

    /**
     * Optional: found by ViewIds.swipe_refresh_layout, and every use checks it for null.
     */
    public SwipeRefreshLayout refreshLayout;
    /**
     * Required: a8, U7, showItems, addItems and showLoadMore all use it without a null check, so
     * every subclass layout needs ViewIds.recycler_view.
     */
    public RecyclerView recyclerView;
    /**
     * Not set in this class; PaginationScrollListener forwards position changes to it only when a
     * subclass has assigned one.
     */
    public ScrollCallback scrollCallback;
    /**
     * Created in a8 only when emptyView exists; set back to null together with emptyStateView in
     * Q7.
     */
    public EmptyStateView emptyState;
    /** The same empty state, under the name some screens read it by. */
    public EmptyStateView emptyStateView;
    public View emptyView;

    /**
     * Created in a8; resetScrollState writes its previousTotal and loading fields and throws
     * NullPointerException if called before a8.
     */
    public PaginationScrollListener scrollListener;

    /**
     * Filled in U7. layoutState holds the layout manager's saved state, and savedState wraps it
     * under the key recycler_view_state.
     */
    public Parcelable layoutState;
    public Bundle savedState;

    // Subclasses give each of these under its name here or under one of the other names below.

    public BaseListAdapter getAdapter() {
        // Returns the first non-null adapter in array order, or null. Every getter in the array
        // runs on each call, and getAdapter is called by a8, clearItems, setEmptyVisible and both
        // update tasks.
        BaseListAdapter[] given = {createAdapter(), createPresenter(), provideAdapter(), getOrCreateAdapter(),
                getListAdapter(), ensureAdapter(), getMarketsAdapter(), getGarroBexData()};
        for (BaseListAdapter adapter : given) {
            if (adapter != null) {
                return adapter;
            }
        }
        return null;
    }

    @StringRes public int getEmptyTitle() {
        // Same first-non-zero rule through firstRes. For example, if getEmptyTitleRes() returns 0
        // and getEmptyMessage() returns a resource, that resource becomes the title.
        return firstRes(getEmptyTitleRes(), getEmptyMessage(), getNoGamesMessageId(), getEmptyText(),
                getEmptyMessageId(), getTitleRes(), getUnavailableTextRes(), updateEmptyState());
    }

    @StringRes public int getEmptyDesc() {
        return firstRes(getEmptyDescriptionRes(), getEmptyMessageRes(), getRetryMessageRes(), getSelectSportMessageId(),
                getEmptyDescription(), getEmptyStateTextRes(), getEmptySubtitleRes(), getEmptyMessageSecondRes(),
                getEmptySecondaryMessageId(), getSubtitleRes(), getEmptyTextRes());
    }

    @DrawableRes public int getEmptyIcon() {
        return firstRes(getEmptyIconRes(), getIconRes(), getEmptyStateImage(), getTabIconRes());
    }

    /** The first non-zero resource of those a subclass gives, or 0. */
    private static int firstRes(int... given) {
        // Varargs are evaluated before the call, so every argument getter has already run when the
        // scan starts.
        for (int res : given) {
            if (res != 0) {
                return res;
            }
        }
        return 0;
    }

    /**
     * Calls every paging hook in this fixed order. The defaults are empty, so a subclass overrides
     * only the ones it uses.
     */
    public void loadNextPage() {
        onLoadMore();
        loadInitial();
        refreshGames();
        loadMoreMarkets();
        trackLiveMarkets();
        onPageReset();
        loadInitialData();
    }

    /**
     * Run by the refresh layout's listener. Like loadNextPage, it calls each hook in order, and
     * all of them are empty by default.
     */
    public void refreshData() {
        onRefresh();
        refreshMarkets();
        reloadGames();
        retryLoad();
        onReloadRequested();
        loadData();
        reloadMarkets();
        refreshSetting();
        onFirstVisible();
        onReload();
    }

    public BaseListAdapter createAdapter() { return null; }
    public BaseListAdapter provideAdapter() { return null; }
    public BaseListAdapter createPresenter() { return null; }
    public int getEmptyMessage() { return 0; }
    public int getEmptyTitleRes() { return 0; }
    public int getEmptyDescriptionRes() { return 0; }
    public int getEmptyMessageRes() { return 0; }
    public int getEmptyIconRes() { return 0; }
    public int getIconRes() { return 0; }
    public int getNoGamesMessageId() { return 0; }
    public int getSelectSportMessageId() { return 0; }
    public int getRetryMessageRes() { return 0; }
    public int getSportTypeId() { return 0; }
    public void onLoadMore() { }
    public void onRefresh() { }
    public void refreshMarkets() { }
    public BaseListAdapter getOrCreateAdapter() { return null; }
    public BaseListAdapter getListAdapter() { return null; }
    public BaseListAdapter ensureAdapter() { return null; }
    public BaseListAdapter getMarketsAdapter() { return null; }
    public BaseListAdapter getGarroBexData() { return null; }
    public int getEmptyText() { return 0; }
    public int getEmptyMessageId() { return 0; }
    public int getTitleRes() { return 0; }
    public int getUnavailableTextRes() { return 0; }
    public int updateEmptyState() { return 0; }
    public int getEmptyDescription() { return 0; }
    public int getEmptyStateTextRes() { return 0; }
    public int getEmptySubtitleRes() { return 0; }
    public int getEmptyMessageSecondRes() { return 0; }
    public int getEmptySecondaryMessageId() { return 0; }
    public int getSubtitleRes() { return 0; }
    public int getEmptyTextRes() { return 0; }
    public int getEmptyStateImage() { return 0; }
    public int getOddsCount() { return 0; }
    public int getTabIconRes() { return 0; }
    public int getLoadingMessageId() { return 0; }
    public void loadInitial() { }
    public void refreshGames() { }
    public void loadMoreMarkets() { }
    public void trackLiveMarkets() { }
    public void reloadGames() { }
    public void retryLoad() { }
    public void onReloadRequested() { }
    public void loadData() { }
    public void reloadMarkets() { }
    public void loadInitialData() { }
    public void refreshSetting() { }
    public void onFirstVisible() { }
    public void onPageReset() { }
    public void onReload() { }

    /** Hides the empty state (the list view's call). */
    public void hideEmptyState() {
        setEmptyVisible(false);
    }

    /** Ends the pull-to-refresh (the list view's call). */
    public void stopRefreshing() {
        setRefreshing(false);
    }

    /**
     * Needs the scrollListener that a8 creates.
     */
    public final void resetScrollState() {
        scrollListener.previousTotal = 0;
        scrollListener.loading = true;
    }

    public void resetList() {
        resetScrollState();
    }

    /**
     * true shows the empty view and also clears the adapter's items; false only hides the view.
     * Without an emptyView, true still clears the adapter.
     */
    public final void setEmptyVisible(final boolean show) {
        if (emptyView != null) {
            emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (show) {
            getAdapter().clear();
        }
    }

    @Override public void a8(View v, @Nullable Bundle savedInstanceState) {
        // super.a8 runs first, so parentLayout, progressWheel and errorCodes are set before the
        // list setup.
        super.a8(v, savedInstanceState);

        refreshLayout = v.findViewById(ViewIds.swipe_refresh_layout);
        recyclerView = v.findViewById(ViewIds.recycler_view);
        emptyView = v.findViewById(ViewIds.v_not_available);
        if (emptyView != null) {
            emptyState = new EmptyStateView(emptyView);
            emptyStateView = emptyState;
            // Texts and icon are resolved once here; a later change in what the getters return
            // needs another showState call.
            emptyState.showState(getEmptyTitle(), getEmptyDesc(), getEmptyIcon());
        }

        Context context = o7();
        LinearLayoutManager layout = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layout);
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout for them.
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 off-screen item views before they go to the shared recycled pool.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setAdapter(getAdapter());

        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        //disable flash
        SimpleItemAnimator anim = (SimpleItemAnimator) recyclerView.getItemAnimator();
        // The cast holds for RecyclerView's default DefaultItemAnimator, which is a
        // SimpleItemAnimator.
        anim.setSupportsChangeAnimations(false);

        // The listener calls back into this fragment: loadNextPage on load-more and scrollCallback
        // on position changes.
        scrollListener = new PaginationScrollListener(this, layout);
        recyclerView.addOnScrollListener(scrollListener);

        if (refreshLayout != null) {
            Logger2.setSwipeColors(context, refreshLayout);
            // A swipe runs refreshData, which calls every refresh hook.
            refreshLayout.setOnRefreshListener(() -> refreshData());
        }
    }

    /**
     * Posted so that the adapter's setItems (ListUpdateTask mode 0) runs later on the UI thread.
     */
    @Override public void showItems(List commands) {
        recyclerView.post(new ListUpdateTask(this, commands, FLAG_NONE));
    }

    /**
     * The presenters' name for the list update above. Lists whose own showItems takes the odds
     * filter's values (countries, upcoming) still get their rows from it.
     */
    @Override public void hideCommands(List commands) {
        recyclerView.post(new ListUpdateTask(this, commands, FLAG_NONE));
    }

    /**
     * FLAG_NONE + 1 is mode 1, which ListUpdateTask treats as appending through addItems instead
     * of replacing.
     */
    @Override public void addItems(List commands) {
        recyclerView.post(new ListUpdateTask(this, commands, FLAG_NONE + 1));
    }

    /**
     * Runs at once on the caller's thread, without posting.
     */
    @Override public final void clearItems() {
        getAdapter().clear();
    }

    /**
     * If Validate.isUiThread() is false, the change is sent to the activity's UI thread through
     * BooleanUpdateTask mode 0.
     */
    @Override public void setEnabled2(boolean show) {
        // On the UI thread the empty view is toggled at once.
        if (com.evtario.sportpesa.commonmodule.utils.Validate.isUiThread()) {
            setEmptyVisible(show);
        } else {
            u6().runOnUiThread(new BooleanUpdateTask(this, show, FLAG_NONE));
        }
    }

    @Override public final void setRefreshing(boolean refreshing) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(refreshing);
        }
    }

    @Override public void U7() {
        super.U7();

        //save recyclerview state
        savedState = new Bundle();
        // Relies on the layout manager set in a8; a new Bundle is built on every U7 call.
        layoutState = recyclerView.getLayoutManager().onSaveInstanceState();
        savedState.putParcelable("recycler_view_state", layoutState);
    }

    @Override public void W7() {
        super.W7();

        //set saved state for listview
        if (savedState != null) {
            // Only runs after a U7 has saved state; ActionRunnable mode 1 is posted with a 10 ms
            // delay.
            new Handler().postDelayed(new ActionRunnable(this, FLAG_NONE + 1), 10L);
        }
    }

    /**
     * Afterwards the RecyclerView holds neither the scroll listener nor the adapter, and the
     * refresh layout holds no listener.
     */
    @Override public void Q7() {
        if (recyclerView != null) {
            recyclerView.clearOnScrollListeners();
            recyclerView.setAdapter(null);
        }
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(null);
        }
        if (emptyView != null) {
            //attempt ui memory clean up
            emptyView = null;
        }
        if (emptyState != null) {
            //attempt ui memory clean up
            emptyState = null;
            emptyStateView = null;
        }
        super.Q7();
    }

    @Override public void showLoadMore(boolean enabled) {
        // Posted as BooleanUpdateTask mode 1, which passes enabled to the adapter's setLoading.
        recyclerView.post(new BooleanUpdateTask(this, enabled, FLAG_NONE + 1));
    }
}
