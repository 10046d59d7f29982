package upload;

import java.util.List;

/**
 * Told when the reports handed to the Fenratec uploader could not be uploaded (TaskRouter kind 1),
 * so that it can keep them for a later try.
 */
public interface UploadCallback {
    void onUploadFailed(List reports, Throwable error);
}
