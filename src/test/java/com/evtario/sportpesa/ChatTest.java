package com.evtario.sportpesa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.evdedex.infra.messaging_ui.ConversationActivity;
import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivity;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.ui.MainActivity;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.conversation3.ConversationFragment;
import stubs.server.ChatServer;

/** Live chat from the main screen's chat button, the More tab and the registration screens, against the chat stand-in. */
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

    /** The chat as a user opens it: the main screen's chat button (MainActivity.initEvdeDex), then the conversation. */
    ConversationFragment openChat() {
        Activity main = AppFlow.launch(backend.server);
        return chatFrom(main, main.findViewById(com.evtario.sportpesa.tz.R.id.fab_live_chat));
    }

    /** Taps a view that starts the chat and returns the conversation that opens. */
    static ConversationFragment chatFrom(Activity main, View button) {
        button.performClick();
        Activity conversation = AppFlow.next(main, 30_000);
        assertTrue(conversation instanceof ConversationActivity);
        AppFlow.settle(2000);
        return (ConversationFragment) ((FragmentActivity) conversation).getSupportFragmentManager()
                .findFragmentById(messaging.ui.R.id.lpui_conversation_fragment_container);
    }

    /** Idles the main looper until the condition holds. */
    static void waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            AppFlow.settle(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // lets the lists lay out
        }
    }

    @Test
    public void theMoreTabsLiveChatRowOpensTheConversation() {
        MainActivity main = (MainActivity) AppFlow.launch(backend.server);
        main.openSection("More", null);
        AppFlow.settle(1500);
        List<Fragment> shown = main.getSupportFragmentManager().getFragments();
        View row = shown.get(shown.size() - 1).requireView().findViewById(com.evtario.sportpesa.tz.R.id.v_live_chat);
        assertTrue(row.isShown());
        assertTrue(chatFrom(main, row).enterMessageView.isShown());
    }

    @Test
    public void theRegistrationScreensChatButtonOpensTheConversation() {
        Activity main = AppFlow.launch(backend.server);
        main.findViewById(com.evtario.sportpesa.tz.R.id.btn_register_jalvedor).performClick();
        LiveChatBaseActivity registration = (LiveChatBaseActivity) AppFlow.next(main, 10_000);
        AppFlow.settle(1000);
        assertTrue(chatFrom(registration, registration.chatButton).enterMessageView.isShown());
    }

    @Test
    public void aSentMessageShowsWithTheAgentsAnswer() {
        ConversationFragment fragment = openChat();
        assertEquals(SportPesaConfig.getEvdeDexChatBrandId(), fragment.brandId);
        waitFor(() -> fragment.enterMessageView.b.isEnabled(), 20_000);
        fragment.enterMessageView.b.setText("   ");
        fragment.enterMessageView.k.performClick();
        AppFlow.settle(1000);
        assertNull("a blank message is not sent", chat.openConversation(null));
        fragment.enterMessageView.b.setText("Where is my deposit?");
        fragment.enterMessageView.k.performClick();
        View screen = fragment.requireActivity().getWindow().getDecorView();
        waitFor(() -> AppFlow.visibleTexts(screen).contains("Thanks! We got your message: Where is my deposit?"), 20_000);
        assertTrue(AppFlow.visibleTexts(screen).contains("Where is my deposit?"));
    }
}
