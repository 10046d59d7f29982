package com.evtario.sportpesa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.evdedex.infra.ConversationViewParams;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.messaging_ui.ConversationActivity;
import com.evtario.sportpesa.config.SportPesaConfig;

import app.conversation3.ConversationFragment;
import app.data.DataCallbacks;
import app.sdk.EvdeDexSdk;
import app.sdk.InitEvdeDexProperties;
import auth.AuthenticationType;
import monitoring.MonitoringInitParams;
import stubs.server.ChatServer;

/** Live chat: the conversation screen against the chat stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    ChatServer chat;
    Backend backend;

    @Before
    public void start() throws Exception {
        chat = new ChatServer().start();
        backend = new Backend();
    }

    @After
    public void stop() throws Exception {
        backend.stop();
        chat.stop();
    }

    /**
     * The chat as the main screen's chat button starts it (MainActivity.initEvdeDex: the SDK is
     * initialized with the chat brand and, once ready, its callback shows the conversation).
     */
    Activity openChat() {
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EvdeDexSdk.initialize(host, new InitEvdeDexProperties(SportPesaConfig.getEvdeDexChatBrandId(), host.getPackageName(),
                new MonitoringInitParams(SportPesaConfig.getEvdeDexChatAppKey()), new DataCallbacks() {
                    public void showNetworkError(Exception e) {
                        throw new AssertionError(e);
                    }

                    public void openLiveChat() {
                        EvdeDexSdk.showConversation(host, new LPAuthenticationParams(AuthenticationType.UN_AUTH), new ConversationViewParams());
                    }
                }));
        Activity conversation = AppFlow.next(host, 30_000);
        AppFlow.settle(2000);
        return conversation;
    }

    @Test
    public void theChatButtonOpensTheConversation() {
        Activity conversation = openChat();
        assertTrue(conversation instanceof ConversationActivity);
        ConversationFragment fragment = (ConversationFragment) ((FragmentActivity) conversation).getSupportFragmentManager()
                .findFragmentById(messaging.ui.R.id.lpui_conversation_fragment_container);
        assertEquals(SportPesaConfig.getEvdeDexChatBrandId(), fragment.brandId);
        assertTrue(fragment.enterMessageView.isShown());
    }
}
