package com.google.android.material.textfield;

import app.chat.ui.MessagesAsListLoader;
import app.messages.MessageItem;
import app.messages.WelcomeMessageHandler;
import messaging.support.AppContainer;

import app.auth.callback.AuthErrorCode;
import app.callbacks.TaskCallbacks;
import app.engagement.EngagementSnapshot;
import monitoring2.MonitoringCallbackRequest;
import task.connector.CsdsTask;

/**
 * One Runnable class serving several posting sites (R8 merged them): kind selects the body,
 * target is the object that posted it and first its argument. Kind 8: a CSDS request failed, its
 * task's store hears of it on the main thread (target: the task's TaskCallbacks, first: the
 * error). Kind 10: a monitoring request's engagements reach its callback on the main thread.
 * Kind 11: the brand's welcome message is read and shown (target: the WelcomeMessageHandler,
 * first: the brand id).
 */
public final class OneArgumentTask implements Runnable {
    public final Object target;
    public final Object first;
    public final int kind;

    public OneArgumentTask(Object target, Object first, int kind, Object unused) {
        this.target = target;
        this.first = first;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                // The state of a shown chat message changed (target: the list's AppContainer).
                ((MessagesAsListLoader) ((AppContainer) target).target).updateMessage(((MessageItem) first).message);
                return;
            case 8:
                ((CsdsTask) ((TaskCallbacks) target).target).store.onFailure(AuthErrorCode.CSDS_ERROR, (Throwable) first);
                return;
            case 10:
                ((MonitoringCallbackRequest) target).responseCallback.onSuccess(new EngagementSnapshot((engagement.data.EngagementBatch) first));
                return;
            case 11: {
                WelcomeMessageHandler handler = (WelcomeMessageHandler) target;
                String brandId = (String) first;
                handler.showWelcomeMessage(brandId, handler.messagingController.welcomeRepository.loadWelcomeMessage(brandId));
                return;
            }
            default:
                throw new IllegalStateException("OneArgumentTask: kind " + kind + " has no body here");
        }
    }
}
