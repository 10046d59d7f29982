package androidx.activity;

import java.io.File;

/**
 * Merged Runnable; kind picks whose. Kind 29: after a brand's chat history is cleared, deletes the
 * chat's stored files (voice recordings, camera photos) under the app's files folder (target).
 */
public final class ChatFilesCleanupTask implements Runnable {
    public final Object target;
    public final int kind;

    public ChatFilesCleanupTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 29:
                File filesDir = (File) target;
                deleteContents(new File(filesDir, "voice"));
                deleteContents(new File(filesDir, "images"));
                return;
            default:
                return;
        }
    }

    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}
