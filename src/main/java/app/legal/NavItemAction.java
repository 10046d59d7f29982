/*
 * Dispatches one MoreFragment menu entry, chosen by idx, to its target: a profile tab on
 * MainActivity, a fragment pushed through the owner's navHost, or TCActivity opened with a path or
 * full address and a localized title. The owner's listener and navHost are cast to MainActivity
 * and BaseNavActivity when runTask runs, so they must hold those types by then. Case 1 asks
 * RegionFlags whether to push the in-app terms list or open a TCActivity page. Every idx of 10 or
 * more opens the legal page.
 */
package app.legal;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.moremodule.ui.TCActivity;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.features.RegionFlags;

import app.registry.StringIds;

public final class NavItemAction implements StatsPresenter {
    public final int idx;
    public final MoreFragment owner;

    public NavItemAction(MoreFragment owner, int idx) {
        this.idx = idx;
        this.owner = owner;
    }

    @Override
    public final void runTask() {
        switch (idx) {
            case 0:
                ((MainActivity) owner.listener).openProfileTab("pt_rp");
                return;
            case 1:
                if (RegionFlags.isTermsListEnabled()) {
                    Fragment fragment = new TermsFragment();
                    Bundle bundle = new Bundle();
                    // The owner's flags array is passed to TermsFragment under the key any_bool.
                    bundle.putBooleanArray("any_bool", owner.flags);
                    fragment.setArguments(bundle);
                    ((BaseNavActivity) owner.navHost).openFragment(fragment);
                } else {
                    // Relative paths like this one end in an open _locale= parameter, while cases
                    // 3 and 9 pass full addresses; TCActivity.createIntent receives both forms as
                    // written.
                    owner.startActivity(TCActivity.createIntent(owner.requireContext(),
                            "/terms_and_conditions?view=app&_locale=",
                            owner.getString(app.resources3.StringIds.label_tc)));
                }
                return;
            case 2:
                owner.startActivity(TCActivity.createIntent(owner.requireContext(),
                        "/footer/licence?title=0&_locale=",
                        owner.getString(StringIds.label_licence)));
                return;
            case 3:
                owner.startActivity(TCActivity.createIntent(owner.requireContext(),
                        "https://www.sportpesa.org/",
                        owner.getString(StringIds.label_about_us)));
                return;
            case 4:
                ((MainActivity) owner.listener).openProfileTab("pt_htp");
                return;
            case 5: {
                Fragment fragment = new SupportFragment();
                Bundle bundle = new Bundle();
                // Element 1 of owner.contents becomes SupportFragment's content argument, which
                // its onCreate reads back. contents needs at least two entries, or this throws
                // ArrayIndexOutOfBoundsException.
                bundle.putString("content", owner.contents[1]);
                fragment.setArguments(bundle);
                ((BaseNavActivity) owner.navHost).openFragment(fragment);
                return;
            }
            case 6:
                owner.startActivity(TCActivity.createIntent(owner.requireContext(),
                        "/faq?view=app&_locale=",
                        owner.getString(StringIds.label_freq_faq)));
                return;
            case 7: {
                // PaymentsFragment and ResponsibleGamingFragment are pushed with no arguments.
                PaymentsFragment fragment = new PaymentsFragment();
                ((BaseNavActivity) owner.navHost).openFragment(fragment);
                return;
            }
            case 8: {
                ResponsibleGamingFragment fragment = new ResponsibleGamingFragment();
                ((BaseNavActivity) owner.navHost).openFragment(fragment);
                return;
            }
            case 9:
                owner.startActivity(TCActivity.createIntent(owner.requireContext(),
                        "https://www.sportpesanews.com",
                        owner.getString(StringIds.label_sp_news)));
                return;
            default:
                owner.startActivity(TCActivity.createIntent(owner.requireContext(),
                        "/footer/legal?title=0&_locale=",
                        owner.getString(StringIds.label_legal)));
        }
    }
}
