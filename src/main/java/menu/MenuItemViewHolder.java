/*
 * Binds one inflated inc_sw_menu_item row. It looks up the icon, notification, rb and name views,
 * packs them with the row into a SharedSixValueHolder and resolves the themed checked and
 * unchecked drawables. addMenuItem reads those views back and sets callback after construction.
 */
package menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SharedSixValueHolder;

import com.evtario.sportpesa.tz.R;

import app.ui.ThemeUtils;
import views.ViewFinder;

public final class MenuItemViewHolder
{


    public MenuItemViewHolder(SwitchableMenuBottomSheet fragment, View row) {
        this.fragment = fragment;

        // id is moved on before each lookup, so when a view is missing the thrown message names
        // the first absent ID; the row itself must be a LinearLayout for the cast below.
        int id = R.id.img_icon;
        ImageView i = (ImageView) ViewFinder.find(row, R.id.img_icon);
        if(i != null) {
            id = R.id.img_notif;
            ImageView n = (ImageView) ViewFinder.find(row, R.id.img_notif);
            if(n!= null){
                id= R.id.img_rb;
                ImageView rb = (ImageView) ViewFinder.find(row, R.id.img_rb);
                if(rb != null){
                    LinearLayout ll = (LinearLayout) row;
                    id= R.id.tv_name;
                    TextView name = (TextView) ViewFinder.find(row, R.id.tv_name);
                    if(name != null)
                    {
                        this.views = new SharedSixValueHolder(ll, i, n, rb, ll, name, 19);
                        this.checkedIcon = ThemeUtils
                                .resolveAttrResourceId(fragment.getContext(), R.attr.ic_rb_checked);
                        this.uncheckedIcon = ThemeUtils
                                .resolveAttrResourceId(fragment.getContext(), R.attr.ic_rb_unchecked);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(row.getResources().getResourceName(id)));
    }

    public final SwitchableMenuBottomSheet fragment;
    public SharedSixValueHolder views;
    /**
     * Not set by the constructor; addMenuItem copies the sheet's callback here, and
     * MenuItemClickListener later casts it to MainActivity.
     */
    public MenuItemListener callback;
    public final int checkedIcon;
    public final int uncheckedIcon;
}
