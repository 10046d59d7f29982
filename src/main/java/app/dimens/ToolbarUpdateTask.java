/*
 * Runnable that swaps the conversation activity's default toolbar for one of two others, using the
 * given text. Kind 0 shows the title toolbar, makes it the support action bar with up navigation,
 * and wires a kind 2 ToolbarClickListener. Any other kind shows the agent toolbar with the text as
 * agent name, sets the activity title to the app label, and gives the toolbar a close icon wired
 * to a kind 3 listener. It changes views, so under Android's rules it must run on the main thread.
 */
package app.dimens;

import android.content.pm.ApplicationInfo;
import android.view.View;

import com.evdedex.infra.messaging_ui.ConversationActivity;

public final class ToolbarUpdateTask implements Runnable {
    public final ConversationActivity activity;
    public final String title;

    public final int kind;

    public ToolbarUpdateTask(ConversationActivity activity, String title, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.title = title;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ConversationActivity activity = this.activity;
                String text = this.title;
                activity.defaultToolbar.setVisibility(View.GONE);
                activity.titleToolbar.setVisibility(View.VISIBLE);
                activity.titleToolbar.setTitle(text);
                // The toolbar must be installed as the support action bar before
                // getSupportActionBar can return it; the null check covers the case where none is
                // available.
                activity.setSupportActionBar(activity.titleToolbar);
                if (activity.getSupportActionBar() != null) {
                    activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    activity.getSupportActionBar().setHomeButtonEnabled(true);
                }
                activity.titleToolbar.setNavigationOnClickListener(new ToolbarClickListener(activity, 2));
                return;
            }
            default: {
                ConversationActivity activity = this.activity;
                String title = this.title;
                activity.defaultToolbar.setVisibility(View.GONE);
                activity.agentToolbar.setVisibility(View.VISIBLE);
                activity.agentToolbar.setAgentName(title);
                // Event type 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED, so accessibility services
                // are told the agent toolbar took focus.
                activity.agentToolbar.sendAccessibilityEvent(8);
                ApplicationInfo info = activity.getApplicationInfo();
                int labelRes = info.labelRes;
                // A labelRes of 0 means the app has no label resource, so the literal
                // nonLocalizedLabel is used; otherwise the resource is resolved for the current
                // locale.
                String label =
                        labelRes == 0
                                ? info.nonLocalizedLabel.toString()
                                : activity.getString(labelRes);
                activity.setTitle(label);
                // The activity title carries the app label while the agent toolbar's own title
                // text is cleared, leaving the agent name as its visible text.
                activity.agentToolbar.setTitle("");
                activity.agentToolbar.setNavigationContentDescription(
                        StringResources.lp_tool_bar_close_button_description);
                activity.agentToolbar.setNavigationIcon(
                        activity.getResources().getDrawable(ImageResIds.lpinfra_close_btn));
                activity.agentToolbar.setNavigationOnClickListener(new ToolbarClickListener(activity, 3));
                return;
            }
        }
    }
}
