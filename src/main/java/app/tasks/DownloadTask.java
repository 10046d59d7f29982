/*
 * Copies the response body into file on the calling thread in 8 KiB chunks, then posts the outcome
 * to the main looper: the presenter's install on success, or a generic network error on the view
 * when reading or writing fails.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.resources3.StringIds;
import app.update.UpdatePresenter;
import app.update.UpdateView;
import okhttp3.ResponseBody;

/**
 * Writes a downloaded body to a file off the main thread; kind 6 is the app update, which is
 * installed once the whole file is written. inputHolder[0] keeps the open stream.
 */
public final class DownloadTask implements Runnable {
    public final UpdatePresenter presenter;
    public final File file;
    public final InputStream[] inputHolder;
    public final ResponseBody body;
    public final int kind;

    public DownloadTask(UpdatePresenter presenter, File file, InputStream[] inputHolder, ResponseBody body, int kind) {
        this.presenter = presenter;
        this.file = file;
        this.inputHolder = inputHolder;
        this.body = body;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Parent folders are created first, because FileOutputStream fails when the directory is
        // missing, which would land in the error path.
        file.getParentFile().mkdirs();
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            // The open stream is published through the shared array, so other code holding
            // inputHolder can reach it while the copy runs.
            inputHolder[0] = in;
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            new Handler(Looper.getMainLooper()).post(() -> ((UpdateView) presenter.view).showGenericError(StringIds.err_generic_network));
            // Returning here keeps install from being posted after a partial write;
            // try-with-resources has already closed both streams.
            return;
        }
        new Handler(Looper.getMainLooper()).post(presenter::installDownloadedApk);
    }
}
