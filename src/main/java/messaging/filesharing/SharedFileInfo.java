/*
 * Describes a file shared by URI, carrying its display name, size, recipient and folder along with
 * the fields inherited from UploadFile. prepare delegates to resolveFileInfo, which records the
 * attachment type, stores the URI string as filePath, and fills in the MIME type and the
 * upper-case extension. Content URIs ask the ContentResolver for the type and map it to an
 * extension; other URIs take the extension from the URL and map it back to a type.
 */
package messaging.filesharing;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import upload.UploadFile;

public final class SharedFileInfo extends UploadFile {
    public String displayName;
    public long fileSize;
    /** The brand the file is sent to, and the folder (its target's) that its copy is kept in. */
    public Object contactId;
    public Object folderName;

    public final SharedFileInfo resolveFileInfo(int i, Context context) {
        this.attachmentType = i;
        this.filePath = this.fileUri.toString();
        Uri uri = this.fileUri;
        String scheme = uri.getScheme();
        // When the resolver or the map returns null, extension keeps whatever value it already
        // had.
        if (scheme != null && scheme.equals("content")) {
            ContentResolver contentResolver = context.getContentResolver();
            MimeTypeMap singleton = MimeTypeMap.getSingleton();
            String type = contentResolver.getType(uri);
            this.mimeType = type;
            if (type != null) {
                String extensionFromMimeType = singleton.getExtensionFromMimeType(type);
                if (extensionFromMimeType != null) {
                    this.extension = extensionFromMimeType.toUpperCase();
                }
            }
        } else {
            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            if (fileExtensionFromUrl != null) {
                this.extension = fileExtensionFromUrl.toUpperCase();
            }

            String str = this.extension;
            if (str != null) {
                // The lookup needs lower case, so an extension stored as PDF is queried as pdf.
                this.mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(str.toLowerCase());
            }
        }

        return this;
    }

    @Override
    public final UploadFile prepare(int i, Context context) {
        this.resolveFileInfo(i, context);
        return this;
    }
}
