/*
 * Turns a shared file into an upload task: the constructor reads the whole file into memory, keeps
 * a copy in the app's local directory and builds the command that will send it. Content URIs are
 * read through the ContentResolver and anything else as a file path. Files over 5,000,000 bytes,
 * or input that cannot be read, raise FileSharingException. The stored path falls back to the file
 * info's own path when the local copy fails, and a fixed placeholder drawable serves as the
 * thumbnail, with the PNG MIME type. The boolean flag picks either a SendDocumentCommand or an
 * AttachmentCommand, and initCallback runs after either one is set.
 */
package messaging.filesharing;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.evdedex.messaging.exception.FileSharingException;

import app.AppHolder;
import app.chat.commands.AttachmentCommand;
import app.chat.commands.SendDocumentCommand;
import messaging.support.AppContainer;
import app.core.MainComponent;
import app.linkpreview.DocumentUtils;
import app.callbacks.Logger2;
import app.resources2.DrawableIds;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import upload.BaseUploadTask;
import upload.UploadFile;

public final class DocumentUploadTask extends BaseUploadTask {
    public Context context;
    public SharedFileInfo fileInfo;
    public String thumbnail;
    public String mimeType;

    public DocumentUploadTask(Context context, SharedFileInfo sharedFileInfo, Integer num, boolean z) throws FileSharingException {
        super(num);
        InputStream inputStream;
        this.context = context;
        this.fileInfo = sharedFileInfo;
        Uri uri = sharedFileInfo.fileUri;
        try {
            int fileSize = DocumentUtils.getFileSize(uri, context);
            // The size check runs before allocation, so a file of exactly 5,000,000 bytes passes
            // and one byte more is rejected without reading anything.
            if (((long)fileSize) > 5000000) {
                throw new FileSharingException("Unsupported file size");
            }

            byte[] bArr = new byte[fileSize];
            String scheme = uri.getScheme();
            // Only content URIs go through the ContentResolver; any other URI is opened by its
            // plain file path.
            if (scheme == null || !scheme.equals("content")) {
                File file = new File(scheme == null ? uri.toString() : uri.getPath());
                inputStream = new FileInputStream(file);
            } else {
                inputStream = this.context.getContentResolver().openInputStream(uri);
            }

            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            // Reads repeat until the buffer is full or the stream ends.
            int offset = 0;
            try {
                while (offset < bArr.length) {
                    // A read can return fewer bytes than requested, so the offset advances by each
                    // count. Bytes beyond the reported size are never read.
                    int count = bufferedInputStream.read(bArr, offset, bArr.length - offset);
                    if (count < 0) {
                        break;
                    }
                    offset += count;
                }
            } finally {
                bufferedInputStream.close();
            }
            if (offset < bArr.length) {
                // If the stream ends early, the array is trimmed to what arrived: a reported size
                // of 1000 with 600 bytes read leaves a 600-byte array.
                bArr = Arrays.copyOf(bArr, offset);
            }
            this.data = bArr;
        } catch (IOException e) {
            Logger2.instance.error("UploadDocumentTask", 184, "Failed to generate document's byte array.", e);
            throw new FileSharingException("Unreadable file");
        }

        String str = null;
        try {
            SharedFileInfo sharedFileInfo2 = this.fileInfo;
            str = DocumentUtils.saveDocumentToDisk(sharedFileInfo2.fileUri, this.context, (String) sharedFileInfo2.folderName, this.data);
        } catch (Exception e3) {
            Logger2.instance.error("UploadDocumentTask", 183, "Failed to copy file into app's local directory.", e3);
        }

        if (str == null) {
            // resolveFileInfo sets filePath to the URI's string form, so in this case the command
            // carries the original URI.
            str = this.fileInfo.filePath;
        }
        String str2 = AppHolder.bitmapToString(BitmapFactory.decodeResource(this.context.getResources(), DrawableIds.lp_messaging_dummy_file_thumbnal));
        this.thumbnail = str2;
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        String extension = "png";
        // This MIME type belongs to the PNG thumbnail, not to the document; the document's own
        // type travels separately as fileInfo.mimeType.
        this.mimeType = singleton.getMimeTypeFromExtension(extension);

        if (z) {
            // The container's target must be a MainComponent, or the cast throws.
            MainComponent mainComponent = (MainComponent) AppContainer.getInstance().target;
            SharedFileInfo sharedFileInfo3 = this.fileInfo;
            SendDocumentCommand sendDocumentCommand = new SendDocumentCommand(mainComponent, (String) sharedFileInfo3.contactId, (String) sharedFileInfo3.folderName, sharedFileInfo3.mimeType, str, sharedFileInfo3.extension, sharedFileInfo3.uploadConfig, this.mimeType, sharedFileInfo3.displayName, sharedFileInfo3.fileSize);
            this.command = sendDocumentCommand;
            this.initCallback();
        } else {
            MainComponent mainComponent2 = (MainComponent) AppContainer.getInstance().target;
            SharedFileInfo sharedFileInfo4 = this.fileInfo;
            AttachmentCommand attachmentCommand = new AttachmentCommand(mainComponent2, (String) sharedFileInfo4.contactId, (String) sharedFileInfo4.folderName, sharedFileInfo4.mimeType, null, str, sharedFileInfo4.extension, sharedFileInfo4.uploadConfig, this.mimeType, 0);
            this.command = attachmentCommand;
            this.initCallback();
        }
    }

    /**
     * Returns the attachment type that resolveFileInfo stored from its int argument.
     */
    @Override
    public final int getMaxRetries() {
        return this.fileInfo.attachmentType;
    }

    @Override
    public final byte[] getData() {
        return this.data;
    }

    /**
     * Returns the encoded placeholder thumbnail, not the document's display name.
     */
    @Override
    public final String getFileName() {
        return this.thumbnail;
    }

    @Override
    public final UploadFile getTask() {
        return this.fileInfo;
    }
}
