/*
 * Handles a click on a menu row's rb image: it swaps the clicked item into the selected slot of
 * the saved switch-menu list, saves the list, restarts MainActivity and dismisses the sheet.
 * holder.callback must be a MainActivity for the cast to succeed.
 */
package menu;

import android.view.View;

import com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem;
import com.evtario.sportpesa.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.ValueUtils;

public final
class MenuItemClickListener implements View.OnClickListener {
    @Override
    final public void onClick(View v) {
        MainActivity replace = (MainActivity) this.holder.callback;

        List<MainMenuItem> menuItems
                = replace.commonPrefs.getSwitchMenuItems();
        // When no list is saved yet, a mutable copy of the app config's main menu items is used,
        // so set() can write into it.
        if (!ValueUtils.isNotEmpty(menuItems)) {
            menuItems = new ArrayList<>
                    (replace.appConfig.getMainMenuItems());
        }

        // Swap the item at the selected slot with the clicked one
        menuItems.set
                (this.targetIndex, menuItems.get(this.sourceIndex - 2));
        menuItems.set
                ((this.sourceIndex - 2), this.item);

        replace.commonPrefs.setSwitchMenuItems(menuItems);

        replace.startActivity
                (MainActivity.createRestartIntent(replace));

        this.holder.fragment.dismiss();
    }

    /**
     * addMenuItem passes the sheet's selectedId as sourceIndex and the row's list index as
     * targetIndex; rows use index + 2 as their slot, so sourceIndex - 2 is the list index of the
     * selected item. Example: with selectedId 3 and a click on index 5, index 5 gets the item at 1
     * and index 1 gets the clicked item.
     */
    public MenuItemClickListener(MenuItemViewHolder holder, MainMenuItem item, int sourceIndex, int targetIndex) {
        this.holder = holder;
        this.item = item;
        this.sourceIndex = sourceIndex;
        this.targetIndex = targetIndex;
    }

    public final MenuItemViewHolder holder;
    public final MainMenuItem item;
    public final int sourceIndex, targetIndex;
}
