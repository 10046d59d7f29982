package base;

/**
 * Base of the file-sharing holders (upload.UploadFile, upload.PendingUploadTask): the brand,
 * domain and request headers a transfer goes through, the file's id, name and display name, and a
 * payload (the download folder). kind tells the holders apart.
 */
public class BaseTask {
    public final int kind;
    public Object brandId;
    public Object domain;
    public Object headers;
    public Object id;
    public Object displayName;
    public Object fileName;
    public Object payload;

    public BaseTask(int kind) {
        this.kind = kind;
    }
}
