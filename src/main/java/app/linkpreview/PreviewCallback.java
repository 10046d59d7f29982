package app.linkpreview;

public interface PreviewCallback {
    /**
     * Callback method that return a complete {@link LinkPreview}.
     *
     * @param previewData {@link LinkPreview} object that contain open graph data.
     */
    void onPreviewResult(LinkPreview previewData, boolean cleanup);

    /**
     * Called when the preview request is dropped instead of producing a result.
     */
    void onCancel();
}
