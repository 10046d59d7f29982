package com.evtario.sportpesa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import com.evdedex.infra.messaging_ui.ConversationActivity;
import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivity;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.ui.MainActivity;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.conversation3.ConversationFragment;
import app.core.MainComponent;
import stubs.server.ChatServer;

import static org.robolectric.util.reflector.Reflector.reflector;

/** Live chat from the main screen's chat button, the More tab and the registration screens, against the chat stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ChatTest.ChatSettings.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the live session first: the SDK connects once in a process
public class ChatTest {
    static ChatServer chat;
    Backend backend;

    /** The app's chat settings (the csds_url and lptag_domain resources) name the stand-in's free port. */
    @Implements(Resources.class)
    public static class ChatSettings extends ShadowResources {
        @RealObject Resources real;

        @Implementation
        protected CharSequence getText(int id) {
            String name = real.getResourceEntryName(id);
            return name.matches("csds_(qa_)?url|lptag_(qa_)?domain") ? chat.host() : reflector(Text.class, real).getText(id);
        }

        @ForType(Resources.class)
        interface Text {
            @Direct
            CharSequence getText(int id);
        }
    }

    /** One chat service for the class's JVM, as the app keeps the chat's addresses, tokens and connection for its process's life. */
    @Before
    public void start() throws Exception {
        if (chat == null) {
            chat = new ChatServer().start();
        }
        backend = new Backend();
    }

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    /** The chat as a user opens it: the main screen's chat button, shown after a while without a touch, then the conversation. */
    ConversationFragment openChat() {
        Activity main = AppFlow.launch(backend.server);
        View button = main.findViewById(com.evtario.sportpesa.tz.R.id.fab_live_chat);
        waitFor(button::isShown, 20_000);
        return chatFrom(main, button);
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

    static List<String> texts(Activity activity) {
        return AppFlow.visibleTexts(activity.getWindow().getDecorView());
    }

    /** Opens the toolbar's overflow menu until the item shows in it, then taps the item; returns the dialog it opens. */
    static AlertDialog choose(ConversationActivity conversation, int item) {
        waitFor(() -> {
            conversation.defaultToolbar.hideOverflowMenu();
            conversation.defaultToolbar.showOverflowMenu();
            return conversation.defaultToolbar.getMenu().findItem(item).isVisible();
        }, 20_000);
        conversation.defaultToolbar.getMenu().performIdentifierAction(item, 0);
        AppFlow.settle(500);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * One session with the agent: the SDK keeps its connection in static state for the life of the
     * app's process (the test JVM), so the jobs that need a live conversation share this test.
     */
    @Test
    public void aSentMessageIsAnsweredAndTheMenuChangesTheUrgencyAndClearsTheHistory() {
        ConversationFragment fragment = openChat();
        assertEquals(SportPesaConfig.getEvdeDexChatBrandId(), fragment.brandId);
        waitFor(() -> fragment.enterMessageView.b.isEnabled(), 20_000);
        fragment.enterMessageView.b.setText("   ");
        fragment.enterMessageView.k.performClick();
        AppFlow.settle(1000);
        assertNull("a blank message is not sent", chat.openConversation(null));
        fragment.enterMessageView.b.setText("Where is my deposit?");
        fragment.enterMessageView.k.performClick();
        ConversationActivity conversation = (ConversationActivity) fragment.requireActivity();
        waitFor(() -> texts(conversation).contains("Thanks! We got your message: Where is my deposit?"), 20_000);
        assertTrue(texts(conversation).contains("Where is my deposit?"));

        for (String ttr : new String[]{"URGENT", "NORMAL"}) {
            choose(conversation, ttr.equals("URGENT") ? messaging.ui.R.id.lp_menu_item_mark_urgent : messaging.ui.R.id.lp_menu_item_dismiss_urgent)
                    .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> ttr.equals(chat.openConversation(null).getAsJsonObject("ttr").get("ttrType").getAsString()), 20_000);
        }

        AlertDialog warning = choose(conversation, messaging.ui.R.id.lp_menu_item_clear_history);
        assertEquals("an open conversation is to be ended first", conversation.getString(messaging.ui.R.string.lp_end_conversation_first),
                shadowOf(warning).getMessage().toString());
        warning.dismiss();
        chat.agentCloses();
        waitFor(() -> !MainComponent.getInstance().conversationStore.hasOpenConversation(fragment.brandId), 20_000);
        AlertDialog confirm = choose(conversation, messaging.ui.R.id.lp_menu_item_clear_history);
        assertEquals(conversation.getString(messaging.ui.R.string.lp_clear_history_dialog_message), shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !texts(conversation).contains("Where is my deposit?"), 20_000);
        assertTrue(!texts(conversation).contains("Thanks! We got your message: Where is my deposit?"));
    }
}
