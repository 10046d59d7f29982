/*
 * Builds a help screen whose rows each open a topic. onCreateView inflates the layout, looks up
 * its toolbar, seven topic rows and two separators by id, and builds a FragmentHowToPlayBinding,
 * throwing if any is absent; onViewCreated keeps the root view. configView then sets the toolbar's
 * navigation click, each row's label and listener, and, from RegionFlags, whether the jp and jp
 * 2020 separators show.
 */
package app.howtoplay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.binding.FragmentHowToPlayBinding;
import app.binding2.SettingsItemBinding;
import app.binding3.ToggleLayout;
import app.features.RegionFlags;
import app.matches.ui.DispatchClickListener;
import app.chat.ui.FilterCallbacks;
import views.ViewFinder;
import app.ui.dialog.BaseDialogFragment;
import app.view.mvp.OptionsView;

import com.evtario.sportpesa.tz.R;

/**
 * Screen listing the how-to-play and account help topics.
 */
@SuppressLint("NonConstantResourceId")
public class HowToPlayFragment2 extends BaseDialogFragment implements OptionsView {

    /**
     * Zero, the same index the place-bet row passes to ShowDetailListener.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set in onViewCreated; configView reads it, so configView must not run before the view is
     * created.
     */
    public View rootView;
    /**
     * Assigned as a side effect of onCreateView; configView reads the toolbar and separators from
     * it.
     */
    public FragmentHowToPlayBinding binding;

    /**
     * The same layout that onCreateView inflates for itself.
     */
    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_how_to_play;
    }

    /**
     * Five false values in a new array on each call, so a caller changing it affects no later
     * call.
     */
    @Override
    public final boolean[] getInitialFlags() {
        return new boolean[] {
                false, false, false, false, false
        };
    }

    /**
     * This is the view onCreateView returned, so configView's findViewById calls search the
     * inflated layout.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
    }

    /**
     * Needs both binding and rootView, so it must run after onCreateView and onViewCreated. The
     * rows pass the distinct indices 0 to 5 to ShowDetailListener. Only the deposit row uses
     * FilterCallbacks, and only that row carries forAD.
     */
    @Override
    public final void configView(final boolean forAD) {
        ((Toolbar) binding.toolbar).setNavigationOnClickListener(new DispatchClickListener(this, 18));

        // Each row wraps the LinearLayout found by id under rootView; a view of another class
        // there would throw ClassCastException.
        ActionRow howToPlaceBetRow = new ActionRow(
                this, (LinearLayout) rootView.findViewById(R.id.v_how_to_place_bet));
        howToPlaceBetRow.setLabel(R.string.how_to_place_bet, true);
        howToPlaceBetRow.listener = new ShowDetailListener(this, 0);

        ActionRow howToPlayJp2020Row = new ActionRow(
                this, (LinearLayout) rootView.findViewById(R.id.v_how_to_play_jp_2020));
        // The jp 2020 row's setLabel flag and its separator's visibility both follow
        // RegionFlags.isZa(): VISIBLE when true, GONE otherwise.
        howToPlayJp2020Row.setLabel(R.string.how_to_play_jp_2020, RegionFlags.isZa());
        ((ToggleLayout) binding.separatorJp2020).getLayout()
                .setVisibility(RegionFlags.isZa() ? View.VISIBLE : View.GONE);
        howToPlayJp2020Row.listener = new ShowDetailListener(this, 1);

        ActionRow howToPlayJpRow = new ActionRow(
                this, (LinearLayout) rootView.findViewById(R.id.v_how_to_play_jp));
        // Here the test is inverted: the flag is !isIom() and the separator is GONE only when
        // isIom() is true.
        howToPlayJpRow.setLabel(R.string.how_to_play_jp, !RegionFlags.isIom());
        ((ToggleLayout) binding.separatorJp).getLayout()
                .setVisibility(RegionFlags.isIom() ? View.GONE : View.VISIBLE);
        howToPlayJpRow.listener = new ShowDetailListener(this, 2);

        ActionRow aboutYourBalanceRow = new ActionRow(
                this, (LinearLayout) rootView.findViewById(R.id.v_about_your_balance));
        aboutYourBalanceRow.setLabel(R.string.about_your_balance, true);
        aboutYourBalanceRow.listener = new ShowDetailListener(this, 3);

        ActionRow howToDepositFundsRow = new ActionRow(
                this, (LinearLayout) rootView.findViewById(R.id.v_how_deposit_funds));
        howToDepositFundsRow.setLabel(R.string.about_deposit_funds, true);
        // FilterCallbacks receives this fragment, forAD and 3; this 3 belongs to a different
        // listener class from the ShowDetailListener index 3 of the balance row.
        howToDepositFundsRow.listener = new FilterCallbacks(this, forAD, 3);

        ActionRow howToWithdrawFundsRow = new ActionRow(
                this, (LinearLayout) rootView.findViewById(R.id.v_how_to_withdraw));
        howToWithdrawFundsRow.setLabel(R.string.about_withdraw_funds, true);
        // Indices follow row order but skip the deposit row, so withdraw gets 4 and update 5.
        howToWithdrawFundsRow.listener = new ShowDetailListener(this, 4);

        ActionRow howToUpdateRow = new ActionRow(
                this, (LinearLayout) rootView.findViewById(R.id.v_how_to_update));
        howToUpdateRow.setLabel(R.string.about_updates, true);
        howToUpdateRow.listener = new ShowDetailListener(this, 5);
    }

    /**
     * Inflates with getLayoutInflater() and a null parent rather than the given inflater and
     * container, then binds the views by hand in a fixed order.
     */
    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_how_to_play, null, false);
        // The layout's root must be a FrameLayout; it serves as both the binding's root and its
        // second argument.
        FrameLayout rootLayout = (FrameLayout) view;
        // Binds every child view; the id of the first missing one is reported below.
        int missingId = R.id.tb_how_to_play;
        // Lookup order is toolbar, balance, deposit, place bet, jp, jp 2020, update, withdraw,
        // then the two separators, with missingId set just before each lookup. Example: toolbar
        // and balance present but deposit absent leaves missingId at v_how_deposit_funds.
        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.tb_how_to_play);
        if (toolbar != null) {
            missingId = R.id.v_about_your_balance;
            View aboutYourBalanceView = ViewFinder.findChildViewById(view, R.id.v_about_your_balance);
            if (aboutYourBalanceView != null) {
                // Topic rows are wrapped with SettingsItemBinding.bind; the separators below are
                // wrapped in ToggleLayout instead.
                SettingsItemBinding aboutYourBalance = SettingsItemBinding.bind(aboutYourBalanceView);
                missingId = R.id.v_how_deposit_funds;
                View depositFundsView = ViewFinder.findChildViewById(view, R.id.v_how_deposit_funds);
                if (depositFundsView != null) {
                    SettingsItemBinding depositFunds = SettingsItemBinding.bind(depositFundsView);
                    missingId = R.id.v_how_to_place_bet;
                    View placeBetView = ViewFinder.findChildViewById(view, R.id.v_how_to_place_bet);
                    if (placeBetView != null) {
                        SettingsItemBinding placeBet = SettingsItemBinding.bind(placeBetView);
                        missingId = R.id.v_how_to_play_jp;
                        View playJpView = ViewFinder.findChildViewById(view, R.id.v_how_to_play_jp);
                        if (playJpView != null) {
                            SettingsItemBinding playJp = SettingsItemBinding.bind(playJpView);
                            missingId = R.id.v_how_to_play_jp_2020;
                            View playJp2020View =
                                    ViewFinder.findChildViewById(view, R.id.v_how_to_play_jp_2020);
                            if (playJp2020View != null) {
                                SettingsItemBinding playJp2020 = SettingsItemBinding.bind(playJp2020View);
                                missingId = R.id.v_how_to_update;
                                View updateView = ViewFinder.findChildViewById(view, R.id.v_how_to_update);
                                if (updateView != null) {
                                    SettingsItemBinding update = SettingsItemBinding.bind(updateView);
                                    missingId = R.id.v_how_to_withdraw;
                                    View withdrawView =
                                            ViewFinder.findChildViewById(view, R.id.v_how_to_withdraw);
                                    if (withdrawView != null) {
                                        SettingsItemBinding withdraw = SettingsItemBinding.bind(withdrawView);
                                        missingId = R.id.v_separator_jp;
                                        View separatorJpView =
                                                ViewFinder.findChildViewById(view, R.id.v_separator_jp);
                                        if (separatorJpView != null) {
                                            // These wrappers are what configView reaches through
                                            // getLayout() to show or hide the separators.
                                            ToggleLayout separatorJp =
                                                    new ToggleLayout((LinearLayout) separatorJpView, 0);
                                            missingId = R.id.v_separator_jp2020;
                                            View separatorJp2020View =
                                                    ViewFinder.findChildViewById(view, R.id.v_separator_jp2020);
                                            if (separatorJp2020View != null) {
                                                ToggleLayout separatorJp2020 =
                                                        new ToggleLayout((LinearLayout) separatorJp2020View, 0);
                                                // The value 8 and the argument order must match the
                                                // FragmentHowToPlayBinding constructor. Storing into
                                                // binding here is what later configView calls depend
                                                // on.
                                                return (binding = new FragmentHowToPlayBinding(rootLayout,
                                                        rootLayout, toolbar, aboutYourBalance, depositFunds,
                                                        placeBet, playJp, playJp2020, update, withdraw,
                                                        separatorJp, separatorJp2020, 8)).getRoot();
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
        // Reached only when a lookup returned null; getResourceName gives the full
        // package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        // Throwing means onCreateView never returns null and this call does not assign binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Declared final, so subclasses keep this behaviour of passing the bundle straight to the
     * superclass.
     */
    @Override
    public final void M7(Bundle saveInstanceState) {
        super.M7(saveInstanceState);
    }
}
