/*
 * Shows one page of a DraveNor list inside a host DraveNorFragment3. That host sits in a static
 * field that every instance shares, and every reader except onAttach casts it to that type.
 * Loading goes through DraveNorPresenter with the current filter and title, and the lazily built
 * DraveNorAdapter reports back to this fragment as its listener. The content and error callbacks
 * turn the host's filters off and on, while hideLoading picks the reset wording of the empty state
 * from the host's filters and stored dates. The filter is saved to the instance state as JSON.
 */
package app.gardavia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.dialog.ActivityAwareFragment;
import app.velderio.fragments.EmptyStateClickListener;
import app.velderio.fragments.EmptyStateView;
import com.google.gson.Gson;
import listeners.DatePickerListener;
import app.dravenor.DraveNorFilterStore;
import app.dravenor.DraveNorListener;
import app.dravenor.DraveNorPresenter;
import adapters.BaseListAdapter;
import app.resources3.ViewIds;
import app.chat.ui.UiUpdateTask;
import org.joda.time.DateTime;
import app.ui.ValueUtils;
import views.ViewFinder;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;

import java.text.NumberFormat;
import java.util.Locale;

@SuppressLint(value = {"NonConstantResourceId"})
public class DraveNorFragment2 extends ActivityAwareFragment implements DraveNorListener, DatePickerListener.EmptyActionOwner {

    public DraveNorPresenter presenter;
    public DateTime endDate;
    public DateTime startDate;
    public DraveNorFilter filter;
    public String title;
    public DraveNorAdapter adapter;
    // Static, so one value is shared by every instance of this fragment.
    public static DraveNorFilterCallback host;

    @Override
    public final BaseListAdapter createAdapter() {
        // Builds the adapter once and returns the same instance on later calls until P7 releases
        // it; making this fragment the listener routes the adapter's callbacks here.
        if (this.adapter == null) {
            this.adapter = new DraveNorAdapter();
            this.adapter.onAttach(this.o7());
            this.adapter.listener = this;
        }
        return this.adapter;
    }

    @Override
    public final void loadData() {
        // Loading is shown before the presenter is asked, and each reload logs a pull-to-refresh
        // event under a fixed tag.
        this.showLoading(true);
        this.presenter.loadDraveNor(false, true, this.filter, this.title);
        this.presenter.cacheStore.logPullToRefresh("Dravenor");
    }

    @Override
    public final void onAttach(Context ctx) {
        super.onAttach(ctx);
        // With no registered host, MainActivity's restart intent is passed to y8.
        if (host == null) {
            this.y8(MainActivity.createRestartIntent(ctx));
        }
    }

    public final void highlightCasinoTab() {
        DraveNorFilterCallback callback = host;
        if (callback != null) {
            // host is always cast to DraveNorFragment3, so any other DraveNorFilterCallback
            // would throw ClassCastException.
            DraveNorFragment3 fragment = (DraveNorFragment3) callback;
            // The loop does not stop at the first match, so if several filter items have the key
            // "casino", the last one ends up selected.
            for (int i = 0; i < fragment.filterItems.size(); ++i) {
                if (fragment.filterItems.get(i).getKey().equals("casino")) {
                    TabLayout tabLayout = (TabLayout) fragment.binding.tabLayout;
                    tabLayout.selectTab(tabLayout.getTabAt(i), true);
                }
            }
        }
    }

    public final void setFilter(DraveNorFilter filter) {
        // The filter is stored even when no presenter exists yet, so a later loadData uses it.
        this.filter = filter;
        if (this.presenter != null) {
            this.showLoading(true);
            this.hideAll();
            DraveNorPresenter presenter = this.presenter;
            // Clearing the presenter's from and to dates and zeroing its timestamp means no date
            // bounds from an earlier selection remain when it reloads with the new filter.
            presenter.fromDate = null;
            presenter.toDate = null;
            presenter.timestamp = 0L;
            presenter.loadDraveNor(false, true, filter, this.title);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
        // Inflated without a parent and left unattached; the outer FrameLayout is what the
        // fragment returns as its view.
        View view = r7().inflate(R.layout.fragment_bh_sports, null, false);
        FrameLayout root = (FrameLayout) view;
        // The not-available placeholder and its children must all be present in the layout
        View notAvailableView = ViewFinder.findChildViewById(view, R.id.v_not_available);
        if (notAvailableView == null) {
            String resourceName = view.getResources().getResourceName(R.id.v_not_available);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // id advances before each check, so the exception names the first missing child; e.g. with
        // img_icon and tv_err_desc present but tv_err_title absent, it reports tv_err_title.
        int id = ViewIds.img_icon;
        if (ViewFinder.findChildViewById(notAvailableView, id) != null) {
            id = ViewIds.tv_err_desc;
            if (ViewFinder.findChildViewById(notAvailableView, id) != null) {
                id = ViewIds.tv_err_title;
                if (ViewFinder.findChildViewById(notAvailableView, id) != null) {
                    id = ViewIds.v_center_divider;
                    if (ViewFinder.findChildViewById(notAvailableView, id) != null) {
                        ConstraintLayout notAvailableRoot = (ConstraintLayout) notAvailableView;
                        return root;
                    }
                }
            }
        }
        String resourceName = notAvailableView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void P7() {
        super.P7();
        // Releasing and clearing the adapter lets the next createAdapter call build a fresh one.
        BaseListAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.release();
            this.adapter = null;
        }
    }

    @Override
    public final void hideLoading() {
        EmptyStateView emptyState = this.emptyStateView;
        boolean withFilters;
        boolean resetDates = false;
        if (host != null && ((DraveNorFragment3) host).hasActiveFilters()) {
            withFilters = true;
        } else {
            withFilters = false;
        }
        if (host != null) {
            DraveNorFilterStore store = ((DraveNorFragment3) host).presenter;
            DraveNorFilter storedFilter = store.filter;
            // resetDates needs the host presenter's stored filter to have a from or a to date and
            // no time-period value that isNotBlank accepts.
            if (storedFilter != null && (storedFilter.getFromDateTime() != null || store.filter.getToDateTime() != null)
                    && !ValueUtils.isNotBlank(store.filter.getTimePeriodFilter())) {
                resetDates = true;
            }
        }
        if (host != null) {
            DraveNorFragment3 fragment = (DraveNorFragment3) host;
            // Each time this runs, the host's busy state is set to whether it has active filters.
            fragment.setBusy(fragment.hasActiveFilters());
        }
        // Traced: active filters plus stored dates without a period give reset_dates_filters,
        // active filters alone give reset_filters, and every other case, including dates alone,
        // gives reset_dates.
        emptyState.setResetText(withFilters && resetDates ? R.string.reset_dates_filters
                : withFilters ? R.string.reset_filters
                : R.string.reset_dates);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a non-null filter is written, as Gson JSON under the key "rinstance".
        if (this.filter != null) {
            outState.putString("rinstance", new Gson().toJson(this.filter));
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onViewCreated(View view, Bundle saveInstanceState) {
        super.onViewCreated(view, saveInstanceState);
        BaseBundle args = this.m;
        if (args != null) {
            // title must be non-null by this point, whether from the arguments or set earlier,
            // because equals is called on it below.
            this.title = args.getString("title");
        }
        this.emptyStateView.init();
        EmptyStateView emptyState = this.emptyStateView;
        boolean noTitle = this.title.equals("");
        emptyState.titleView.setText(R.string.at_no_results_bet_history);
        emptyState.titleRes = R.string.at_no_results_bet_history;
        emptyState.descView.setText(R.string.at_try_other_parameters);
        emptyState.iconView.setImageResource(R.drawable.ic_clock);
        emptyState.iconView.setColorFilter(emptyState.iconTint, PorterDuff.Mode.SRC_IN);
        // The action is visible only when title is the empty string; any other title hides it.
        emptyState.actionView.setVisibility(!noTitle ? View.GONE : View.VISIBLE);
        emptyState.actionView.setOnClickListener(new EmptyStateClickListener(emptyState, 1));
        this.emptyStateView.retryListener = new DatePickerListener(this, 20);
        DraveNorPresenter presenter = this.presenter;
        // Copies this fragment's date range into the presenter, so loads after the view exists use
        // these bounds.
        presenter.fromDate = this.startDate;
        presenter.toDate = this.endDate;
    }

    @Override
    public final void showMessage(String s) {
        DraveNorAdapter adapter = this.adapter;
        // The adapter must already exist through createAdapter, since it is dereferenced here; the
        // label and a UK number format are stored on it.
        adapter.label = s;
        adapter.numberFormat = NumberFormat.getInstance(Locale.UK);
    }

    @Override
    public final void showContent() {
        // With no host registered, this and showError do nothing; otherwise this disables the
        // host's filters and showError enables them.
        DraveNorFilterCallback callback = host;
        if (callback != null) {
            ((DraveNorFragment3) callback).disableFilters();
        }
    }

    @Override
    public final void showError() {
        DraveNorFilterCallback callback = host;
        if (callback != null) {
            ((DraveNorFragment3) callback).enableFilters();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_bh_sports;
    }

    @Override
    public final void setBusy(boolean show) {
        ((DraveNorFragment3) host).setBusy(show);
    }

    @Override
    public final boolean[] getSelectedFlags() {
        // Five flags, all false.
        return new boolean[] { false, false, false, false, false};
    }

    @Override
    public final int getEmptyTitleRes() {
        return R.string.at_try_other_parameters;
    }

    @Override
    public final int getEmptyIconRes() {
        return R.drawable.ic_clock;
    }

    @Override
    public final int getEmptyMessageRes() {
        return R.string.at_no_results_bet_history;
    }

    @Override
    public final void setSkeletonVisible(boolean visible) {
        // Posting to contentView defers the skeleton change to a later pass of the UI thread's
        // message queue instead of running it inline.
        contentView.post(new UiUpdateTask(this, visible, 3));
    }

    @Override
    public final void onEmptyAction() {
    }
}
