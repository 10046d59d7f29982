/*
 * Upload request whose trackEvent builds a SendVoiceCommand from the attached file's fields and
 * the event type and name, stores it, and runs it at once through execute.
 */
package app.tracking;

import app.chat.commands.SendVoiceCommand;

import app.conversation5.UploadRequest;

import messaging.support.AppContainer;
import app.core.MainComponent;

import upload.LocalUploadTask;
import upload.UploadFile;

public final class PageEventTracker extends UploadRequest {

    public PageEventTracker(LocalUploadTask uploadTask, Integer attemptNumber) {

        super(uploadTask, attemptNumber);

        // Copies the task's expiry onto the request.
        this.expiresAt = uploadTask.expiresAt;
    }


    @Override
    public final void trackEvent(String eventType, String eventName) {

        UploadFile file = this.file;

        // The global container's target must hold a MainComponent or this cast fails.
        MainComponent mainComponent = (MainComponent) AppContainer.getInstance().target;

        String displayName = (String) file.displayName;
        String id = (String) file.id;
        // The file's mimeType fills the url argument and its extension the media category.
        String url = file.mimeType;
        String mediaCategory = file.extension;

        // file must be a LocalUploadTask for the two casts; its expiry and url are passed last,
        // after the reference.
        SendVoiceCommand command = new SendVoiceCommand(mainComponent, displayName, id, url, eventType, eventName, mediaCategory, file.uploadConfig, ((LocalUploadTask) file).expiresAt, (String) reference, ((LocalUploadTask) file).url);

        this.command = command;

        execute();
    }
}
