/*
 * Reads a document's display name and byte size from a Uri and saves document bytes into app
 * storage. Content Uris are resolved with a content-resolver query on the openable columns, and
 * any other scheme, or no scheme, is treated as a file path. saveDocumentToDisk uses getFileName
 * to choose an extension, falls back to the resolver's MIME type, and writes under a
 * per-conversation documents folder. Failures are logged and become null or 0 rather than
 * exceptions.
 */
package app.linkpreview;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import app.callbacks.Logger2;
import storage.AppConstants;
import app.text.StringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public abstract class DocumentUtils {
    /**
     * Entries are lowercase; a candidate extension is lowercased before it is matched against this
     * list.
     */
    public static final List supportedExtensions =  Arrays.asList(new String[]{
            "pdf",
            "docx",
            "pptx",
            "xlsx"
    });

    public static String getFileName(Uri uri, Context context) {
        String result = null;
        String scheme = uri.getScheme();
        if (scheme == null || !scheme.equals("content")) {
            try {
                result = new File(uri.getPath()).getName();
            } catch (Exception e) {
                Logger2.instance.error("DocumentUtils",
                        31,
                        "Failed to retrieve file name", e);
            }
        } else {
            try (Cursor cursor =
                         context.getContentResolver().query(uri,
                                 null, null, null, null, null)) {
                // A null cursor or an empty result leaves the name null.
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex =
                            cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    // If the display-name column is absent, getColumnIndex gives -1 and getString
                    // throws; the catch then turns that into null.
                    result = cursor.getString(columnIndex);
                    Logger2.instance.info("DocumentUtils",
                            "File Name: " + result);
                }
            } catch (Exception e) {
                Logger2.instance.error("DocumentUtils",
                        30,
                        "Failed to retrieve file name", e);
                result = null;
            }
        }
        return result;
    }


    /**
     * Returns the size in bytes, or 0 when the size is unknown or an error occurs. A missing file
     * also reads as length 0.
     */
    public static int getFileSize(Uri uri, Context context) {
        int size = 0;
        String scheme = uri.getScheme();
        if (scheme == null || !scheme.equals("content")) {
            try {
                File file = new File(uri.getPath());
                // The long length is narrowed to int, so only sizes below 2 GiB come out
                // unchanged.
                size = (int) file.length();
                Logger2.instance.debug("DocumentUtils",
                        "File size: " + size);
            } catch (Exception e) {
                Logger2.instance.error("DocumentUtils",
                        29,
                        "Failed to calculate file size",
                        e);
            }
        } else {
            try (Cursor cursor = context.getContentResolver().query(uri,
                    null, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                    // A null size column keeps 0. A value too large for int makes parseInt throw,
                    // and the catch then returns 0.
                    if (!cursor.isNull(sizeIndex)) {
                        size =  Integer.parseInt(cursor.getString(sizeIndex));
                    }

                }
            } catch (Exception e) {
                Logger2.instance.error("DocumentUtils",
                        28,
                        "Failed to get document size",
                        e);
                size = 0;
            }
        }
        return size;
    }

    /**
     * Writes byteArray under documents/conversationId with a random UUID name, keeping a supported
     * extension or one derived from the MIME type. Returns the absolute path, or null if the file
     * cannot be opened, written or closed.
     */
    public static String saveDocumentToDisk(Uri uri,
                                            Context context,
                                            String conversationId,
                                            byte[] byteArray) {
        FileOutputStream fileOutputStream = null;
        String saveFilePath = null;
        String fileName = getFileName(uri, context);
        String newFileName = UUID.randomUUID().toString();
        // A null name becomes a one-element array holding null, so the next line still yields a
        // candidate extension. A name with no dot yields the whole name, for example notes.
        String[] separatedName = fileName != null ? fileName.split("\\.") : new String[]{null};
        String currentExtension = separatedName[separatedName.length - 1];
        // Example traces: report.PDF passes the check and keeps the casing PDF. photo.jpg and
        // notes are unsupported, so the MIME type is consulted. A null name also goes to the MIME
        // lookup. An empty name gets no extension.
        if (TextUtils.isEmpty(currentExtension) ||
                !supportedExtensions.contains(currentExtension.toLowerCase())) {
            if (fileName == null || !TextUtils.isEmpty(currentExtension)) {
                String mimeType = context.getContentResolver().getType(uri);
                // An unknown or null MIME type gives a null extension, so the file is saved with
                // the bare UUID name.
                currentExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            } else {
                currentExtension = null;
            }
        }
        if (currentExtension != null) {
            // Produces names such as the UUID followed by .pdf.
            newFileName = StringUtils.join(newFileName, ".", currentExtension);
        }
        Logger2.instance.debug("DocumentUtils",
                "new file name: " + newFileName);
        File file = AppConstants.getFile(context, "/documents/" + conversationId, newFileName);
        // When no target file is returned, nothing is written and the result is null.
        if (file != null) {
            Logger2.instance.debug("DocumentUtils",
                    StringUtils.builder("saveDocumentToDisk: filePath: ")
                            .append(file.getAbsolutePath())
                            .toString());
            try {
                fileOutputStream = new FileOutputStream(file);
                fileOutputStream.write(byteArray);
            } catch (FileNotFoundException e) {
                Logger2.instance.error("DocumentUtils",
                        32,
                        "saveDocumentToDisk: File not found", e);
                return null;
            } catch (IOException e) {
                Logger2.instance.error("DocumentUtils",
                        33,
                        "saveDocumentToDisk: IOException", e);
                return null;
            } finally {
                try {
                    if (fileOutputStream != null) fileOutputStream.close();
                } catch (IOException e) {
                    Logger2.instance.error("DocumentUtils",
                            34,
                            "saveDocumentToDisk: error closing file", e);
                    // A failure while closing also returns null, even though the bytes may already
                    // be on disk.
                    return null;
                }
            }
            Logger2.instance.debug("DocumentUtils",
                    StringUtils.builder("saveDocumentToDisk: file absolute path: ")
                            .append(file.getAbsolutePath())
                            .toString());
            saveFilePath = file.getAbsolutePath();
        }
        return saveFilePath;
    }
}
