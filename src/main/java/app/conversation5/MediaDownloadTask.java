/*
 * Picks the target folder by file type, creating the photo folder if it is missing, then writes
 * all the downloaded bytes to a new file there and returns the file's absolute path. If the folder
 * cannot be made or the file cannot be written, the failure is logged and null is returned instead
 * of a path.
 */
package app.conversation5;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.callbacks.Logger2;
import app.core.MainComponent;
import app.infra.SdkInfra;
import app.linkpreview.UniqueIds;
import upload.FileType;
import upload.PendingUploadTask;

/**
 * Writes a downloaded photo (into images/ and the conversation's folder, under the files
 * directory) or voice message (into the voice folder) with a random name and its type's
 * extension; documents go through DocumentDownloadTask.
 */
public final class MediaDownloadTask extends FileDownloadTask {
    public final FileType fileType;
    public final String folderName;

    public MediaDownloadTask(PendingUploadTask pendingUploadTask, FileType fileType) {
        super(pendingUploadTask);
        this.fileType = fileType;
        // The task's payload is used as the conversation folder name; a payload that is not a
        // String or null makes this cast throw.
        this.folderName = (String) pendingUploadTask.payload;
    }

    @Override
    public final String saveToFile(byte[] data) {
        String folder;
        if (fileType == FileType.VOICE) {
            folder = MainComponent.getInstance().audioPlaybackManager.getVoiceFolder();
        } else {
            // A null folder name puts the file directly in files/images/.
            File images = new File(SdkInfra.instance.context.getFilesDir() + "/images/" + (folderName == null ? "" : folderName));
            folder = images.exists() || images.mkdirs() ? images.getPath() : null;
        }
        if (folder == null) {
            Logger2.instance.error("MediaDownloadTask", 185, "saveToFile: folder could not be created");
            return null;
        }
        // Other types use the enum constant's name in lower case, so PDF would give .pdf.
        String extension = fileType == FileType.VOICE ? ".m4a" : "." + fileType.name().toLowerCase();
        File file = new File(folder, UniqueIds.randomId() + extension);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            Logger2.instance.error("MediaDownloadTask", 186, "saveToFile: could not write the file", e);
            return null;
        }
        return file.getAbsolutePath();
    }
}
