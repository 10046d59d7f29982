/*
 * Bottom sheet that lists switchable menu items so the user can pick which one fills the selected
 * slot. newInstance stores the items, the selected id and a badge flag in the arguments, and
 * onCreate reads them back. onCreateView inflates and binds the sheet layout, then onViewCreated
 * adds one row per eligible item through addMenuItem, wiring each row's rb image to a
 * MenuItemClickListener. callback is held from onAttach until onDetach, but only when the host
 * implements MenuItemListener.
 */
package menu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SharedSixValueHolder;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem;
import com.evtario.sportpesa.tz.R;

import java.util.List;

import app.features.RegionFlags;
import views.ViewFinder;
import org.parceler.Parcels;
import sheets.BottomSheetFragment;
import app.util3.Logger2;

@SuppressLint({
        "NonConstantResourceId",
        "InflateParams"
})
public
class SwitchableMenuBottomSheet extends BottomSheetFragment implements View.OnClickListener {

    public MenuItemListener callback;
    public SharedSixValueHolder views;

    public int selectedId;
    public boolean showExtra;
    public List<MainMenuItem> menuItems;


    // Inflates a row, fills its name, icon and checked state, shows the notification image when
    // isExtra is true, wires the rb image to a MenuItemClickListener and appends the row to the
    // sheet's item list. The listener receives selectedId and sourceIndex in that order, which
    // become its sourceIndex and targetIndex fields.
    public final void addMenuItem(MainMenuItem item, int iconResId, int textResId, boolean isChecked, int selectedId, int sourceIndex, boolean isExtra) {

        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        LayoutInflater inflater = (LayoutInflater)this.getContext().getSystemService("layout_inflater");

        @SuppressLint("InflateParams") View row = inflater
                .inflate(R.layout.inc_sw_menu_item, null);

        MenuItemViewHolder holder = new MenuItemViewHolder(this, row);

        holder.callback = this.callback;

        // When getContext() returns null here, the row is still added below, but it stays unfilled
        // and has no click listener.
        if (this.getContext() != null) {
            ((TextView) holder.views.m)
                    .setText(this.getContext().getString(textResId));

            ((ImageView) holder.views.i)
                    .setImageResource(iconResId);

            ((ImageView) holder.views.k).setTag(isChecked ? "checked" : "");

            ((ImageView) holder.views.k)
                    .setImageResource(isChecked ? holder.checkedIcon : holder.uncheckedIcon);

            if (isExtra) {
                ((ImageView) holder.views.j).setVisibility(View.VISIBLE);
            }

            ((ImageView) holder.views.k)
                    .setOnClickListener(new MenuItemClickListener(holder, item, selectedId, sourceIndex));
        }

        ((LinearLayout) this.views.j).addView(row);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements MenuItemListener is kept, and onDetach clears it again, so
        // the sheet holds no reference to a detached host.
        if (context instanceof MenuItemListener) {
            this.callback = (MenuItemListener) context;
        } else {
            // A host that is not a MenuItemListener leaves callback null instead of failing.
            Logger2.log("SwithchableMenuBottomDialogFragment  must implement ItemClickListener");
        }
    }

    @Override
    public final void onCreate(Bundle nav) {
        super.onCreate(nav);
        Bundle args = this.arguments;
        // State is read only when all three keys that newInstance writes are present;
        // onViewCreated relies on menuItems being set here.
        if (args != null && args.containsKey("object") && args.containsKey("id") && args.containsKey("any_bool")) {
            this.menuItems = Parcels
                    .unwrap(args.getParcelable("object"));

            this.selectedId = args.getInt("id");
            this.showExtra = args.getBoolean("any_bool");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = this.getLayoutInflater().inflate(R.layout.bottom_sheet, null, false);

        // Same lookup chain as MenuItemViewHolder: id names the view about to be searched, so the
        // exception reports the first missing one. The root must be a ConstraintLayout.
        int id = R.id.ll_item;
        ViewStub item = (ViewStub) ViewFinder.find(v, R.id.ll_item);
        if (item != null) {
            id = R.id.ll_items;
            LinearLayout items = (LinearLayout) ViewFinder.find(v, R.id.ll_items);
            if (items != null) {
                id = R.id.tv_customize_tab_text;
                TextView text = (TextView) ViewFinder.find(v, R.id.tv_customize_tab_text);
                if (text != null) {
                    id = R.id.tv_customize_tab_title;
                    TextView title = (TextView) ViewFinder.find(v, R.id.tv_customize_tab_title);
                    if (title != null) {
                        id = R.id.v_separator;
                        View separator = ViewFinder.find(v, R.id.v_separator);
                        if (separator != null) {
                            this.views = new SharedSixValueHolder((ConstraintLayout) v, item, items, text, title, separator, 11);

                            return this.views.f();
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.callback = null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Makes the sheet open fully expanded at the height of its content.
        this.dialog.setOnShowListener
                (DialogShowListener.WRAP_HEIGHT);

        for (int index = 0; index < this.menuItems.size(); ++index) {
            MainMenuItem item = this.menuItems.get(index);

            // check is the item's slot number, two ahead of its list index. Items at indexes 0 and
            // 1 (slots 2 and 3) appear only when their slot is the selected one, and later items
            // always appear. Example with selectedId 3 and six items: index 0 is skipped, index 1
            // is shown checked, and indexes 2 to 5 are shown unchecked.
            int check = index + 2;

            if (check > 3 || check == this.selectedId) {
                // Only item ids 3 to 9 produce a row, and any other id is skipped even when it
                // passes the slot filter. Id 5 picks its label from RegionFlags.isZa(), and only
                // id 7 forwards showExtra to reveal the notification image.
                switch (item.getId()) {
                    case 3: {
                        int selected = this.selectedId;
                        this.addMenuItem(item, R.drawable.ic_tab_jengabets, R.string.label_jengabets, (check == selected), selected, index, false);
                        break;
                    }
                    case 4: {
                        int selected = this.selectedId;
                        this.addMenuItem(item, R.drawable.ic_tab_numbers, R.string.label_lucky_numbers_long, (check == selected), selected, index, false);
                        break;
                    }
                    case 5: {
                        int label = RegionFlags.isZa() ? R.string.label_mega_jp : R.string.label_jackpots;
                        int selected = this.selectedId;
                        this.addMenuItem(item, R.drawable.ic_tab_jackpot, label, (check == selected), selected, index, false);
                        break;
                    }
                    case 6: {
                        int selected = this.selectedId;
                        this.addMenuItem(item, R.drawable.ic_tab_velrimex, R.string.label_velrimex, (check == selected), selected, index, false);
                        break;
                    }
                    case 7: {
                        int selected = this.selectedId;
                        this.addMenuItem(item, R.drawable.ic_casino, R.string.label_casino, (check == selected), selected, index, this.showExtra);
                        break;
                    }
                    case 8: {
                        int selected = this.selectedId;
                        this.addMenuItem(item, R.drawable.ic_virtuals, R.string.label_virtuals, (check == selected), selected, index, false);
                        break;
                    }
                    case 9: {
                        int selected = this.selectedId;
                        this.addMenuItem(item, R.drawable.ic_esports, R.string.label_esports, (check == selected), selected, index, false);
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    // Any view that registers this sheet as its click listener dismisses it.
    @Override
    public final void onClick(View v) {
        this.dismiss();
    }

    // State goes through the arguments bundle because Android recreates fragments with the public
    // no-argument constructor and restores their arguments. The list is wrapped with Parceler's
    // Parcels.wrap and unwrapped in onCreate.
    public static SwitchableMenuBottomSheet newInstance(List<MainMenuItem> menuItems, int selectedId, boolean sc) {
        SwitchableMenuBottomSheet dialog = new SwitchableMenuBottomSheet();
        Bundle args = new Bundle();
        args.putParcelable("object", Parcels.wrap(menuItems));
        args.putInt("id", selectedId);
        args.putBoolean("any_bool", sc);
        dialog.setArguments(args);
        return dialog;
    }

    public SwitchableMenuBottomSheet() {
    }
}
