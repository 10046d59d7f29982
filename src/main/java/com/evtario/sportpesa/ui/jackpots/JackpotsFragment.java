/*
 * Shows the jackpot and mega-jackpot tabs in a TabLayout bound to a ViewPager. onCreate asks the
 * presenter for the summary. The presenter reports which jackpot kinds are active through
 * setIsMegaJackpotActive, and setJackpotSummary uses those flags to build the tabs. Selecting a
 * page refreshes that page's odds and can show a one-time quick-pick tooltip. The tooltip appears
 * as a toast over the vToast overlay and hides after six seconds or on the first touch of the
 * overlay.
 */
package com.evtario.sportpesa.ui.jackpots;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.ViewPagerAdapter;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.mvp.jackpots.JackpotsPresenter;
import com.evtario.sportpesa.mvp.jackpots.JackpotsView;
import com.evtario.sportpesa.ui.base.BaseFragment;

public class JackpotsFragment extends BaseFragment implements JackpotsView {

    @BindView(R.id.tl_top)
    TabLayout tlTop;
    @BindView(R.id.v_toast)
    View vToast;
    @BindView(R.id.viewPager)
    ViewPager vp;

    @BindString(R.string.tooltip_quickpick_text)
    String tooltipQuickpick;

    /**
     * Package-visible so the generated presenters binder can assign it. onCreate uses it right
     * after super.onCreate.
     */
    JackpotsPresenter presenter;
    private ViewPagerAdapter adapter;
    private Toast toast;
    /**
     * Copied from preferences and set false once the tooltip is shown, so it appears at most once
     * per view.
     */
    private boolean isShowTooltipJP;
    private Handler timer;
    /**
     * The two Active flags decide which tabs exist. The two Available flags come from the summary
     * and only gate the tooltip.
     */
    private boolean isJackpotActive;
    private boolean isMegaJackpotActive;
    private boolean isJpAvailable;
    private boolean isMegaJPAvailable;

    public static JackpotsFragment newInstance() {
        return new JackpotsFragment();
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, true, true, true};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.getJackpotSummary();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new ViewPagerAdapter(getChildFragmentManager());

        isShowTooltipJP = presenter.pref.isShowTooltipJP();

        tlTop.setupWithViewPager(vp);
        // A touch on the overlay dismisses the tooltip and then removes this listener, so it acts
        // once. Returning false leaves the touch unconsumed.
        vToast.setOnTouchListener((v, event) -> {

            if (toast != null)
                toast.cancel();
            toast = null;
            vToast.setVisibility(View.GONE);
            vToast.setOnTouchListener(null);
            return false;
        });

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // A newly attached pager reports no selection for its first page. The first scroll
            // callback at offset 0 and pixel offset 0 therefore fires onPageSelected(0) by hand,
            // and only once.
            boolean initialScrollPending = true;

            @Override
            public void onPageScrolled(int i, float v, int i1) {
                if (initialScrollPending
                        && v == 0
                        && i1 == 0) {

                    onPageSelected(0);
                    initialScrollPending = false;
                }

            }

            @Override
            public void onPageSelected(int i) {
                ((JpFragment) adapter.getFragment(i)).refreshJackpotsOdds();
                // Mega tabs are always added first. With both tabs present, mega is index 0 and
                // jackpot index 1, so selecting 1 shows the tooltip when isJpAvailable is set.
                // With jackpot alone, its tab is index 0.
                if ((i == 0 && isMegaJPAvailable && isShowTooltipJP && presenter.pref.isAuthenticated())
                        || (i == (isMegaJackpotActive ? 1 : 0) && isJpAvailable && isShowTooltipJP && presenter.pref.isAuthenticated())
                        ) {
                    toast = ToastUtils.showToastToolTip(getContext(), tooltipQuickpick);
                    vToast.setVisibility(View.VISIBLE);
                    toast.show();
                    isShowTooltipJP = false;
                    // Persists the choice so later sessions skip the tooltip as well.
                    presenter.setShowTooltipAnymore();
                    timer = new Handler(Looper.getMainLooper());
                    // Posts to the main looper because hideToast touches vToast. It fires 6000 ms
                    // after the tooltip is shown.
                    timer.postDelayed(() -> hideToast(), 6000);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            private void hideToast() {
                if (toast != null)
                    toast.cancel();
                vToast.setVisibility(View.GONE);

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any toast still showing so the tooltip does not outlive the view.
        if (toast != null)
            toast.cancel();
    }

    @Override
    public void setJackpotSummary(JackpotSummary jackpots, String tooltipText) {

        // The tabs are rebuilt from scratch on each summary. Mega is added before jackpot, which
        // fixes the indexes used by the tooltip check.
        adapter.clear();

        if (isMegaJackpotActive) {
            isMegaJPAvailable = jackpots.isActive(true);
            adapter.addFrag(JpFragment.newInstance(true, jackpots, tooltipText), getString(R.string.tab_megajackpot));
        }

        if (isJackpotActive) {
            isJpAvailable = jackpots.isActive(false);
            adapter.addFrag(JpFragment.newInstance(false, jackpots, tooltipText), getString(R.string.tab_jackpot));
        }

        // The adapter is attached and page 0 selected only the first time. Later summaries refill
        // the same adapter instance.
        if (vp.getAdapter() == null) {
            vp.setAdapter(adapter);
            vp.setCurrentItem(0);
        }
    }

    @Override
    public void showProgressBarIndicator(boolean isShow) {
        // pbIndicator comes from BaseFragment.
        pbIndicator.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setIsMegaJackpotActive(boolean isActive, boolean isMegaActive) {
        isJackpotActive = isActive;
        isMegaJackpotActive = isMegaActive;
    }

    @Override
    public void checkFreeJp() {
        mainPageCallback.checkFreeJP();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_jackpots;
    }
}
