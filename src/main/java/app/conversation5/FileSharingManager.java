package app.conversation5;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.SparseArray;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;

import app.callbacks.Logger2;
import app.core.MainComponent;
import app.infra.SdkInfra;
import app.messages.Conversation;
import preferences.ConsumerManager;
import styling.ResourceUtils;
import upload.BaseUploadTask;

/**
 * Runs the shared-file transfers of the chat: the downloads and uploads in progress, the listeners
 * waiting for them (downloadListeners by session key, responseCallbacks by request number), and a
 * worker thread that handles the file messages sent to it (arg1 5: delete the listed local files).
 * Downloads wait in queuedDownloads while the connection is down; processNext starts the next one.
 */
public final class FileSharingManager {
    /** The number of the next file request (FileMessageSender). */
    public static int requestCounter;

    public final MainComponent component;
    public final ArrayList<FileDownloadTask> activeDownloads = new ArrayList<>();
    public final LinkedList<FileDownloadTask> queuedDownloads = new LinkedList<>();
    public final ArrayList<BaseUploadTask> activeUploads = new ArrayList<>();
    public final SparseArray<FileOperationListener> downloadListeners = new SparseArray<>();
    public final SparseArray<SendCallback> responseCallbacks = new SparseArray<>();
    public final Handler handler;
    public boolean connected = true;

    /** As InitTask makes it, with the app's context (the files live in the component's context). */
    public FileSharingManager(MainComponent component, android.content.Context context) {
        this(component);
    }

    public FileSharingManager(MainComponent component) {
        this.component = component;
        HandlerThread thread = new HandlerThread("FileSharingManager");
        thread.start();
        this.handler = new Handler(thread.getLooper(), message -> {
            handleMessage(message);
            return true;
        });
    }

    public final void sendMessage(Message message, long delayMillis) {
        handler.sendMessageDelayed(message, delayMillis);
    }

    private void handleMessage(Message message) {
        Bundle data = message.getData();
        if (message.arg1 == 5) {
            ArrayList<String> paths = data.getStringArrayList("uriList");
            Logger2.instance.debug("FileSharingManager", "removing " + (paths == null ? 0 : paths.size()) + " old files of " + data.getString("targetId"));
            if (paths != null) {
                for (String path : paths) {
                    File file = component.fileTable.toFile(path);
                    if (file.exists() && !file.delete()) {
                        Logger2.instance.warning("FileSharingManager", "could not delete " + path);
                    }
                }
            }
        } else {
            Logger2.instance.warning("FileSharingManager", "no handler for file message " + message.arg1);
        }
    }

    /**
     * Keeps the newest keepCount local files of the given types (a quoted lower-case SQL list, see
     * upload.FileCategory) in the brand's dialogs and deletes the older ones (OldFilesCleaner).
     */
    public final void removeOlderFiles(String brandId, int keepCount, String fileTypes) {
        String sql = "select count(*) from files, messages, dialogs where dialogs.target_id = ? and localUrl <> ''"
                + (fileTypes != null ? " and LOWER(files.fileType) in (" + fileTypes + ")" : "")
                + " and dialogs.dialog_id = messages.dialogId and files.relatedMessageRowID = messages._id";
        app.database.Observable count = new app.database.Observable(() -> {
            try (android.database.Cursor cursor = component.fileTable.database.rawQuery(sql, brandId)) {
                return cursor != null && cursor.moveToFirst() ? cursor.getInt(0) : 0;
            }
        });
        count.task = new OldFilesCleaner(this, fileTypes, keepCount, brandId);
        count.execute();
    }

    /** Shows a short message of the string resource on the main thread. */
    public static void showToast(FileSharingManager manager, int resId) {
        ResourceUtils.postOnMainThread(() -> Toast.makeText(manager.component.context, resId, Toast.LENGTH_LONG).show());
    }

    /**
     * The download failed because the consumer's token expired: it asks for its address again once
     * the consumer is authenticated anew, over the socket while the conversation is open, else
     * through the file server's address service.
     */
    public static void retryWithConversation(FileSharingManager manager, Exception exception, Conversation conversation, FileDownloadTask task) {
        Logger2.instance.debug("FileSharingManager", "token expired, download waits for authentication: " + exception.getMessage());
        ConsumerManager consumerManager = SdkInfra.instance.consumerManager;
        boolean tokenValid = conversation == null || !conversation.isOpen();
        synchronized (consumerManager) {
            consumerManager.stateListeners.add(new AuthStateListener(task, tokenValid, consumerManager));
        }
    }

    /** The message row ids of the uploads in progress, comma-separated ("" when none). */
    public final String getInProgressUploadMessageRowIdsString() {
        StringBuilder ids = new StringBuilder();
        synchronized (activeUploads) {
            for (BaseUploadTask upload : activeUploads) {
                if (upload.command != null && upload.command.messageDbId != -1L) {
                    if (ids.length() > 0) {
                        ids.append(",");
                    }
                    ids.append(upload.command.messageDbId);
                }
            }
        }
        return ids.toString();
    }

    /** A transfer ended: the next queued download may start. */
    public final void update() {
        processNext();
    }

    /** Starts the next queued download while connected and none is running. */
    public final void processNext() {
        FileDownloadTask next;
        synchronized (this) {
            if (!connected || !activeDownloads.isEmpty() || queuedDownloads.isEmpty()) {
                return;
            }
            next = queuedDownloads.poll();
            activeDownloads.add(next);
        }
        next.generateUrl(false);
    }

    public final void onConnectionAvailable() {
        connected = true;
        processNext();
    }

    public final void onConnectionUnavailable() {
        Logger2.instance.debug("FileSharingManager", "waiting for connection");
        connected = false;
    }
}
