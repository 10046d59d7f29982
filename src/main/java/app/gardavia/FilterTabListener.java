/*
 * Lets DraveNorFragment3 both label its tabs and receive chosen filters. Each tab takes the name
 * of the filterItems entry at its position, and each result is passed to the fragment's setFilter.
 */
package app.gardavia;

import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy;
import app.ui.ResultCallback;

import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;

public final class FilterTabListener implements ResultCallback, TabConfigurationStrategy {

    public final DraveNorFragment3 fragment;

    public FilterTabListener(DraveNorFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int index) {
        // filterItems needs an entry for every tab position.
        tab.setText(this.fragment.filterItems.get(index).getName());
    }

    @Override
    public final void onResult(Object object) {
        DraveNorFragment3 fragment = this.fragment;
        // The result must be a DraveNorFilter or the cast throws.
        DraveNorFilter filter = (DraveNorFilter) object;
        fragment.setFilter(filter);
    }
}
