/*
 * Hosts the chips transfer screen inside a wallet page with two direction tabs. newInstance keeps
 * an optional TransferCallback on the instance and stores a false "any_bool" argument.
 * onCreateView inflates the layout and requires four child views. It then wires toolbar back
 * navigation and the tabs, and places a fresh TransferChipsFragment, given a true "any_bool" and
 * the callback, into the container through the child fragment manager. A missing view ends
 * inflation with a NullPointerException naming that view's resource.
 */
package app.transfer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.SharedSixValueHolder;
import androidx.fragment.app.FragmentTransaction;

import app.velderio.fragments.BaseFragment;
import funds.chips.TransferCallback;
import app.funds.ids.LayoutIds;
import app.funds.ids.StringResources;
import app.funds.ids.ViewIds;
import tabs.TabSelectedListener;
import views.ViewFinder;

import com.google.android.material.tabs.TabLayout;

/**
 * This fragment is the container of a {@link TransferChipsFragment}, with tabs for the
 * transfer direction.
 */
public final class CasinoWalletFragment extends BaseFragment {

    public static final int NO_ARG = 0;

    public TransferChipsFragment transferChipsFragment;

    /**
     * Kept only in this field, not in the arguments Bundle, so it is present only on instances
     * made by newInstance and may be null.
     */
    public TransferCallback callback;

    public SharedSixValueHolder binding;

    /**
     * Returns a new instance of this fragment with an optional / nullable callback.
     */
    public static CasinoWalletFragment newInstance(TransferCallback callback) {
        CasinoWalletFragment fragment = new CasinoWalletFragment();

        Bundle args = new Bundle();
        // The child created in onCreateView gets the same key set to true.
        args.putBoolean("any_bool", false);

        fragment.callback = callback;

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requireArguments().getBoolean("any_bool", true);
    }

    @Override
    public final boolean[] getDefaultFlags() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_casino_wallet;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {

        // Inflated with no parent, so the root element's layout parameters are not resolved
        // against container.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_casino_wallet, null, false);
        // Held apart from id, which changes with each lookup, because the container id is needed
        // again for the fragment transaction.
        int containerTransferChips = ViewIds.container_transfer_chips;
        // Id of the view being looked up; reported if it is missing
        int id = containerTransferChips;
        // Every failed lookup breaks out of this block to the throw below; the success path
        // returns from inside it.
        missingView:
        {
            FrameLayout containerLayout = (FrameLayout) ViewFinder.findChildView(view, id);
            if (containerLayout == null) {
                break missingView;
            }
            FrameLayout root = (FrameLayout) view;
            id = ViewIds.tab_layout_transfer;
            TabLayout tabLayoutTransfer = (TabLayout) ViewFinder.findChildView(view, id);
            if (tabLayoutTransfer == null) {
                break missingView;
            }
            id = ViewIds.toolbar_casino_wallet;
            Toolbar toolbar = (Toolbar) ViewFinder.findChildView(view, id);
            if (toolbar == null) {
                break missingView;
            }
            id = ViewIds.tv_header_title;
            TextView headerTitle = (TextView) ViewFinder.findChildView(view, id);
            if (headerTitle == null) {
                break missingView;
            }

            // The last argument 21 is passed through unchanged to SharedSixValueHolder.
            binding = new SharedSixValueHolder(root, containerLayout, root, tabLayoutTransfer, toolbar, headerTitle, 21);

            ((Toolbar) binding.l).setNavigationOnClickListener(v -> getActivity().onBackPressed());

            // Configure tabs
            TabLayout tabLayout = (TabLayout) binding.k;
            // Tabs are added in this order, so sports-to-casino is position 0 and casino-to-sports
            // position 1.
            tabLayout.addTab(tabLayout.newTab().setText(getString(StringResources.sports_to_casino)));
            tabLayout.addTab(tabLayout.newTab().setText(getString(StringResources.casino_to_sports)));
            tabLayout.addOnTabSelectedListener(new TabSelectedListener(this, 1));

            transferChipsFragment = new TransferChipsFragment();
            Bundle args = new Bundle();
            args.putBoolean("any_bool", true);
            // A null callback leaves the child's callback field as it was.
            if (callback != null) {
                transferChipsFragment.callback = callback;
            }
            transferChipsFragment.setArguments(args);

            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // replace removes whatever fragment sits in the container before adding the new one,
            // so a re-created view does not stack children; the class name serves as its tag.
            transaction.replace(containerTransferChips, transferChipsFragment, TransferChipsFragment.class.getName());
            // commit schedules the transaction, so the child is attached after this method
            // returns, not during it.
            transaction.commit();

            return binding.e();
        }
        // id still holds the lookup that failed, so the message names the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
