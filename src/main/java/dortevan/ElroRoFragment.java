/*
 * Runs a dialog screen where the user picks a period and a reason from two popup lists and can
 * enter comments, and it opens a success screen when the contract callback showElroRo is called
 * with a result. onCreateView resolves every required child view and wraps them in a binding.
 * onViewCreated then uses that binding to set up the toolbar, build both popups and their item
 * arrays, and attach the adapters and click listeners, so it depends on onCreateView having run
 * first. This instance is the listener for both adapters and for every ActionClickListener, which
 * are told apart by an integer code.
 */
package dortevan;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.media.session.SharedHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.Toolbar;

import app.binding2.LiveStreamBinding;
import compat.ColorResolver;
import app.dialog3.DialogFactory;
import app.elroro.presenter.ElroRoContract;
import app.elroro.presenter.ElroRoPresenter;
import app.ui.dialog.BaseDialogFragment;
import app.util3.Logger2;
import views.ViewFinder;

import com.evtario.sportpesa.commonmodule.data.models.FilterMenuItem;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.data.models.settings.self_exclussion.SelfExclussion;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

@SuppressLint("NonConstantResourceId")
public class ElroRoFragment extends BaseDialogFragment implements ElroRoContract, OnReasonSelectedListener {

    /**
     * Stays null until onCreateView finds every required view; onViewCreated dereferences it
     * without a check.
     */
    public LiveStreamBinding binding;
    public static final int NO_OFFSET = 0;

    /**
     * Both arrays are rebuilt on every onViewCreated, and index 0 of each holds the "select"
     * prompt rather than a real choice.
     */
    public FilterMenuItem[] periodItems;
    public FilterMenuItem[] reasonItems;
    /**
     * Each adapter is created only when null, so after the first onViewCreated it keeps the array
     * it was built with, even though the array fields are replaced.
     */
    public FilterMenuAdapter periodAdapter, reasonAdapter;
    public ListPopupWindow periodPopup, reasonPopup;
    public int reasonIndex, periodIndex;

    /**
     * Filled from string resources in onViewCreated, so they are null before the view exists.
     */
    public String goBackText, goBackWithoutText, goBackLoseText, closeText;
    public DialogFactory loadingDialog;
    public ElroRoPresenter presenter;

    /**
     * Hands the returned expiry string to a new ElroRoSuccessFragment and opens it through the
     * host activity, then pops the back stack of the fragment manager reached through u6().
     */
    @Override
    public void showElroRo(SelfExclussion selfExclussion) {
        String expire = selfExclussion.getExpire();
        Bundle args = new Bundle();
        ElroRoSuccessFragment fragment = new ElroRoSuccessFragment();
        // The key must stay "title", because ElroRoSuccessFragment.M7 reads the expiry from
        // exactly that key.
        args.putString("title", expire);
        fragment.t8(args);
        ((BaseNavActivity) navHost).openFragment(fragment);
        // Runs after the new fragment has been opened through the host, so the pop is issued
        // second.
        u6().getFragmentManager().popBackStack();
    }

    @Override
    public int getLayoutId() {
        // The same resource is inflated directly in onCreateView, so the two must be changed
        // together.
        return R.layout.fragment_self_exclussion;
    }

    @Override
    public boolean[] getMenuFlags() {
        // All five flags are false; ElroRoSuccessFragment differs only in the second entry.
        return new boolean[]{
                false, false, false, false, false
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent and without attaching, and ignores the inflater and container
        // that are passed in.
        View view = getLayoutInflater().inflate(R.layout.fragment_self_exclussion, null, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.et_comments;
        // id is updated before each lookup so that, when a lookup returns null, the exception at
        // the end names that view; for example, if et_comments is found but et_period is missing,
        // id holds R.id.et_period.
        SettingsEditText etComments = (SettingsEditText) ViewFinder.findChildViewById(view, R.id.et_comments);
        if (etComments != null) {
            id = R.id.et_period;
            SettingsEditText etPeriod = (SettingsEditText) ViewFinder.findChildViewById(view, R.id.et_period);
            if (etPeriod != null) {
                id = R.id.et_reason;
                SettingsEditText etReason = (SettingsEditText) ViewFinder.findChildViewById(view, R.id.et_reason);
                if (etReason != null) {
                    // The root itself must be a FrameLayout; if it is not, this cast throws
                    // ClassCastException rather than reaching the missing-view message.
                    FrameLayout root = (FrameLayout) view;
                    id = R.id.img_arrow_period;
                    ImageView imgArrowPeriod = (ImageView) ViewFinder.findChildViewById(view, R.id.img_arrow_period);
                    if (imgArrowPeriod != null) {
                        id = R.id.img_arrow_reason;
                        ImageView imgArrowReason = (ImageView) ViewFinder.findChildViewById(view, R.id.img_arrow_reason);
                        if (imgArrowReason != null) {
                            id = R.id.inc_toolbar;
                            View incToolbar = ViewFinder.findChildViewById(view, R.id.inc_toolbar);
                            if (incToolbar != null) {
                                // onViewCreated later casts this holder's fields j and i to
                                // Toolbar and ImageView, so the included layout must supply those
                                // types.
                                SharedHolder toolbarBinding = SharedHolder.j(incToolbar);
                                id = R.id.ll_comments;
                                LinearLayout llComments = (LinearLayout) ViewFinder.findChildViewById(view,
                                        R.id.ll_comments);
                                if (llComments != null) {
                                    id = R.id.ll_period;
                                    LinearLayout llPeriod = (LinearLayout) ViewFinder.findChildViewById(view,
                                            R.id.ll_period);
                                    if (llPeriod != null) {
                                        id = R.id.ll_reason;
                                        LinearLayout llReason = (LinearLayout) ViewFinder.findChildViewById(view,
                                                R.id.ll_reason);
                                        if (llReason != null) {
                                            id = R.id.v_period_anchor;
                                            View vPeriodAnchor = ViewFinder.findChildViewById(view, R.id.v_period_anchor);
                                            if (vPeriodAnchor != null) {
                                                id = R.id.v_reason_anchor;
                                                View vReasonAnchor = ViewFinder.findChildViewById(view, R.id.v_reason_anchor);
                                                if (vReasonAnchor != null) {
                                                    // root is passed twice, once as the container and
                                                    // once as a second slot in the binding.
                                                    binding = new LiveStreamBinding(root, etComments, etPeriod,
                                                            etReason, root, imgArrowPeriod, imgArrowReason,
                                                            toolbarBinding, llComments, llPeriod, llReason,
                                                            vPeriodAnchor, vReasonAnchor);
                                                    // This return is the only way out without an
                                                    // exception, and it is reached only when all eleven
                                                    // lookups succeed.
                                                    return binding.getContainer();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any single lookup returns null, with id still set to the view that
        // failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getString(R.string.dialog_self_exclude_txt1);
        getString(R.string.dialog_self_exclude_txt2);

        ColorResolver.getColor(view.getContext(), R.color.all_set);

        // Stored for use after setup; the two getString calls above discard their results.
        goBackWithoutText = getString(R.string.go_back_without);
        goBackLoseText = getString(R.string.if_go_back_lose);
        goBackText = getString(R.string.go_back);
        closeText = getString(R.string.action_close);

        // o7() supplies the context for the dialog factory and for both popups.
        loadingDialog = new DialogFactory(o7());
        ((Toolbar) ((SharedHolder) binding.actionButton).j).setTitle(R.string
                .self_exclusion);
        ((ImageView) ((SharedHolder) binding.actionButton).i).setVisibility(View.GONE);
        ((Toolbar) ((SharedHolder) binding.actionButton).j).setNavigationOnClickListener(
                new ActionClickListener(this, 0));

        // The period popup is anchored to binding.descText and is 304dp wide after conversion by
        // Logger2.dpToPx; being modal, it takes input focus while it is shown.
        periodPopup = new ListPopupWindow(o7());
        periodPopup.setAnchorView(binding.descText);
        periodPopup.setWidth(Logger2.dpToPx(o7(), 304.0F));
        periodPopup.setAnimationStyle(R.style.logged_menu_animation);
        periodPopup.setModal(true);

        // Set up the same way as the period popup except for its anchor, binding.titleText.
        reasonPopup = new ListPopupWindow(o7());
        reasonPopup.setAnchorView(binding.titleText);
        reasonPopup.setWidth(Logger2.dpToPx(o7(), 304.0F));
        reasonPopup.setAnimationStyle(R.style.logged_menu_animation);
        reasonPopup.setModal(true);

        // Each period's value string matches its array index, from "0" for the prompt to "7" for
        // permanent.
        periodItems = new FilterMenuItem[]{
                new FilterMenuItem(getString(R.string.period_select), "0"),
                new FilterMenuItem(getString(R.string.period_24h), "1"),
                new FilterMenuItem(getString(R.string.period_1_week), "2"),
                new FilterMenuItem(getString(R.string.period_1_month), "3"),
                new FilterMenuItem(getString(R.string.period_3_month), "4"),
                new FilterMenuItem(getString(R.string.period_6_month), "5"),
                new FilterMenuItem(getString(R.string.period_1_year), "6"),
                new FilterMenuItem(getString(R.string.period_permanent), "7")
        };
        // Unlike the period items, each reason carries a descriptive value string rather than an
        // index.
        reasonItems = new FilterMenuItem[]{
                new FilterMenuItem(getString(R.string.reason_select), ""),
                new FilterMenuItem(getString(R.string.reason_self_control), "self-control"),
                new FilterMenuItem(getString(R.string.reason_unhappy_website), "unhappy_with_app"),
                new FilterMenuItem(getString(R.string.reason_unhhapy_games), "unhappy_with_games/products"),
                new FilterMenuItem(getString(R.string.reason_unhappy_services), "unhappy_with_services"),
                new FilterMenuItem(getString(R.string.reason_unhappy_odds), "unhappy_with_odds"),
                new FilterMenuItem(getString(R.string.reason_close_acc), "Would like to close account"),
                new FilterMenuItem(getString(R.string.reason_others), "others")
        };

        // The boolean argument is true for the period adapter and false for the reason adapter.
        if (periodAdapter == null)
            periodAdapter = new FilterMenuAdapter(o7(), periodItems, true);

        // The listener is reassigned even when the adapter is reused, so it always points to the
        // current instance.
        periodAdapter.listener = this;
        periodPopup.setAdapter(periodAdapter);

        if (reasonAdapter == null)
            reasonAdapter = new FilterMenuAdapter(o7(), reasonItems, false);

        reasonAdapter.listener = this;
        // Once both adapters are attached, the click listeners are wired: code 1 goes on the
        // toolbar image, 2 and 3 on the period arrow and field views, and 4 and 5 on the reason
        // views, with each code selecting an action inside ActionClickListener.
        reasonPopup.setAdapter(reasonAdapter);

        ((ImageView) ((SharedHolder) binding.actionButton).i).setOnClickListener(
                new ActionClickListener(this, 1));

        ((ImageView) binding.pauseIcon).setOnClickListener(
                new ActionClickListener(this, 2));
        ((SettingsEditText) binding.centerDivider).setOnClickListener(
                new ActionClickListener(this, 3));

        ((ImageView) binding.pinIcon).setOnClickListener(new ActionClickListener(this, 4));
        ((SettingsEditText) binding.pinText).setOnClickListener(new ActionClickListener(this, 5));
    }

}
