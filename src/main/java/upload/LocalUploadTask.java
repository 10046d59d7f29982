/*
 * Upload file with a URL and expiry time stored alongside it.
 */
package upload;

public final class LocalUploadTask extends UploadFile {
	public String url;
	public long expiresAt;
}
