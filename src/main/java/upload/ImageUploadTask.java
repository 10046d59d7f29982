/*
 * Reads a shared image fully into memory, makes a string-encoded preview no longer than 100 pixels
 * on either side, and builds the send-image command from the file's details, that preview and the
 * caption. The constructor does all of this at once and throws IOException when the image cannot
 * be read. The getters then hand back the stored bytes and file.
 */
package upload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.AppHolder;
import app.chat.commands.SendImageCommand;
import app.core.MainComponent;
import app.data.MessageData;

/**
 * Uploads a photo the consumer shares: its bytes (read from the picked or taken image), a small
 * preview for its message row, and the command that sends its message once it is on the file
 * server.
 */
public final class ImageUploadTask extends BaseUploadTask {
    /** The longest side of the preview, in pixels. */
    private static final int PREVIEW_SIZE = 100;

    public final UploadFile file;
    public final String preview;

    public ImageUploadTask(Context context, UploadFile file, String brandId, String targetId, String caption, Integer timeoutMs)
            throws IOException {
        super(timeoutMs);
        this.file = file;
        // The bytes are read before decoding, because both the preview and getData use them.
        this.data = read(context, file);
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap != null) {
            // The scale only ever shrinks. A 4000x3000 photo gets min(1, 100/4000) = 0.025 and a
            // 100x75 preview, while an 80x60 image keeps scale 1 and its size. Each side stays at
            // least 1 pixel, since a 4000x10 strip would otherwise round to a height of 0.
            float scale = Math.min(1f, (float) PREVIEW_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            preview = AppHolder.bitmapToString(Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true));
        } else {
            // If BitmapFactory cannot decode the bytes, there is no preview, but the command is
            // still built, with a null preview.
            preview = null;
        }
        command = new SendImageCommand(MainComponent.getInstance(), brandId, targetId, file.mimeType, preview,
                file.filePath, file.extension, new MessageData(caption, null, false));
        initCallback();
    }

    private static byte[] read(Context context, UploadFile file) throws IOException {
        String scheme = file.fileUri.getScheme();
        // Content and file URIs open through the content resolver; any other URI is treated as a
        // plain file path.
        try (InputStream in = scheme != null && (scheme.equals("content") || scheme.equals("file"))
                ? context.getContentResolver().openInputStream(file.fileUri)
                : new FileInputStream(file.fileUri.toString())) {
            // openInputStream may return null, so that case becomes an IOException instead of a
            // failure inside the read loop.
            if (in == null) {
                throw new IOException("cannot open " + file.fileUri);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    @Override
    public byte[] getData() {
        return data;
    }

    @Override
    public String getFileName() {
        return (String) file.fileName;
    }

    @Override
    public int getMaxRetries() {
        return file.attachmentType;
    }

    @Override
    public UploadFile getTask() {
        return file;
    }
}
