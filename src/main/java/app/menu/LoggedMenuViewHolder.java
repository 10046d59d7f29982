/*
 * Builds the binding for a logged menu row by looking up eight required children of the inflated
 * view by id, in a fixed order. When all are found it wraps them in a binding, with the root cast
 * to RelativeLayout. It also loads the bonus background drawable. The first missing child stops
 * the lookup and throws with that child's resource name. item and itemId are left unset here and
 * filled by LoggedMenuAdapter on every bind.
 */
package app.menu;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import views.ViewFinder;

import app.binding2.SettingsItemBinding;
import app.resources3.DrawableRes;
import app.resources3.ViewIds;

import com.evtario.sportpesa.commonmodule.data.models.LoggedMenuItem;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

import adapters.BaseViewHolder;

import drawables.DrawableLoader;

public final class LoggedMenuViewHolder extends BaseViewHolder {
    public final LoggedMenuAdapter adapter;

    /**
     * Set by LoggedMenuAdapter.getView on each bind, before the row's click listener is created.
     */
    public LoggedMenuItem item;
    public int itemId;

    public final SettingsItemBinding binding;

    /**
     * Loaded once per holder at construction and reused for every bonus row it binds.
     */
    public Drawable selectedBackground;


    public LoggedMenuViewHolder(
            LoggedMenuAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Each child view is required; the first missing one is reported by its id.
        int id = ViewIds.img_casino_bonus;
        ImageView bonusIcon = (ImageView) ViewFinder.findChildView(view, id);
        if (bonusIcon != null) {
            id = ViewIds.img_menu_icon;
            AppCompatImageView menuIcon = (AppCompatImageView) ViewFinder.findChildView(view, id);
            if (menuIcon != null) {
                id = ViewIds.ll_casino_bonus_balance;
                LinearLayout bonusBalanceLayout = (LinearLayout) ViewFinder.findChildView(view, id);
                if (bonusBalanceLayout != null) {
                    id = ViewIds.progressBar;
                    ProgressWheel progressWheel = (ProgressWheel) ViewFinder.findChildView(view, id);
                    if (progressWheel != null) {
                        // The row's root must itself be a RelativeLayout; any other type throws
                        // ClassCastException here, not the missing-view error.
                        RelativeLayout root = (RelativeLayout) view;
                        id = ViewIds.tv_balance_value;
                        TextView balanceValue = (TextView) ViewFinder.findChildView(view, id);
                        if (balanceValue != null) {
                            id = ViewIds.tv_bonus_label;
                            TextView bonusLabel = (TextView) ViewFinder.findChildView(view, id);
                            if (bonusLabel != null) {
                                id = ViewIds.tv_label;
                                TextView label = (TextView) ViewFinder.findChildView(view, id);
                                if (label != null) {
                                    id = ViewIds.v_separator;
                                    View separator = ViewFinder.findChildView(view, id);
                                    if (separator != null) {
                                        // The root is passed in two argument positions of the
                                        // binding constructor.
                                        binding = new SettingsItemBinding(root, bonusIcon, menuIcon,
                                                bonusBalanceLayout, progressWheel, root, balanceValue,
                                                bonusLabel, label, separator);
                                        selectedBackground =
                                                DrawableLoader.load(adapter.activity,
                                                        DrawableRes.bg_bonus_label);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName gives the full
        // package:type/entry name of that id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
