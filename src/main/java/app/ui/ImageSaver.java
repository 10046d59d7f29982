/*
 * Picasso target that shows a loaded bitmap in an ImageView and writes it to a file in the given
 * directory. Both completion callbacks remove this saver from pending, so no strong reference is
 * left there once the load succeeds or fails.
 */
package app.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageSaver implements com.squareup.picasso.Target {

    /** Holds pending savers strongly until their load completes, as Picasso keeps targets weakly. */
    public static final java.util.Set<ImageSaver> pending = new java.util.HashSet<>();

    public final ImageView imageView;

    public final String fileName;
    public final File directory;

    public ImageSaver(ImageView imageView, File directory, String fileName) {
        this.imageView = imageView;
        this.directory = directory;
        this.fileName = fileName;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, com.squareup.picasso.Picasso.LoadedFrom from) {
        pending.remove(this);
        saveBitmap(bitmap);
    }

    @Override
    public void onBitmapFailed(Exception e, android.graphics.drawable.Drawable errorDrawable) {
        pending.remove(this);
    }

    @Override
    public void onPrepareLoad(android.graphics.drawable.Drawable placeHolderDrawable) {
    }

    public final void saveBitmap(Bitmap bitmap) {

        // The view is updated before the file write, so the image stays shown even when writing
        // fails.
        imageView.setImageBitmap(bitmap);
        try {
            File file = new File(directory, fileName);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // endsWith is case-sensitive, so only a lowercase .png name is saved as PNG; every
            // other name, including .PNG, is written as JPEG at quality 80.
            if (fileName.endsWith(".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, fileOutputStream);
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
            }
            fileOutputStream.close();
        } catch (IOException e) {
            app.util3.Logger2.r(e.toString());
        }
    }
}
