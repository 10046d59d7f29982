/*
 * Shows logged-in menu items in rows from one layout and keeps each row's holder in the view's tag
 * for reuse. getView reads the item at the position and sets the row's look. This covers a
 * position-based background, the label, the balance text, bonus styling, a tinted icon, and a
 * divider hidden on the last row. It then attaches a click listener built with the holder. The
 * holder keeps the current item and its id. Its background drawable is loaded once and applied to
 * bonus rows.
 */
package app.menu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import app.resources3.ResourceIds;
import app.resources3.FontRes;
import app.resources3.LayoutIds;
import app.ui.ThemeUtils;
import app.ui.ValueUtils;

import com.evtario.sportpesa.commonmodule.data.models.LoggedMenuItem;

import fonts.FontLoader;

import java.util.List;

import app.util3.Logger2;

public final class LoggedMenuAdapter extends ArrayAdapter<LoggedMenuItem> {

    public static final int LAYOUT_ID = LayoutIds.inc_logged_menu_item;

    /**
     * Used to inflate rows, resolve theme attributes and load fonts, and reached by holders
     * through holder.adapter.
     */
    public Activity activity;
    public menu.MenuItemListener listener;

    public LoggedMenuAdapter(Activity activity, List<LoggedMenuItem> items) {
        // The base ArrayAdapter keeps the list, and getItem and getCount read from it.
        super(activity, LAYOUT_ID, items);


        this.activity = activity;
        Logger2.log(activity, 15.0f);
    }

    @Override
    public long getItemId(int position) {
        // The item at position must not be null, or getIconId throws.
        LoggedMenuItem item = getItem(position);
        // The icon resource id serves as the row id, so items sharing an icon share an id and
        // hasStableIds reports false.
        return item.getIconId();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v = convertView;
        LoggedMenuViewHolder holder;
        // Only new rows get a holder, stored as the tag; a recycled view must come from this
        // adapter or the cast fails.
        if (v == null) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            v = inflater.inflate(LAYOUT_ID, null);
            holder = new LoggedMenuViewHolder(this, v);
            v.setTag(holder);
        } else {
            holder = (LoggedMenuViewHolder) v.getTag();
        }

        // Item and id are rebound on each call, because a recycled row may now show another
        // position.
        holder.item = getItem(position);
        holder.itemId = holder.item.getId();


        // With three rows, row 0 gets the top background, row 2 the bottom and row 1 the middle; a
        // single row gets the top one.
        if (position == 0) {
            holder.binding.languageButton.setBackgroundResource(
                    ThemeUtils.resolveAttrResourceId(holder.adapter.activity,
                            ResourceIds.btn_logged_menu_top));
        } else if (position == holder.adapter.getCount() - 1) {
            holder.binding.languageButton.setBackgroundResource(
                    ThemeUtils.resolveAttrResourceId(holder.adapter.activity,
                            ResourceIds.btn_logged_menu_bottom));
        } else {
            holder.binding.languageButton.setBackgroundResource(
                    ThemeUtils.resolveAttrResourceId(holder.adapter.activity,
                            ResourceIds.btn_logged_menu_rect));
        }


        // A null label clears the text from a previously bound item.
        if (holder.item.getLabel() != null) {
            holder.binding.verifiedText
                    .setText(holder.item.getLabel());
        } else {
            holder.binding.verifiedText.setText(null);
        }

        LoggedMenuItem item =
                holder.adapter.getItem(position);
        // A balance counts only when non-null and non-empty; for example "" is treated like null
        // and takes the no-balance branch.
        boolean hasBalanceValue = item.getBalanceValue() != null &&
                !item.getBalanceValue().isEmpty();

        // With a balance the text is shown and the content layout hidden.
        if (hasBalanceValue) {
            if (hasBalanceValue) {
                holder.binding.preVerifiedText
                        .setText(holder.item.getBalanceValue());

                holder.binding.preVerifiedText
                        .setVisibility(View.VISIBLE);
                holder.binding.contentLayout.setVisibility(View.GONE);
            } else {
                holder.binding.contentLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Without a balance both views are hidden. The alpha and enabled state set below are
            // written only on this branch.
            holder.binding.preVerifiedText.setVisibility(View.GONE);
            holder.binding.contentLayout.setVisibility(View.GONE);

            if (holder.adapter.getItem(0).getBalanceValue() != null) {
                ValueUtils.isNotBlank(
                        holder.adapter.getItem(0).getBalanceValue());
            }

            float alpha = 1.0f;
            holder.binding.verifiedText.setAlpha(alpha);


            ((ImageView) holder.binding.preVerifiedIcon).setAlpha(alpha);
            holder.binding.languageButton.setEnabled(
                    true);
        }


        // Bonus rows get the preloaded background, a visible title and arrow, and medium white
        // text. Other rows get a transparent background, a hidden title and arrow, and regular
        // themed text. Both branches set the same five properties, so a recycled row keeps none of
        // them from its last item.
        if (holder.item.isBonusItem()) {
            holder.binding.verifiedIcon
                    .setBackground(holder.selectedBackground);
            holder.binding.titleText.setVisibility(View.VISIBLE);
            holder.binding.arrowIcon.setVisibility(View.VISIBLE);

            holder.binding.preVerifiedText.setTypeface(
                    FontLoader.getFont(holder.adapter
                    .activity, FontRes.roboto_medium));


            holder.binding.preVerifiedText
                    .setTextColor(Color.WHITE);

        } else {
            holder.binding.verifiedIcon
                    .setBackground(new ColorDrawable(Color.TRANSPARENT));
            holder.binding.titleText.setVisibility(View.GONE);

            holder.binding.arrowIcon.setVisibility(View.GONE);


            holder.binding.preVerifiedText.setTypeface(
                    FontLoader.getFont(holder.adapter
                            .activity, FontRes.roboto_regular));

            holder.binding.preVerifiedText.setTextColor(ThemeUtils.resolveAttrData(
                    holder.adapter.activity,
                    ResourceIds.logged_menu_text));
        }

        // An icon id of 0 hides the icon. Otherwise the image is set and then replaced by what
        // tintDrawable returns for the themed text colour.
        if (holder.item.getIconId() != 0) {
            ((ImageView) holder.binding.preVerifiedIcon)
                    .setImageResource(holder.item.getIconId());
            ((ImageView) holder.binding.preVerifiedIcon).setVisibility(View.VISIBLE);

            ((ImageView) holder.binding.preVerifiedIcon).setImageDrawable(ThemeUtils.tintDrawable(
                    ((ImageView) holder.binding.preVerifiedIcon).getDrawable(), ThemeUtils.resolveAttrData(
                            holder.adapter.activity,
                            ResourceIds.logged_menu_text)));
        } else {
            ((ImageView) holder.binding.preVerifiedIcon).setVisibility(View.GONE);
        }

        // The divider shows on every row but the last; with four rows, rows 0 to 2 show it.
        if (position != holder.adapter.getCount() - 1) {
            holder.binding.darkModeSwitch.setVisibility(View.VISIBLE);
        } else {
            holder.binding.darkModeSwitch.setVisibility(View.GONE);
        }

        // A new listener with action code 10 is built on each bind and holds this holder.
        holder.binding.languageButton.setOnClickListener(
                new androidx.appcompat.app.LoggedMenuRowClickListener(holder, 10));
        return v;
    }

    @Override
    public int getItemViewType(int position) {
        return LAYOUT_ID;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
