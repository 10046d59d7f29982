/*
 * Opens a terms or policy page when a terms row is tapped, choosing the page from the kind code
 * given at construction. Each case starts the screen built by TCActivity.createIntent from the
 * fragment's context, a site path ending in an empty _locale parameter, and the row's localized
 * title.
 */
package app.legal;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.moremodule.ui.TCActivity;

import app.registry.StringIds;

public final class TermsLinkClickListener implements StatsPresenter {
    /**
     * 0 general terms, 1 promotion terms, 2 betting terms, 3 game rules and 4 casino rules; 5 and
     * any other value fall through to the privacy policy.
     */
    public final int kind;
    public final TermsFragment fragment;

    public TermsLinkClickListener(TermsFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void runTask() {
        switch (kind) {
            case 0: {
                // getString and startActivity need the fragment to be attached; Fragment.getString
                // throws IllegalStateException when there is no context.
                Fragment fragment = this.fragment;
                int code = TermsFragment.defaultCode;
                // The title argument is the same string resource the row displays, so the opened
                // page carries the tapped row's heading.
                fragment.startActivity(TCActivity.createIntent(
                        fragment.getContext(),
                        "/terms_and_conditions?view=app&_locale=",
                        fragment.getString(app.resources3.StringIds.label_tc)));
                return;
            }
            case 1: {
                Fragment fragment = this.fragment;
                int code = TermsFragment.defaultCode;
                fragment.startActivity(TCActivity.createIntent(fragment.getContext(),
                        "/promotion_terms?view=app&_locale=",
                        fragment.getString(StringIds.label_promo_tc)));
                return;
            }
            case 2: {
                Fragment fragment = this.fragment;
                int code = TermsFragment.defaultCode;
                fragment.startActivity(TCActivity.createIntent(fragment.getContext(),
                        "/betting_terms?view=app&_locale=",
                        fragment.getString(StringIds.label_bet_tc)));
                return;
            }
            case 3: {
                Fragment fragment = this.fragment;
                int code = TermsFragment.defaultCode;
                fragment.startActivity(TCActivity.createIntent(fragment.getContext(),
                        "/game_rules?view=app&_locale=",
                        fragment.getString(StringIds.label_general_rules)));
                return;
            }
            case 4: {
                Fragment fragment = this.fragment;
                int code = TermsFragment.defaultCode;
                fragment.startActivity(TCActivity.createIntent(fragment.getContext(),
                        "/casino_rules?view=app&_locale=",
                        fragment.getString(StringIds.label_casino_rules)));
                return;
            }
            // The default also covers out-of-range kinds, so an unknown code opens the privacy
            // policy rather than doing nothing.
            default: {
                Fragment fragment = this.fragment;
                int code = TermsFragment.defaultCode;
                fragment.startActivity(TCActivity.createIntent(fragment.getContext(),
                        "/privacy_policy?view=app&_locale=",
                        fragment.getString(app.resources3.StringIds.label_privacy_rules)));
                return;
            }
        }
    }
}
