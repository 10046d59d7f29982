package storage;

import android.content.Context;

import java.io.File;

import app.callbacks.Logger2;

/** Files the chat keeps in the app's own files folder. */
public final class AppConstants {

    private AppConstants() {
    }

    /** The file name in the folder (e.g. "/documents/<conversation>") of the files dir, made when missing; null when it cannot be. */
    public static File getFile(Context context, String folder, String name) {
        File dir = new File(context.getFilesDir() + folder);
        if (!dir.exists() && !dir.mkdirs()) {
            Logger2.instance.error("AppConstants", 34, "getFile: cannot create folder " + dir);
            return null;
        }
        return new File(dir, name);
    }
}
