package com.evdedex.infra.messaging_ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.conversation3.ConversationFragment;
import app.conversation.CallbackRouter;
import app.core.MainComponent;
import app.dimens.BoolResources;
import app.dimens.DialogThemeRes;
import app.dimens.MenuResIds;
import app.dimens.StringResources;
import app.dimens.ViewIds;
import app.messages.Conversation;
import app.model.CloseReason2;
import app.model.TtrType;
import app.conversation3.FeedbackFragment;
import app.conversation3.JalveDorView2;
import app.messages.User;
import com.evdedex.infra.messaging_ui.dialog.ClearHistoryConfirmationDialog;
import com.evdedex.infra.messaging_ui.dialog.ConversationIsActiveWarningDialog;
import com.evdedex.infra.messaging_ui.toolbar.LPToolBar;
import listeners.ClearHistoryClickListener;
import listeners.DialogButtonListeners;
import uilisteners.SendDialogClickListener;
import messaging.ui.R;

/**
 * The screen that EvdeDexSdk.showConversation opens: a toolbar (the default one, a title toolbar
 * or the agent's toolbar, which the conversation switches between) above the conversation
 * fragment. The intent's extras (brand_id, auth_key, view_params) become the fragment's
 * arguments. conversationId is the conversation shown, once known. As the fragment's host it shows
 * the agent's name (agent toolbar) and typing state (subtitle), and the search text of an overlay
 * on the title toolbar.
 */
public class ConversationActivity extends AppCompatActivity implements JalveDorView2, host.ConnectionAwareActivity {
    /** The request code of the activities this screen starts for a result. */
    public static final int ACTIVITY_CODE = 1543;

    public String conversationId;
    public Toolbar defaultToolbar;
    public Toolbar titleToolbar;
    public LPToolBar agentToolbar;
    public boolean feedbackShown;
    public boolean formShown;
    public boolean appointmentSchedulerShown;
    public boolean overlayShown;
    public boolean panelComplete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen's own toolbars stand in for the window's action bar.
        supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lpmessaging_ui_activity_conversation);
        defaultToolbar = findViewById(R.id.lpui_default_toolbar);
        titleToolbar = findViewById(R.id.lpui_title_toolbar);
        agentToolbar = new LPToolBar(this) {
        };
        FrameLayout agentContainer = findViewById(R.id.lpui_agent_toolbar_container);
        agentContainer.addView(agentToolbar);
        agentToolbar.setVisibility(View.GONE);
        agentContainer.setVisibility(View.VISIBLE);
        setSupportActionBar(defaultToolbar);

        if (savedInstanceState == null) {
            ConversationFragment fragment = new ConversationFragment();
            Bundle arguments = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.lpui_conversation_fragment_container, fragment)
                    .commit();
        }
    }

    /** The conversation's actions menu: its urgency and clearing the history, where the brand shows them. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuResIds.lpmessaging_ui_item_conversation_actions_menu, menu);
        return true;
    }

    /** An open conversation can be marked urgent, or no longer urgent once it is. */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        Conversation conversation = MainComponent.getInstance().conversationStore.getConversation(brandId());
        boolean open = conversation != null && conversation.state == CloseReason2.OPEN;
        boolean urgency = getResources().getBoolean(BoolResources.lp_urgency_menu_item_visible);
        menu.findItem(ViewIds.lp_menu_item_mark_urgent).setVisible(urgency && open && conversation.ttrType != TtrType.URGENT);
        menu.findItem(ViewIds.lp_menu_item_dismiss_urgent).setVisible(urgency && open && conversation.ttrType == TtrType.URGENT);
        menu.findItem(ViewIds.lp_menu_item_clear_history).setVisible(getResources().getBoolean(BoolResources.clear_history_menu_item_visible));
        return true;
    }

    /** The menu shows the conversation's state at the time it opens. */
    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        onPrepareOptionsMenu(menu);
        return super.onMenuOpened(featureId, menu);
    }

    /**
     * The urgency items ask first and then change the conversation's TTR (SendDialogClickListener:
     * mode 0 urgent, 1 normal). Clearing the history asks first (unless the brand says not to); an
     * open conversation is to be ended first.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String brandId = brandId();
        if (item.getItemId() == ViewIds.lp_menu_item_mark_urgent || item.getItemId() == ViewIds.lp_menu_item_dismiss_urgent) {
            boolean urgent = item.getItemId() == ViewIds.lp_menu_item_mark_urgent;
            new AlertDialog.Builder(this, DialogThemeRes.LpAlertDialogCustom)
                    .setTitle(urgent ? StringResources.lp_mark_as_urgent_dialog_header : StringResources.lp_dismiss_urgent_dialog_header)
                    .setMessage(urgent ? StringResources.lp_mark_as_urgent_dialog_message : StringResources.lp_dismiss_urgent_dialog_message)
                    .setPositiveButton(StringResources.lp_ok, new SendDialogClickListener(new CallbackRouter(MainComponent.getInstance(), 0),
                            brandId, brandId, this, urgent ? 0 : 1))
                    .setNegativeButton(StringResources.lp_cancel, DialogButtonListeners.CANCEL)
                    .show();
            return true;
        }
        if (item.getItemId() != ViewIds.lp_menu_item_clear_history) {
            return super.onOptionsItemSelected(item);
        }
        if (MainComponent.getInstance().conversationStore.hasOpenConversation(brandId)) {
            new ConversationIsActiveWarningDialog().show(getFragmentManager(), ConversationIsActiveWarningDialog.class.getSimpleName());
        } else if (getResources().getBoolean(BoolResources.clear_history_show_confirm_dialog)) {
            ClearHistoryConfirmationDialog dialog = new ClearHistoryConfirmationDialog();
            Bundle arguments = new Bundle();
            arguments.putString("target_id", brandId);
            dialog.setArguments(arguments);
            dialog.show(getFragmentManager(), ClearHistoryConfirmationDialog.class.getSimpleName());
        } else {
            new ClearHistoryClickListener(brandId, ClearHistoryConfirmationDialog.DEFAULT_ID).onClick(null, 0);
        }
        return true;
    }

    /** The brand of the conversation shown. */
    String brandId() {
        return ((ConversationFragment) getSupportFragmentManager().findFragmentById(R.id.lpui_conversation_fragment_container)).brandId;
    }

    @Override
    public void setAppointmentSchedulerShown(boolean shown) {
        appointmentSchedulerShown = shown;
    }

    @Override
    public void setFeedbackShown(boolean shown, FeedbackFragment feedbackFragment) {
        feedbackShown = shown;
        agentToolbar.setFeedBackMode(shown, feedbackFragment);
    }

    @Override
    public void dismissFeedback(FeedbackFragment feedbackFragment) {
        getSupportFragmentManager().beginTransaction().remove(feedbackFragment).commitAllowingStateLoss();
        setFeedbackShown(false, null);
    }

    @Override
    public void setFormShown(boolean shown) {
        formShown = shown;
    }

    @Override
    public void setOverlayShown(boolean shown, String searchValue) {
        overlayShown = shown;
        titleToolbar.setTitle(shown ? searchValue : null);
        titleToolbar.setVisibility(shown ? View.VISIBLE : View.GONE);
        defaultToolbar.setVisibility(shown ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResult(boolean isEmpty, String searchValue) {
        titleToolbar.setSubtitle(isEmpty ? null : searchValue);
    }

    @Override
    public void onPanelStateChanged(boolean isComplete) {
        panelComplete = isComplete;
    }

    /** While the connection is down the toolbar says that it is connecting. */
    @Override
    public void onConnectionChanged(boolean connected) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setSubtitle(connected ? null : getString(app.dimens.StringResources.lp_connection_status_connecting));
        }
    }

    @Override
    public void onAgentTyping(boolean isTyping) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setSubtitle(isTyping ? getString(R.string.lpmessaging_ui_agent_is_typing) : null);
        }
    }

    @Override
    public void setAgentDetails(String name, String logoUrl) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(name);
        }
    }

    @Override
    public void onAgentDetailsChanged(User agent) {
        if (agent == null) {
            agentToolbar.setVisibility(View.GONE);
            return;
        }
        agentToolbar.setAgentName(agent.nickname);
        agentToolbar.setVisibility(View.VISIBLE);
    }
}
