/*
 * Abstract base toolbar in which every constructor ends by setting the navigation button's
 * accessibility description. The brand setters are empty hooks for subclasses to override.
 * setConversationsHistoryStateToDisplay only stores the mode in a public field.
 */
package com.evdedex.infra.messaging_ui.toolbar;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.R;
import androidx.appcompat.widget.Toolbar;

import accessibility.AccessibilityUtils;

import styling.ResourceUtils;

import app.dimens.StringResources;

import app.conversation3.FeedbackScreen;

import app.infra.ConnectionMode;

public abstract class LPToolBar extends Toolbar {

    public boolean feedbackEnabled;
    public ConnectionMode connectionMode;

    public LPToolBar(Context context) {
        super(context);
        // Runs after the superclass constructor so the Toolbar is fully built before its
        // navigation description is set.
        applyNavigationDescription();
    }

    public final void applyNavigationDescription() {
        Resources res = getContext().getResources();
        // Tries the brand-configurable string first; a null or empty result falls back to
        // AppCompat's default "up" description, so the button is never left unlabeled.
        String navigationContextDescription = ResourceUtils.getString(StringResources.lp_accessibility_back_button);
        if(TextUtils.isEmpty(navigationContextDescription)){
            navigationContextDescription = res.getString(R.string.abc_action_bar_up_description);
        }
        setNavigationContentDescription(navigationContextDescription);
    }

    public LPToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyNavigationDescription();

    }

    public LPToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyNavigationDescription();
    }

    /**
     * Only delegates to Toolbar, adding nothing of its own.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setBrandId(String brandId) {
    }

    public void setFeedBackMode(boolean enabled, FeedbackScreen feedbackScreen) {
    }

    public void setAgentName(String agentName) {
    }

    public void setFullImageMode(boolean enabled) {
    }

    public void setConversationsHistoryStateToDisplay(ConnectionMode connectionMode) {
        this.connectionMode = connectionMode;
    }

    public void setTitleAsAccessibilityHeading(View titleView) {
        // The null guard lets subclasses pass a findViewById result straight in without checking
        // it first.
        if (titleView != null) AccessibilityUtils.setAsHeading(titleView);
    }
}
