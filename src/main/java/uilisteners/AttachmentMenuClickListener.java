/*
 * Handles taps on three attachment-menu entries, chosen by the mode fixed at construction: mode 0
 * opens the gallery, mode 1 the camera, and any other value the document picker. Each path reads
 * the JsonCallback in menu.o, casts its host to ConversationFragment and calls that fragment's
 * attachmentMenu.a(). On API 23 (M) and above it then checks a runtime permission before
 * launching; below that it launches directly. When menu.o is null the tap does nothing.
 */
package uilisteners;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evdedex.infra.messaging_ui.uicomponents.AttachmentMenu;

import messaging.support.AppContainer;
import app.core.MainComponent;
import callbacks.JsonCallback;
import app.conversation3.ConversationFragment;
import app.permissions2.PermissionType;

public final class AttachmentMenuClickListener implements View.OnClickListener {
    /**
     * Read on every click to pick the branch and never changed after construction.
     */
    public final int mode;
    public final AttachmentMenu menu;

    public AttachmentMenuClickListener(AttachmentMenu attachmentMenu, int i) {
        this.mode = i;
        this.menu = attachmentMenu;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        AttachmentMenu attachmentMenu = this.menu;
        switch (i) {
            case 0:
                JsonCallback jalveDorView2 = attachmentMenu.o;
                if (jalveDorView2 != null) {
                    JsonCallback jsonCallback = jalveDorView2;
                    ((ConversationFragment) jsonCallback.host).attachmentMenu.a();
                    // Runtime permissions only exist from API 23, so older devices go straight to
                    // the launch.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ConversationFragment conversationFragment = (ConversationFragment) jsonCallback.host;
                        // When checkStoragePermission returns false the click ends here without
                        // starting the gallery. Unlike the document branch, it sets no pending
                        // flag.
                        if (conversationFragment.checkStoragePermission(conversationFragment.getActivity())) {
                            ((ConversationFragment) jsonCallback.host).startGallery();
                            return;
                        }
                        return;
                    } else {
                        ((ConversationFragment) jsonCallback.host).startGallery();
                        return;
                    }
                }
                return;
            case 1:
                JsonCallback jalveDorView22 = attachmentMenu.o;
                if (jalveDorView22 != null) {
                    JsonCallback jsonCallback2 = jalveDorView22;
                    ((ConversationFragment) jsonCallback2.host).attachmentMenu.a();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ConversationFragment conversationFragment = (ConversationFragment) jsonCallback2.host;
                        FragmentActivity activity = conversationFragment.getActivity();
                        boolean z = false;
                        // The camera is allowed only when both hasCameraPermission and the checkSelfPermission
                        // check, whose result is compared against 0, pass; otherwise a request is
                        // made.
                        if ((!ConversationFragment.hasCameraPermission(activity) ? 0 : androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA")) == 0) {
                            // The ternary reaches this line in two cases. If hasCameraPermission
                            // returns false, it yields 0 and skips checkSelfPermission. Otherwise
                            // checkSelfPermission must return 0, which is PERMISSION_GRANTED.
                            z = true;
                        } else {
                            ((MainComponent) AppContainer.getInstance().target).callbacks.onMessageReceived(PermissionType.PHOTO_SHARING);
                            String[] strArr = {"android.permission.CAMERA"};
                            // The pending flag is raised before requestPermissions is called.
                            // Request code 2 comes back with the result in the fragment's
                            // onRequestPermissionsResult.
                            conversationFragment.isPermissionRequestPending = true;
                            conversationFragment.requestPermissions(strArr, 2);
                        }
                        if (z) {
                            ((ConversationFragment) jsonCallback2.host).startCamera();
                            return;
                        }
                        return;
                    }
                    ((ConversationFragment) jsonCallback2.host).startCamera();
                    return;
                }
                return;
            default:
                // Like modes 0 and 1, this branch does nothing when no callback is attached.
                JsonCallback jsonCallback3 = attachmentMenu.o;
                if (jsonCallback3 == null) {
                    return;
                }
                ((ConversationFragment) jsonCallback3.host).attachmentMenu.a();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ConversationFragment conversationFragment = (ConversationFragment) jsonCallback3.host;
                    // The flag is raised before the permission check, so it stays true when the
                    // check fails. It is cleared only after openDocumentPicker runs, and below API
                    // 23 it is never touched.
                    conversationFragment.isDocumentSharingPending = true;
                    if (!conversationFragment.checkStoragePermission(conversationFragment.getActivity())) {
                        return;
                    }
                    ((ConversationFragment) jsonCallback3.host).openDocumentPicker();
                    ((ConversationFragment) jsonCallback3.host).isDocumentSharingPending = false;
                    return;
                }
                ((ConversationFragment) jsonCallback3.host).openDocumentPicker();
                return;
        }
    }
}
