package session;

/**
 * One shared-file transfer as its manager (app.conversation5.FileSharingManager) tracks it: the
 * brand and target (conversation owner) it belongs to, the key its listener is registered under in
 * the manager, and the transfer task itself.
 */
public final class FileSharingSession {
    public final Object manager;
    public final Object brandId;
    public final Object targetId;
    public final int requestKey;
    public final Object task;

    public FileSharingSession(Object manager, Object brandId, Object targetId, int requestKey, Object task) {
        this.manager = manager;
        this.brandId = brandId;
        this.targetId = targetId;
        this.requestKey = requestKey;
        this.task = task;
    }
}
