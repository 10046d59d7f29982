// Stand-in for Firebase Crashlytics' file store: the directory its marker files are kept in.
package files;

import java.io.File;

public final class FileStore {
    private final File directory;

    public FileStore(File directory) {
        this.directory = directory;
    }

    public File getDirectory() {
        directory.mkdirs();
        return directory;
    }
}
