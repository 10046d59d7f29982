/*
 * Bottom sheet that lists switchable main-menu tabs as rows, each with a check icon. newInstance
 * packs the item list, the selected position and a badge flag into the arguments, and A0 reads
 * them back only when all three keys are present. C0 inflates the sheet and binds its six views,
 * throwing if any are missing. P0 builds one row for each qualifying item into the binding's
 * container. z0 takes the host as ItemClickListener, each row captures that listener when it is
 * built, and F0 clears it.
 */
package com.evtario.sportpesa.ui.base.fragment_nav;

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

import menu.ItemClickListener;
import menu.MenuItemClickListener;
import menu.MenuItemHolder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem;
import com.evtario.sportpesa.tz.R;

import flavor.AppFlavor;

import java.util.List;

import views.ViewBindings;

import org.parceler.Parcels;

import sheets.DialogListeners;

import logging.ImageLoader;

@SuppressLint({"NonConstantResourceId", "InflateParams"})
public class SwitchchableMenuBottomDialogFragment extends BottomSheetDialogFragment
    implements View.OnClickListener {

    public static final int DEFAULT_VALUE;

    // P0 calls size() on this list, so the fragment must be created through newInstance, or A0
    // must otherwise find all three argument keys.
    public List<MainMenuItem> menuItems;
    // Compared in P0 with each item's index plus 2, not with the raw index.
    public int selectedPosition;
    public boolean showBadge;
    // Each row holder copies this value when it is built, so clearing it in F0 does not affect
    // rows that already exist.
    public ItemClickListener itemClickListener;

    // Set in C0; addMenuItem adds rows to binding.j, so C0 must have run before P0.
    public SharedSixValueHolder binding;

    static {
        DEFAULT_VALUE = 0;
    }

    // The keys "object", "id" and "any_bool" must match the ones A0 checks.
    public static SwitchchableMenuBottomDialogFragment newInstance(List<MainMenuItem> menuItems, int selectedPosition, boolean showBadge) {
        SwitchchableMenuBottomDialogFragment fragment = new SwitchchableMenuBottomDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("object", Parcels.wrap(menuItems));
        args.putInt("id", selectedPosition);
        args.putBoolean("any_bool", showBadge);
        fragment.i1(args);
        return fragment;
    }

    @Override
    public final void A0(Bundle savedInstanceState) {
        super.A0(savedInstanceState);
        Bundle args = m;
        // If any key is missing, all three fields keep their defaults: a null list, 0 and false.
        if (args != null && args.containsKey("object") && args.containsKey("id") && args.containsKey("any_bool")) {
            menuItems = (List<MainMenuItem>) Parcels.unwrap(args.getParcelable("object"));
            selectedPosition = args.getInt("id");
            showBadge = args.getBoolean("any_bool");
        }
    }

    @Override
    public final View C0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = this.e0().inflate(R.layout.bottom_sheet, null, false);
        // missingId always holds the id about to be checked, so the exception names the first
        // missing view. For example, if ll_item is found but ll_items is not, the message names
        // ll_items.
        int missingId = R.id.ll_item;
        ViewStub stub = (ViewStub) ViewBindings.findChildViewById(view, R.id.ll_item);
        if (stub != null) {
            missingId = R.id.ll_items;
            LinearLayout items = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_items);
            if (items != null) {
                missingId = R.id.tv_customize_tab_text;
                TextView tvText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_customize_tab_text);
                if (tvText != null) {
                    missingId = R.id.tv_customize_tab_title;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_customize_tab_title);
                    if (tvTitle != null) {
                        missingId = R.id.v_separator;
                        View separator = ViewBindings.findChildViewById(view, R.id.v_separator);
                        if (separator != null) {
                            return (binding = new SharedSixValueHolder((ConstraintLayout) view, stub, items, tvText, tvTitle, separator, 13)).g();
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/name form of the id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void F0() {
        super.F0();
        // Rows built after this point receive a null listener.
        itemClickListener = null;
    }

    @Override
    public final void P0(View view, Bundle savedInstanceState) {
        o0.setOnShowListener(DialogListeners.SHOW_LISTENER);

        for (int i = 0; i < menuItems.size(); i++) {
            MainMenuItem item = menuItems.get(i);
            // The value is the tab position, index plus 2. With selectedPosition 3, index 0
            // (position 2) is skipped, index 1 (position 3) is listed as checked, and index 2
            // (position 4) is listed unchecked.
            int isClickable = i + 2;
            // Only items past position 3 or the selected one are listed
            if (isClickable > 3
                    || isClickable == selectedPosition) {
                // Only ids 3 to 10 produce a row; any other id is skipped even when its position
                // qualifies. Only id 7 passes showBadge, and the label for id 5 depends on
                // AppFlavor.isMegaJackpotEnabled().
                switch (item.getId()) {
                    case 4:
                        addMenuItem(item, R.drawable.ic_tab_numbers, R.string.label_lucky_numbers_long,
                                isClickable == selectedPosition, selectedPosition, i, false);
                        break;

                    case 6:
                        addMenuItem(item, R.drawable.ic_tab_velrimex, R.string.label_velrimex,
                                isClickable == selectedPosition, selectedPosition, i, false);
                        break;

                    case 7:
                        addMenuItem(item, R.drawable.ic_casino, R.string.label_casino,
                                isClickable == selectedPosition, selectedPosition, i, showBadge);
                        break;

                    case 8:
                        addMenuItem(item, R.drawable.ic_virtuals, R.string.label_virtuals,
                                isClickable == selectedPosition, selectedPosition, i, false);
                        break;

                    case 9:
                        addMenuItem(item, R.drawable.ic_esports, R.string.label_esports,
                                isClickable == selectedPosition, selectedPosition, i, false);
                        break;

                    case 3:
                        addMenuItem(item, R.drawable.ic_tab_jengabets, R.string.label_jengabets,
                                isClickable == selectedPosition, selectedPosition, i, false);
                        break;

                    case 10:
                        addMenuItem(item, R.drawable.ic_aviator, R.string.label_aviator,
                                isClickable == selectedPosition, selectedPosition, i, false);
                        break;

                    case 5:
                        addMenuItem(item, R.drawable.ic_tab_jackpot,
                                AppFlavor.isMegaJackpotEnabled() ?
                                        R.string.label_mega_jp : R.string.label_jackpots,
                                isClickable == selectedPosition, selectedPosition, i, false);
                        break;

                    default:
                }
            }
        }
    }

    // Each call inflates a fresh row. Despite its name, isClickable marks the row as checked, and
    // selectedTab and position are handed to the row's click listener.
    public final void addMenuItem(MainMenuItem item, int iconId, int txtId,
                            boolean isClickable, int selectedTab, int position, boolean showBadge) {
        View contentView = ((LayoutInflater)
                b0().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.inc_sw_menu_item, null);
        MenuItemHolder holder = new MenuItemHolder(this, contentView);
        holder.listener = itemClickListener;

        // Text, icons, tag and click handler are set only when b0() is non-null, but the row is
        // added to the container in either case.
        if (b0() != null) {
            ((TextView) holder.binding.m).setText(b0().getString(txtId));
            ((ImageView) holder.binding.i).setImageResource(iconId);
            ((ImageView) holder.binding.k).setTag(isClickable ? "checked" : "");
            ((ImageView) holder.binding.k).setImageResource(isClickable ? holder.checkedIcon : holder.uncheckedIcon);
            // The badge is only ever made visible, so a row without a badge keeps the visibility
            // its layout gives it.
            if (showBadge) ((ImageView) holder.binding.j).setVisibility(View.VISIBLE);
            ((ImageView) holder.binding.k).setOnClickListener(new MenuItemClickListener(holder, item, selectedTab, position));
        }
        ((LinearLayout) binding.j).addView(contentView);
    }

    @Override
    public final void onClick(View v) {
        p1();
    }

    @Override
    public final void z0(Context context) {
        super.z0(context);
        // When the host does not implement ItemClickListener, only a log line is written, and
        // itemClickListener keeps its current value, null unless it was set before.
        if (context instanceof ItemClickListener) {
            itemClickListener = (ItemClickListener) context;
        } else {
            ImageLoader.log("SwithchableMenuBottomDialogFragment  must implement ItemClickListener");
        }
    }

    @Override
    public final void E0() {
        super.E0();
    }
}
