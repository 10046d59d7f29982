package attachment;

/**
 * Told how far a file download has come.
 */
public interface AttachmentListener {
    void onAttachmentDownloadUpdate(int percentage);
}
