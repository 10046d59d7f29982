/*
 * One long-click listener that serves two uses, chosen by kind. Kind 0 treats target as a
 * BaseNavActivity and payload as a TabLayout.Tab, and opens the switch-menu sheet with the tab's
 * position as the selected id. Any other kind treats target as an AutoFlowLayout and payload as an
 * Integer, and calls the layout's LongPressListener when one is set.
 */
package menu;

import android.view.View;

import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.utils.views.auto_flow_layout.AutoFlowLayout;

import autoflow.LongPressListener;

public final
class LongClickHandler implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View v) {
        switch (this.kind) {
            case 0: {
                BaseNavActivity activity = (BaseNavActivity) this.target;
                com.google.android.material.tabs.TabLayout.Tab tab = (com.google.android.material.tabs.TabLayout.Tab) this.payload;
                boolean handled = false;
                SwitchableMenuBottomSheet menu = SwitchableMenuBottomSheet.newInstance(activity.commonPrefs.getSwitchMenuItems(), tab.getPosition(), activity.commonPrefs.showCasinoBadge());
                if (!menu.isAdded()) {
                    menu.show(activity.getSupportFragmentManager(), "");
                    handled = true;
                }

                return handled;
            }
        }

        AutoFlowLayout layout = (AutoFlowLayout) this.target;
        Integer value = (Integer) this.payload;
        boolean handled = false;
        LongPressListener listener = layout.longPressListener;
        // With no listener set, false is returned, so the long press counts as not consumed and
        // Android can continue with its other handling.
        if (listener != null) {
            int pos = (int) value;
            // The position (the view's tag for -1) is resolved but not passed on
            ((Integer) (pos == -1 ? v.getTag() : value)).intValue();

            listener.onLongPress();
            handled = true;
        }

        return handled;
    }
    
    public LongClickHandler(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public final int kind;
    public final Object target;
    public final Object payload;
}
