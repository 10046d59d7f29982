package upload;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import app.messages.ChatMessage;

import base.BaseTask;

/**
 * Describes one local file to upload; prepare derives its path, extension and MIME type from
 * fileUri.
 */
public class UploadFile extends BaseTask {
	public Uri fileUri;
	public String filePath;
	public String extension;
	public String mimeType;
	public int attachmentType;
	public ChatMessage uploadConfig;

	/**
	 * fileUri must be set first. The extension is stored uppercase and lowered again for the MIME
	 * lookup. For example, ".../photo.jpg" gives extension "JPG" and looks up "jpg". The method
	 * returns this so calls can be chained.
	 */
	public UploadFile prepare(final int type, final Context context) {
		this.attachmentType = type;
		filePath = fileUri.getPath();
		final String fileExtension = MimeTypeMap.getFileExtensionFromUrl(fileUri.toString());
		if (fileExtension != null) {
			extension = fileExtension.toUpperCase();
		}
		if (extension != null) {
			mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
		}
		return this;
	}

	public UploadFile() {
		super(1);
	}
}
