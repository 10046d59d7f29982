/*
 * Opens the switch-menu bottom sheet on long press, seeded with the activity's saved switch-menu
 * items, menuId as the selected id and the casino-badge flag; it returns true only when the sheet
 * was not already added and was shown.
 */
package menu;

import android.view.View;

import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

public final class ItemLongClickListener implements View.OnLongClickListener {


    final @Override
    public boolean onLongClick(View v) {
        boolean handled = false;
        SwitchableMenuBottomSheet menu = SwitchableMenuBottomSheet.newInstance(activity.commonPrefs.getSwitchMenuItems(), this.menuId, activity.commonPrefs.showCasinoBadge());
        if (!menu.isAdded()) {
            menu.show(activity.getSupportFragmentManager(), "");
            handled = true;
        }

        return handled;
    }

    public ItemLongClickListener(BaseNavActivity activity, int menuId) {
        this.activity = activity;
        this.menuId = menuId;
    }

    public final BaseNavActivity activity;
    public final int menuId;
}
