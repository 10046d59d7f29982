/*
 * Runs a search when any suggestion row other than the header is tapped, using the fragment's
 * selected sports, start time and three checkbox filters, then writes the suggestion into the
 * search box and clears the suggestions.
 */
package app.search;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import app.util3.Logger2;

public final class SuggestionClickListener implements AdapterView.OnItemClickListener {
    public final GlobalSearchFragment owner;

    public SuggestionClickListener(GlobalSearchFragment globalSearchFragment) {
        this.owner = globalSearchFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        GlobalSearchFragment globalSearchFragment = this.owner;
        // The first row is the header and is not selectable.
        if (i != 0) {
            Logger2.log(view);
            Logger2.logAction(view);
            // The adapter's getItem must return a String for this cast.
            String str2 = (String) adapterView.getAdapter().getItem(i);
            globalSearchFragment.presenter.searchEvents(str2, globalSearchFragment.selectedSports, globalSearchFragment.startTimeFilter, globalSearchFragment.binding.chkOne.isChecked(), globalSearchFragment.binding.chkTwo.isChecked(), globalSearchFragment.binding.chkThree.isChecked());
            // The watcher is detached while the text is set, so the programmatic change does not
            // reach it, and then reattached; setSelection places the cursor after the text.
            globalSearchFragment.binding.searchInput.removeTextChangedListener(globalSearchFragment.searchTextWatcher);
            globalSearchFragment.binding.searchInput.setText(str2);
            globalSearchFragment.binding.searchInput.setSelection(str2.length());
            globalSearchFragment.binding.searchInput.addTextChangedListener(globalSearchFragment.searchTextWatcher);
            globalSearchFragment.clearSuggestions();
        }
    }
}
