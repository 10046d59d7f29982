package com.evtario.sportpesa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import com.evdedex.infra.messaging_ui.ConversationActivity;
import com.evdedex.lpdatepicker.DatePickerActivity;
import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivity;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.ui.MainActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.conversation3.ConversationFragment;
import app.conversation3.FullImageFragment;
import app.core.MainComponent;
import app.linkpreview.LocaleInfo;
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
        AppFlow.click(button);
        Activity conversation = AppFlow.next(main, 30_000);
        assertTrue(conversation instanceof ConversationActivity);
        AppFlow.settle(2000);
        return (ConversationFragment) ((FragmentActivity) conversation).getSupportFragmentManager()
                .findFragmentById(messaging.ui.R.id.lpui_conversation_fragment_container);
    }

    /** Idles the main looper until the condition holds, waiting up to three times as long on a loaded machine. */
    static void waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + AppFlow.LOADED * millis;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            AppFlow.settle(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // lets the lists lay out
        }
    }

    @Test
    public void theMoreTabsLiveChatRowOpensTheConversation() {
        MainActivity main = (MainActivity) AppFlow.launch(backend.server);
        AppFlow.click(main.bottomTabs.getTabAt(main.tabOf("More")).view);
        AppFlow.settle(1500);
        List<Fragment> shown = main.getSupportFragmentManager().getFragments();
        View row = shown.get(shown.size() - 1).requireView().findViewById(com.evtario.sportpesa.tz.R.id.v_live_chat);
        assertTrue(row.isShown());
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        assertTrue(chatFrom(main, row).enterMessageView.isShown());
    }

    @Test
    public void theRegistrationScreensChatButtonOpensTheConversation() {
        Activity main = AppFlow.launch(backend.server);
        AppFlow.click(main.findViewById(com.evtario.sportpesa.tz.R.id.btn_register_jalvedor));
        LiveChatBaseActivity registration = (LiveChatBaseActivity) AppFlow.next(main, 10_000);
        AppFlow.settle(1000);
        assertTrue(chatFrom(registration, registration.chatButton).enterMessageView.isShown());
    }

    /** Types the text and taps the send button, which shows with the text, once it is laid out. */
    static void send(ConversationFragment fragment, String text) {
        fragment.enterMessageView.b.setText(text);
        AppFlow.settle(100);
        AppFlow.click(fragment.enterMessageView.k);
    }

    /** The texts the conversation shows scrolled to its newest message (as its scroll-down button does). */
    static List<String> newest(ConversationFragment fragment) {
        fragment.chatMessageListView.scrollToPosition(fragment.chatMessageListView.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        return AppFlow.visibleTexts(fragment.requireView());
    }

    /** Waits until the newest messages show a view that bears the text, then taps it. */
    static void tap(ConversationFragment fragment, String text) {
        View[] found = new View[1];
        waitFor(() -> !newest(fragment).isEmpty() && (found[0] = AppFlow.find(fragment.requireView(), text)) != null, 20_000);
        AppFlow.click(found[0]);
        AppFlow.settle(500);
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

    /** Opens the attachment menu, taps one of its buttons once it has faded in, and returns the picker it starts (for its result). */
    static ShadowActivity.IntentForResult attach(ConversationFragment fragment, View button, String action) {
        AppFlow.click(fragment.enterMessageView.j);
        AppFlow.settle(500);
        AppFlow.click(button);
        ShadowActivity.IntentForResult started;
        do {
            started = shadowOf(fragment.requireActivity()).getNextStartedActivityForResult();
        } while (!action.equals(started.intent.getAction()));
        return started;
    }

    /**
     * The file's bytes for reads of its content address: the provider's own streams can't be closed on
     * this JVM (java.io is not opened to Robolectric's file descriptors).
     */
    static void readable(Activity activity, Uri uri, File file) {
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    /** Sends the file that the caption preview shows and waits until the agent has its count-th file, of this kind. */
    static void sendPreview(ConversationFragment fragment, String conversationId, String suffix, long count) {
        AppFlow.settle(500);
        AppFlow.click(fragment.getChildFragmentManager().findFragmentByTag("CaptionPreviewFragment").requireView()
                .findViewById(com.evtario.sportpesa.tz.R.id.lpui_enter_message_send));
        waitFor(() -> chat.events(conversationId).stream().filter(e -> e.toString().contains("hosted/file")).count() == count, 20_000);
        assertTrue(chat.events(conversationId).stream().filter(e -> e.toString().contains("hosted/file")).reduce((a, b) -> b).get().toString().contains(suffix));
    }

    /**
     * One session with the agent: the SDK keeps its connection in static state for the life of the
     * app's process (the test JVM), so the jobs that need a live conversation share this test: a text
     * and its answer, structured content with the date picker and the appointment scheduler, a
     * picture sent and shown full screen, a camera photo and a document sent (one that is gone is
     * not), then the menu's urgency and clear history.
     */
    @Test
    public void aSentMessageIsAnsweredAndTheMenuChangesTheUrgencyAndClearsTheHistory() throws Exception {
        ConversationFragment fragment = openChat();
        assertEquals(SportPesaConfig.getEvdeDexChatBrandId(), fragment.brandId);
        waitFor(() -> fragment.enterMessageView.b.isEnabled(), 20_000);
        fragment.enterMessageView.b.setText("   ");
        AppFlow.settle(1000);
        assertTrue("a blank message has no send button", !fragment.enterMessageView.k.isShown());
        assertNull("a blank message is not sent", chat.openConversation(null));
        send(fragment, "Where is my deposit?");
        ConversationActivity conversation = (ConversationActivity) fragment.requireActivity();
        waitFor(() -> texts(conversation).contains("Thanks! We got your message: Where is my deposit?"), 20_000);
        assertTrue(texts(conversation).contains("Where is my deposit?"));

        // structured content: a question about a date is answered with a date picker button; the picked day is sent
        send(fragment, "Which date suits you?");
        tap(fragment, "Pick a date");
        DatePickerActivity picker = (DatePickerActivity) AppFlow.next(conversation, 10_000);
        AppFlow.click(AppFlow.find((View) picker.binding.calendarView, String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH))));
        AppFlow.click((View) picker.binding.btnConfirm);
        shadowOf(conversation).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        String today = new SimpleDateFormat("yyyy-MM-dd", LocaleInfo.getInstance().locale).format(new Date());
        waitFor(() -> newest(fragment).contains("Thanks! We got your message: " + today), 20_000);

        // the appointment scheduler: a question about an appointment is answered with the free slots; the one picked is sent
        send(fragment, "Can I book an appointment?");
        tap(fragment, "Pick a time");
        AppFlow.click(AppFlow.find(conversation.findViewById(com.evtario.sportpesa.tz.R.id.appointmentWeekView), v -> v instanceof TextView && v.hasOnClickListeners()));
        waitFor(() -> conversation.findViewById(com.evtario.sportpesa.tz.R.id.appointment_list) instanceof RecyclerView
                && ((RecyclerView) conversation.findViewById(com.evtario.sportpesa.tz.R.id.appointment_list)).getChildCount() > 0, 10_000);
        AppFlow.click(((RecyclerView) conversation.findViewById(com.evtario.sportpesa.tz.R.id.appointment_list)).getChildAt(0));
        AppFlow.click(conversation.findViewById(com.evtario.sportpesa.tz.R.id.buttonConfirm));
        waitFor(() -> newest(fragment).stream().anyMatch(t -> t.startsWith("Thanks! We got your message: Call back")), 20_000);

        // attachments: a picture picked from the gallery goes to the agent, and a tap on it shows it full screen
        shadowOf(conversation.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ShadowActivity.IntentForResult gallery = attach(fragment, fragment.attachmentMenu.l, Intent.ACTION_PICK);
        File picture = new File(conversation.getCacheDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(conversation).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        String conversationId = chat.openConversation(null).get("convId").getAsString();
        sendPreview(fragment, conversationId, ".png", 1);
        View[] image = new View[1];
        waitFor(() -> !newest(fragment).isEmpty() && (image[0] = conversation.findViewById(com.evtario.sportpesa.tz.R.id.lpui_message_image)) != null
                && image[0].isShown(), 20_000);
        AppFlow.click(image[0]);
        AppFlow.settle(1000);
        FullImageFragment full = (FullImageFragment) fragment.getChildFragmentManager().findFragmentByTag(FullImageFragment.TAG);
        assertEquals(picture.getPath(), full.imageUri);
        waitFor(() -> full.imageView.isShown() && full.imageView.getDrawable() != null, 10_000);

        // a photo taken with the device's camera app, and a document picked from the downloads, go to the agent too
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        shadowOf(conversation.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ShadowActivity.IntentForResult shot = attach(fragment, fragment.attachmentMenu.m, MediaStore.ACTION_IMAGE_CAPTURE);
        Uri photo = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File taken = new File(new File(conversation.getFilesDir(), "images"), photo.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(taken)) {
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        readable(conversation, photo, taken);
        shadowOf(conversation).receiveResult(shot.intent, Activity.RESULT_OK, null);
        sendPreview(fragment, conversationId, ".jpg", 2);
        File document = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS + "/statement.pdf");
        document.getParentFile().mkdirs();
        Files.write(document.toPath(), "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
        ShadowActivity.IntentForResult picked = attach(fragment, fragment.attachmentMenu.n, Intent.ACTION_OPEN_DOCUMENT);
        Uri download = FileProvider.getUriForFile(conversation, conversation.getPackageName() + ".provider", document);
        readable(conversation, download, document);
        shadowOf(conversation).receiveResult(picked.intent, Activity.RESULT_OK, new Intent().setData(download));
        sendPreview(fragment, conversationId, ".pdf", 3);
        File gone = new File(document.getParentFile(), "removed.pdf");
        picked = attach(fragment, fragment.attachmentMenu.n, Intent.ACTION_OPEN_DOCUMENT);
        shadowOf(conversation).receiveResult(picked.intent, Activity.RESULT_OK,
                new Intent().setData(FileProvider.getUriForFile(conversation, conversation.getPackageName() + ".provider", gone)));
        AppFlow.settle(500);
        View preview = fragment.getChildFragmentManager().findFragmentByTag("CaptionPreviewFragment").requireView();
        ((TextView) preview.findViewById(com.evtario.sportpesa.tz.R.id.lpui_enter_message_text)).setText("My old statement");
        AppFlow.click(preview.findViewById(com.evtario.sportpesa.tz.R.id.lpui_enter_message_send));
        AppFlow.settle(1000);
        assertEquals("a document that is gone is not sent", "The file could not be uploaded.", ShadowToast.getTextOfLatestToast());
        assertTrue(!newest(fragment).contains("My old statement"));

        for (String ttr : new String[]{"URGENT", "NORMAL"}) {
            AppFlow.click(choose(conversation, ttr.equals("URGENT") ? messaging.ui.R.id.lp_menu_item_mark_urgent : messaging.ui.R.id.lp_menu_item_dismiss_urgent)
                    .getButton(DialogInterface.BUTTON_POSITIVE));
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
        AppFlow.click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        fragment.chatMessageListView.scrollToPosition(0);
        waitFor(() -> !texts(conversation).contains("Where is my deposit?"), 20_000);
        assertTrue(!texts(conversation).contains("Thanks! We got your message: Where is my deposit?"));
    }
}
