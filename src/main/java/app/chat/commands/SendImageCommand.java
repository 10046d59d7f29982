/*
 * Image variant of the file command that only decides the stored message type from the masked
 * flag; saving, sending and file data all come from SendFileCommand.
 */
package app.chat.commands;

import app.data.MessageData;

import app.core.MainComponent;
import app.messages.MessageType;

// Sends an image file message.
public class SendImageCommand extends SendFileCommand {
    public SendImageCommand(MainComponent owner, String myStreamId, String othStreamId, final String contentType,
                            final String caption, final String sourceUrl, String fileTitle, MessageData request) {
        super(owner, myStreamId, othStreamId,
                contentType,
                caption,
                sourceUrl,
                fileTitle,
                request);
    }


    @Override
    public final MessageType getMessageType(MessageData request) {
        // A masked request is stored as CONSUMER_IMAGE_MASKED and an unmasked one as
        // CONSUMER_IMAGE.
        return request.masked ? MessageType.CONSUMER_IMAGE_MASKED : MessageType.CONSUMER_IMAGE;
    }

}
