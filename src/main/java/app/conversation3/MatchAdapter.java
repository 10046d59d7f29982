package app.conversation3;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;

import app.conversation.CallbackRouter;
import app.core.MainComponent;
import conversation.ConversationEventListener;
import enter.EnterMessageListener;
import messaging.SessionHolder;

/**
 * The conversation screen as its enter-message bar knows it: the brand the bar writes to, the
 * typed text to send, a finished voice recording, and the mic actions, which run once the
 * recording permission is granted (request code 3).
 */
public final class MatchAdapter implements EnterMessageListener, ConversationEventListener {
    public final ConversationFragment fragment;

    public MatchAdapter(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSendMessage(String text) {
        String brand = fragment.brandId;
        SessionHolder.getInstance().messaging.sendMessage(brand, brand, text, null);
    }

    /** A finished voice recording goes through the same preview-and-send step as other files. */
    public final void onSendVoice(String path) {
        fragment.showCaptionPreview(Uri.fromFile(new File(path)), 0, false);
    }

    @Override
    public final void onAction(CallbackRouter action) {
        if (fragment.u6() != null && fragment.u6().checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            action.handleMicTooltip();
        } else {
            fragment.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 3);
        }
    }
}
