/*
 * Wraps an inflated empty-state layout. The constructor finds the icon, title, description, action
 * and message views by id and resolves the icon tint once from the view's context. showState and
 * showStateWithAction fill the title and description, hiding each one whose resource is 0, then
 * tint the icon and attach an EmptyStateClickListener to the action view. titleRes keeps the last
 * non-zero title so setTitleText can format it with a value later. The methods at the end forward
 * to these under the names the screens use.
 */
package app.velderio.fragments;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Px;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import compat.ColorResolver;
import app.resources3.ResourceIds2;
import app.resources3.ViewIds;
import app.ui.HtmlSpans;

/**
 * Shows an empty state with an icon, a title, a description and an optional action.
 */
public final class EmptyStateView {

    /**
     * Read by EmptyStateClickListener on each click, so it can be set or replaced after the click
     * listener is attached.
     */
    public EmptyStateListener retryListener;

    public TextView descView;
    /**
     * May be missing from the layout; every use here checks it for null.
     */
    public TextView actionView;
    public TextView titleView;
    public ConstraintLayout messageLayout;

    public final View rootView;
    public final Context context;

    /**
     * Resolved once in the constructor and applied with SRC_IN, so the icon's shape is drawn in
     * this colour.
     */
    public @ColorInt int iconTint;

    /**
     * Set only when showState or showStateWithAction gets a non-zero title; a zero title keeps the
     * previous value.
     */
    public @StringRes int titleRes;
    public ImageView iconView;

    public EmptyStateView(View v) {
        rootView = v;
        iconView = v.findViewById(ViewIds.img_icon);
        titleView = v.findViewById(ViewIds.tv_err_title);
        descView = v.findViewById(ViewIds.tv_err_desc);
        actionView = v.findViewById(ViewIds.tv_clickable);
        messageLayout = v.findViewById(ViewIds.cl_message_except_casino);
        iconTint = ColorResolver.getColor(v.getContext(), ResourceIds2.not_available_img);
        context = v.getContext();
    }

    public void showState(@StringRes int title, @StringRes int desc, @DrawableRes int icon) {
        // A 0 resource hides the title view instead of showing empty text; a non-zero one is shown
        // and remembered in titleRes.
        if (title != 0) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
            titleRes = title;
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (desc != 0) {
            descView.setText(desc);
            descView.setVisibility(View.VISIBLE);
        } else {
            descView.setVisibility(View.GONE);
        }

        iconView.setImageResource(icon);
        // The tint is applied again after each image change.
        iconView.setColorFilter(iconTint, PorterDuff.Mode.SRC_IN);

        if (actionView != null) {
            // Mode 0: a click is ignored while retryListener is null.
            actionView.setOnClickListener(new EmptyStateClickListener(this, 0));
        }
    }

    public void showStateWithAction(@StringRes int title, @StringRes int desc, @DrawableRes int icon,
        @StringRes int action) {
        if (title != 0) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
            titleRes = title;
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (desc != 0) {
            descView.setText(desc);
            descView.setVisibility(View.VISIBLE);
        } else {
            descView.setVisibility(View.GONE);
        }

        iconView.setImageResource(icon);
        iconView.setColorFilter(iconTint, PorterDuff.Mode.SRC_IN);

        if (actionView != null) {
            // Unlike showState, this also sets the action's label; mode 2 also checks
            // retryListener for null.
            actionView.setText(action);
            actionView.setOnClickListener(new EmptyStateClickListener(this, 2));
        }
    }

    public void setIcon(@DrawableRes int icon) {
        iconView.setImageResource(icon);
        iconView.setColorFilter(iconTint, PorterDuff.Mode.SRC_IN);
    }

    public void setActionText(@StringRes int messageRes) {
        if (actionView != null) {
            actionView.setText(messageRes);
        }
    }

    public void setActionVisible(final boolean show) {
        if (actionView != null) {
            actionView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void setTopMargin(@Px int top) {
        // Replaces the root's layout params with new MATCH_PARENT FrameLayout params, so any
        // params set earlier are dropped.
        FrameLayout.LayoutParams params =
            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, top, 0, 0);

        // top 0 centres the root both ways; any other value, for example 48, pushes it 48 px down
        // and centres it only horizontally.
        if (top == 0) {
            params.gravity = Gravity.CENTER;
        } else {
            params.gravity = Gravity.CENTER_HORIZONTAL;
        }

        rootView.setLayoutParams(params);
    }

    public void setTitleText(final String matchName) {
        // titleRes must name a format string; for example, a title of "No matches for %s" with
        // "Team A" becomes "No matches for Team A" before HtmlSpans parses it. While titleRes is
        // still 0, getString throws Resources.NotFoundException.
        String sequence = context.getString(titleRes, matchName);
        titleView.setText(HtmlSpans.fromHtml(sequence));
    }

    public void setBackgroundColor(@ColorInt int color) {
        rootView.setBackgroundColor(color);
    }

    public void hide() {
        // Hides the whole root view, not just its children.
        rootView.setVisibility(View.GONE);
    }

    // The names the screens call these members by.

    public void setContent(@StringRes int title, @StringRes int desc, @DrawableRes int icon) { showState(title, desc, icon); }
    public void update(@StringRes int title, @StringRes int desc, @DrawableRes int icon) { showState(title, desc, icon); }
    public void show(@StringRes int title, @StringRes int desc, @DrawableRes int icon) { showState(title, desc, icon); }
    public void setContent(@StringRes int title, @StringRes int desc, @DrawableRes int icon, @StringRes int action) { showStateWithAction(title, desc, icon, action); }
    public void setImage(@DrawableRes int icon) { setIcon(icon); }
    /** The number of odds columns of the list it stands in for (a count, not a drawable). */
    public int oddsCount;
    public void updateCount(int oddsCount) { this.oddsCount = oddsCount; }
    public void setLoadingMessage(@DrawableRes int icon) { setIcon(icon); }
    public void setResetText(@StringRes int messageRes) { setActionText(messageRes); }
    public void setFiltered(boolean filtered) { setActionVisible(filtered); }
    public void setHeight(@Px int top) { setTopMargin(top); }
    public void setTopOffset(@Px int top) { setTopMargin(top); }
    public void setQuery(String query) { setTitleText(query); }
    public void setBackground(@ColorInt int color) { setBackgroundColor(color); }
    /**
     * clear and init both hide the root rather than resetting any text.
     */
    public void clear() { hide(); }
    public void init() { hide(); }
}
