package app.common;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import app.search.GlobalSearchFragment;

/**
 * Applies the entry picked in the search screen's filter popup: the start time ("date") or the
 * sport ("sport"), and shows its title on the filter row. Header entries (group -1) are not
 * selectable; kind is the popup's number (9, the search filters).
 */
public final class FilterMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final GlobalSearchFragment fragment;
    public final String type;
    public final Menu menu;
    public final int kind;

    public FilterMenuListener(GlobalSearchFragment fragment, String type, Menu menu, int kind) {
        this.fragment = fragment;
        this.type = type;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getGroupId() == -1) {
            return false;
        }
        switch (type) {
            case "date":
                // Picking the start time already in use is ignored.
                if (fragment.startTimeFilter == item.getItemId()) {
                    return false;
                }
                fragment.startTimeFilter = item.getItemId();
                fragment.binding.tvAnyTime.setText(menu.getItem(item.getOrder()).getTitle());
                return true;
            case "sport":
                fragment.selectedSportId = item.getItemId();
                fragment.binding.tvAllSports.setText(menu.getItem(item.getOrder()).getTitle());
                return true;
            default:
                return false;
        }
    }
}
