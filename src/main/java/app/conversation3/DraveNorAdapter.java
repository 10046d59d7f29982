package app.conversation3;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import app.core.MainComponent;
import app.dimens.StringResources;
import app.infra.BroadcastListener;

/**
 * The conversation screen's broadcast receivers, one kind per receiver (see its onResume): 0
 * dialog closed or rated, 1 unauthenticated consumer expired, 2 co-browse invitation, 3
 * conversation closed or rated (a closed dialog not yet rated brings the feedback screen), 4 agent changed, 5 co-browse call joined or ended, 6 file upload
 * failed, 8 connection and socket state, 9 secure form link, 10 agent typing. As a Runnable
 * (kind 7) it redraws the list when the message selection changes.
 */
public final class DraveNorAdapter implements BroadcastListener, Runnable {
    public final ConversationFragment fragment;
    public final int kind;

    public DraveNorAdapter(ConversationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        switch (kind) {
            case 8:
                if ("BROADCAST_KEY_SOCKET_READY_ACTION".equals(action)) {
                    fragment.onConnectionChanged(intent.getBooleanExtra("BROADCAST_KEY_SOCKET_READY_EXTRA", false));
                } else if ("BROADCAST_AMS_CONNECTION_UPDATE_ACTION".equals(action)) {
                    fragment.onConnectionChanged(intent.getBooleanExtra("BROADCAST_AMS_CONNECTION_UPDATE_EXTRA", false));
                } else {
                    // The socket opened or authentication completed: the list reads the stored
                    // messages again.
                    refreshList();
                }
                return;
            case 0:
            case 3:
                if ("BROADCAST_UPDATE_DIALOG_CLOSED".equals(action) || "BROADCAST_UPDATE_CONVERSATION_CLOSED".equals(action)) {
                    fragment.handleConversationClosed(MainComponent.getInstance());
                } else if ("BROADCAST_UPDATE_CSAT_DIALOG".equals(action)
                        && intent.getIntExtra("KEY_DIALOG_STATE", -1) == app.model.DialogStatus.CLOSE.ordinal()
                        && intent.getIntExtra("KEY_DIALOG_SHOWED_CSAT", -1) == app.model.CsatStatus.NO_VALUE.value) {
                    showFeedback();
                }
                refreshList();
                return;
            case 1:
                fragment.clearLocalHistory();
                return;
            case 2:
                refreshList();
                return;
            case 4:
                String nickname = intent.getStringExtra("EXTRA_KEY_AGENT_NICKNAME");
                if (!TextUtils.isEmpty(nickname)) {
                    fragment.updateBrandInfo(nickname, null);
                }
                return;
            case 5:
                String callAction = intent.getStringExtra("action");
                if (intent.getBooleanExtra("join", false)) {
                    fragment.requestCameraOrAudioPermission(intent.getStringExtra("dialogId"), intent.getStringExtra("url"));
                } else if ("endCall".equals(callAction) || "declineCall".equals(callAction)) {
                    fragment.getCobrowseFragmentAndHide();
                }
                return;
            case 6:
                Toast.makeText(context, StringResources.lp_failed_upload_toast_message, Toast.LENGTH_LONG).show();
                return;
            case 9:
                String url = intent.getStringExtra("url");
                if (!TextUtils.isEmpty(url)) {
                    fragment.openLink(url, 1);
                }
                return;
            case 10:
                fragment.setAgentTyping(intent.getBooleanExtra("is_typing", false), intent.getStringExtra("originator_id"));
                return;
            default:
                return;
        }
    }

    @Override
    public void run() {
        refreshList();
    }

    /**
     * A closed dialog whose survey was not answered yet: the feedback (CSAT) screen slides in over
     * the conversation, unless feedback is turned off or already showing.
     */
    private void showFeedback() {
        if (!styling.ResourceUtils.getBoolean(app.dimens.BoolResources.show_feedback) || fragment.u6() == null
                || fragment.getFeedbackFragment2() != null) {
            return;
        }
        FeedbackFragment feedback = new FeedbackFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("AGENT_NAME_KEY", fragment.brandName);
        args.putString("AGENT_CONVERSATION_ID_KEY", fragment.conversationId);
        feedback.t8(args);
        androidx.fragment.app.FragmentTransaction transaction = fragment.m7().beginTransaction();
        transaction.add(app.dimens.ViewIds.lpui_fragment_child_container, feedback, "FeedbackFragment");
        transaction.addToBackStack("FeedbackFragment");
        transaction.commit();
        fragment.host.setFeedbackShown(true, feedback);
        if (fragment.enterMessageView != null) {
            fragment.enterMessageView.u(false);
        }
    }

    private void refreshList() {
        if (fragment.chatMessageListView != null && fragment.chatMessageListView.getAdapter() != null) {
            fragment.chatMessageListView.getAdapter().notifyDataSetChanged();
        }
    }
}
