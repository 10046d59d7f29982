/*
 * Stores a downloaded document's bytes as a file in a per-folder directory under the app's
 * internal files directory, and reports where the file was written. The constructor fixes three
 * values: the document type, the base directory taken from the SDK context, and the subfolder name
 * taken from the pending task's payload, which must be a String or the cast fails. saveToFile
 * creates the directory if it is missing, picks a random file name whose extension follows the
 * type, writes the bytes and returns the absolute path, or null if the write fails.
 */
package messaging.filesharing;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import app.conversation5.FileDownloadTask;
import app.infra.SdkInfra;
import app.linkpreview.UniqueIds;
import app.callbacks.Logger2;
import app.text.StringUtils;
import upload.FileType;
import upload.PendingUploadTask;

public final class DocumentDownloadTask extends FileDownloadTask {
    public FileType documentType;
    public File documentsFolder;
    public String folderName;

    public DocumentDownloadTask(PendingUploadTask pendingUploadTask, FileType fileType) {
        super(pendingUploadTask);
        this.documentType = fileType;
        this.documentsFolder = SdkInfra.instance.context.getFilesDir();
        this.folderName = (String)pendingUploadTask.payload;
    }

    @Override
    public final String saveToFile(byte[] data) {
        String randomId;
        String path = this.documentsFolder + "/documents//" + this.folderName;
        File file = new File(path);
        boolean z = true;
        // mkdirs is tried only when the directory is missing. If it still cannot be created, the
        // error is logged and the parent path becomes null, so new File(null, name) resolves the
        // bare name against the working directory.
        if (!file.exists() && !file.mkdirs()) {
            z = false;
            Logger2.instance.error("DownloadDocumentTask", 182, "getDocumentsFolder: /documents folder could not be created");
        }

        if (z) {
            path = file.getPath();
        } else {
            path = null;
        }

        // Pick the file extension from the document type
        int ordinal = this.documentType.ordinal();
        // Ordinal 1 gives .docx, 2 gives .pptx and 3 gives .xlsx; any other ordinal, 0 included,
        // falls back to .pdf. A type at ordinal 2 thus yields the random id followed by .pptx.
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    randomId = "" + UniqueIds.randomId() + ".pdf";
                } else {
                    randomId = UniqueIds.randomId() + ".xlsx";
                }
            } else {
                randomId = UniqueIds.randomId() + ".pptx";
            }
        } else {
            randomId = UniqueIds.randomId() + ".docx";
        }

        File file3 = new File(path, randomId);
        Logger2.instance.debug("DownloadDocumentTask", StringUtils.newBuilder("saveByteArrayToDisk: filePath: ").append(file3.getAbsolutePath()).toString());
        // try-with-resources closes the stream on every path. FileNotFoundException is caught
        // ahead of its superclass IOException, and both make the method return null instead of a
        // path.
        try (FileOutputStream fileOutputStream = new FileOutputStream(file3)) {
            fileOutputStream.write(data);
        } catch (FileNotFoundException e) {
            Logger2.instance.error("DownloadDocumentTask", 180, "saveByteArrayToDisk: File not found", e);
            return null;
        } catch (IOException e2) {
            Logger2.instance.error("DownloadDocumentTask", 181, "saveByteArrayToDisk: IOException", e2);
            return null;
        }
        Logger2.instance.debug("DownloadDocumentTask", StringUtils.newBuilder("saveByteArrayToDisk: file absolute path: ").append(file3.getAbsolutePath()).toString());
        return file3.getAbsolutePath();
    }
}
