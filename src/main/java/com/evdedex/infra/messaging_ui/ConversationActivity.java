package com.evdedex.infra.messaging_ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.conversation3.ConversationFragment;
import com.evdedex.infra.messaging_ui.toolbar.LPToolBar;
import messaging.ui.R;

/**
 * The screen that EvdeDexSdk.showConversation opens: a toolbar (the default one, a title toolbar
 * or the agent's toolbar, which the conversation switches between) above the conversation
 * fragment. The intent's extras (brand_id, auth_key, view_params) become the fragment's
 * arguments. conversationId is the conversation shown, once known.
 */
public class ConversationActivity extends AppCompatActivity {
    /** The request code of the activities this screen starts for a result. */
    public static final int ACTIVITY_CODE = 1543;

    public String conversationId;
    public Toolbar defaultToolbar;
    public Toolbar titleToolbar;
    public LPToolBar agentToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
}
