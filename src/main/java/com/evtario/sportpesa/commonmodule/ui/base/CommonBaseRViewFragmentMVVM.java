/*
 * Base fragment for a list screen driven by a view model. onCreate builds the view model.
 * onViewCreated finds the swipe-refresh layout, recycler view and empty-state view, then wires the
 * list to a linear layout manager, the subclass adapter and a paging scroll listener. It also
 * observes six live-data fields of the view model, each with its own FragmentObserver index.
 * onPause saves the layout manager state into a Bundle, and onResume posts a delayed task back to
 * this fragment when such a Bundle exists. Subclasses supply the view model, adapter, empty-state
 * resources, initial load and retry behaviour.
 */
package com.evtario.sportpesa.commonmodule.ui.base;

import android.annotation.SuppressLint;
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

import com.evtario.sportpesa.commonmodule.R;
import com.evtario.sportpesa.commonmodule.utils.Validate;

import java.util.List;

import adapter.ItemsAdapter;

import callbacks.IndexedListener;
import callbacks.IndexedRunnable;

import listing.BooleanRunnable;
import listing.EmptyStateHelper;
import listing.FragmentObserver;
import listing.PostItemsRunnable;
import listing.RecyclerScrollListener;
import listing.StateHelper;

import utils.UiUtils;

@SuppressLint("NonConstantResourceId")
public abstract class CommonBaseRViewFragmentMVVM<T extends BaseRecyclerViewModel> extends CommonBaseFragmentMVVM<T> {

    public static final int DEFAULT_FLAG = 0x00;

    /**
     * Set in onCreate from createViewModel2; onViewCreated reads its live-data fields, which works
     * because onCreate always runs before the view is created.
     */
    public T viewModel2;
    public StateHelper stateHelper;
    public EmptyStateHelper emptyStateHelper;

    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    /**
     * Null until onViewCreated creates it, so resetScrollState must not be called before the view
     * exists.
     */
    @Nullable
    public RecyclerScrollListener scrollListener;
    /**
     * Empty state view
     */
    public View notAvailableView;

    // Handle scroll data after activity resume
    public Bundle savedRecyclerState;
    /**
     * Last state captured from the layout manager in onPause; the same object is also stored in
     * savedRecyclerState under the key recycler_view_state.
     */
    public Parcelable layoutManagerState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel2 = createViewModel2();
    }

    @Override
    public void onDestroyView() {
        // Removing the scroll listeners and the adapter lets the recycler view drop its references
        // to this fragment and its adapter when only the view is destroyed.
        if (recyclerView != null) {
            recyclerView.clearOnScrollListeners();
            recyclerView.setAdapter(null);
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(null);
        }
        // The empty-state references are dropped with the view; onViewCreated builds them again
        // from the new layout.
        if (notAvailableView != null) {
            notAvailableView = null;
        }
        if (emptyStateHelper != null) {
            emptyStateHelper = null;
        }
        super.onDestroyView();
    }

    @Override
    public T createViewModel() {
        // Both factory hooks resolve to createViewModel2, so a subclass implements only that one.
        return createViewModel2();
    }

    public abstract T createViewModel2();

    public abstract ItemsAdapter getAdapter();

    /**
     * Puts the scroll listener back at page 0 with its loading flag set to true.
     */
    public final void resetScrollState() {
        scrollListener.page = 0;
        scrollListener.loading = true;
    }

    @Override public void onPause() {
        super.onPause();

        // A fresh Bundle is made on every pause, and from then on its non-null value makes each
        // onResume schedule the delayed task.
        savedRecyclerState = new Bundle();
        layoutManagerState = recyclerView.getLayoutManager()
                .onSaveInstanceState();
        savedRecyclerState.putParcelable("recycler_view_state",
                layoutManagerState);
    }

    public final void postItems(List items) {
        // The items are handed over through post, so they are handled on a later pass of the
        // view's message queue. Nothing happens if no view has been created yet.
        if (recyclerView != null) {
            recyclerView.post(new PostItemsRunnable(this,
                    items,
                    0));
        }
    }

    @Override public void onResume() {
        super.onResume();

        // The first resume has no saved Bundle and skips this. The new Handler uses the current
        // thread's looper, so the task runs 10 ms later instead of inside onResume.
        if (savedRecyclerState != null) {
            new Handler().postDelayed(new IndexedRunnable(this,
                    5 /*index*/), 10L /*delay*/);
        }
    }

    public abstract void loadInitialData();

    /**
     * The empty-state view is optional. The adapter is refreshed whenever visible is true, even
     * when no empty-state view exists.
     */
    public final void setNotAvailableVisible(boolean visible) {
        if (notAvailableView != null) {
            notAvailableView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (visible) {
            refreshAdapterData();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The swipe-refresh and empty-state views are optional and null-checked, but the recycler
        // view is used unchecked below, so every subclass layout must contain R.id.recycler_view.
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        notAvailableView = view.findViewById(R.id.v_not_available);

        if (notAvailableView != null) {
            emptyStateHelper = new EmptyStateHelper(notAvailableView);
            emptyStateHelper.setup(getNotAvailableIconRes(),
                    getNotAvailableTitleRes(),
                    getNotAvailableMessageRes());
        }

        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layout);
        // Fixed size tells RecyclerView that adapter changes never resize the list view itself; up
        // to 20 off-screen item views are kept before recycling.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setAdapter(getAdapter());
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);


        // The cast relies on the default item animator, which is a SimpleItemAnimator. Turning off
        // change animations stops updated rows from cross-fading.
        SimpleItemAnimator itemAnimator =
                (SimpleItemAnimator) recyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);

        // The listener shares the layout manager just given to the list.
        scrollListener = new RecyclerScrollListener(this, layout);
        recyclerView.addOnScrollListener(scrollListener);

        if (swipeRefreshLayout != null) {
            UiUtils.applySwipeRefreshColors(getContext(), swipeRefreshLayout);
            swipeRefreshLayout.setOnRefreshListener(new IndexedListener(this, 9));
        }

        // Observers are bound to the fragment view's lifecycle, so they are removed in
        // onDestroyView and registered afresh each time the view is re-created.
        viewModel2.showContent.observe(getViewLifecycleOwner(),
                new FragmentObserver(this,
                        0));
        viewModel2.loadingVisibility
                .observe(getViewLifecycleOwner(),
                        new FragmentObserver(this,
                                1));
        viewModel2.refreshVisibility
                .observe(getViewLifecycleOwner(),
                        new FragmentObserver(this,
                                2));
        viewModel2.items
                .observe(getViewLifecycleOwner(),
                        new FragmentObserver(this,
                                3));
        viewModel2.itemsChanged
                .observe(getViewLifecycleOwner(),
                        new FragmentObserver(this,
                                4));
        viewModel2.progressVisibility
                .observe(getViewLifecycleOwner(),
                        new FragmentObserver(this,
                                5));
    }

    @Override
    public void onLoadingChanged(boolean loading) {
        // When Validate.isUiThread() is true the view is updated directly; otherwise the same update is sent to
        // the UI thread through the activity.
        if (Validate.isUiThread()) {
            setNotAvailableVisible(loading);
        } else {
            getActivity().runOnUiThread(new BooleanRunnable(this,
                    loading,
                    0));
        }
    }

    /**
     * refresh goes to whatever adapter getAdapter returns at call time, so the subclass should
     * return the same instance it gave the list in onViewCreated.
     */
    public final void refreshAdapterData() {
        getAdapter().refresh();
    }

    public void updateRefreshing(boolean isRefreshing) {
        // recyclerView is not null-checked here, so this needs a created view; the change runs
        // later through the view's message queue.
        recyclerView.post(new BooleanRunnable(this,
                isRefreshing,
                1));
    }


    @StringRes
    public abstract int getNotAvailableTitleRes();

    @StringRes
    public abstract int getNotAvailableMessageRes();

    @DrawableRes
    public abstract int getNotAvailableIconRes();

    public abstract void onRetryRequested();
}
