/*
 * Handles the empty-state action button on the transactions screen and decides how much of the
 * filter state to reset. Kind 0 looks at the presenter's saved filter and resets the type filter,
 * the dates, or both. Any other kind always clears the filter, selects "All" and restores the
 * default one-week range.
 */
package transactions.ui;

import com.evtario.sportpesa.commonmodule.data.models.TransactionsFilter;

import app.velderio.fragments.EmptyStateListener;

public final class ApplyFilterListener implements EmptyStateListener {
    public final int kind;
    public final TransactionsFragment fragment;

    public ApplyFilterListener(TransactionsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActionClicked() {
        switch (kind)
        {
            case 0:{
                final TransactionsFilter filter = fragment.presenter.filter;
                boolean hasTransCategoryFilter = false;
                // A position above 1 means a specific type is chosen, because in the fragment's
                // menu position 0 is the heading and 1 is "All".
                if (filter != null && (filter.getFilterItemPos()) > 1) {
                    hasTransCategoryFilter = true;
                }
                // When both filters are set, both are cleared: the presenter filter is wiped,
                // "All" is selected at index 1 and the default week is restored.
                if (hasTransCategoryFilter && fragment.presenter.hasDateFilter()) {
                    this.fragment.presenter.clearFilter();
                    this.fragment.filterIndex = 1;
                    this.fragment.filterAdapter.selectedIndex = 1;
                    this.fragment.setDefaultDates();
                } else if (hasTransCategoryFilter) {
                    this.fragment.resetFilters();
                } else {
                    this.fragment.setDefaultDates();
                }

            }
            break;
            default:{

                    this.fragment.presenter.clearFilter();
                    this.fragment.filterIndex = 1;
                    this.fragment.filterAdapter.selectedIndex = 1;
                    this.fragment.setDefaultDates();

            }
            break;
        }

    }
}
