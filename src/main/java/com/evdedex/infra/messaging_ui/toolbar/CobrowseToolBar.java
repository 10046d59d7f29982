/*
 * Toolbar variant whose only override puts the agent name in the title view, marks that view as an
 * accessibility heading and sends it an accessibility event.
 */
package com.evdedex.infra.messaging_ui.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.dimens.ViewIds;

/**
 * [Cobrowse] Custom ToolBar for Cobrowse uses.
 */
public final class CobrowseToolBar extends LPToolBar {

    public TextView titleView;

    public CobrowseToolBar(Context context) {
        super(context);
    }

    public CobrowseToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CobrowseToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAgentName(String agentName) {
        // Looks the view up on every call and keeps it in the public field; if the layout has no
        // such id it is null, and each following step skips it.
        titleView = findViewById(ViewIds.lpui_toolbar_title);
        setTitleAsAccessibilityHeading(titleView);

        if (titleView != null) {
            titleView.setText(agentName);
        }
        if (titleView != null) {
            titleView.sendAccessibilityEvent(8);
        }
    }
}
