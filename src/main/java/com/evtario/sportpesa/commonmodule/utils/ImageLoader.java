/*
 * Loads remote images into ImageViews through Picasso, building each address from a CDN base plus
 * "/assets/", a folder, a screen-density bucket and the file name. loadAndStore downloads an image
 * once, writes it to the app's private "images" directory and reads that file on later calls.
 * imgLoad and fetchOffline share an expiry time that the caller stores through
 * PreferencesCallback: before it passes, only Picasso's cache is read, and after it passes the
 * expiry is reset and the network is used. pendingTargets keeps download targets reachable until
 * Picasso reports a result.
 */
package com.evtario.sportpesa.commonmodule.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import android.graphics.drawable.Drawable;

import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.HashSet;
import java.util.Set;

/**
 * Util class for loading images.
 * Prevent instantiation of this class
 */
public class ImageLoader {
    public static final String ASSETS = "/assets/";

    /** Holds pending targets strongly until their load completes. */
    private static final Set<Target> pendingTargets = new HashSet<>();

    private ImageLoader() {
        throw new IllegalStateException("ImageLoader class");
    }

    /**
     * Shows an image and also keeps a copy on disk, keyed only by imageName, so two folders
     * holding the same file name share one cached file.
     */
    public static void loadAndStore(final Context context, final ImageView imageView,
                          final String imageName, String dir, String mCDNUrl){

        final String density = getDeviceDensity(context);
        final File outputDir = getOutputDirectory(context);
        final File mypath = new File(outputDir, imageName);


        // Whether the file exists picks the path: absent means a network download plus a write to
        // disk, and present means a load from the local file.
        if (!mypath.exists()){
            // For example, dir "flags", density "xhdpi" and imageName "ke.png" give the CDN base
            // followed by "/assets/flags/xhdpi/ke.png".
            String url = mCDNUrl + ASSETS + dir + "/" + density + "/" + imageName;
            Target target = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap loadedBitmap, Picasso.LoadedFrom from) {

                    pendingTargets.remove(this);
                    imageView.setImageBitmap(loadedBitmap);
                    try {
                        File file = new File(outputDir, imageName);
                        FileOutputStream out = new FileOutputStream(file);
                        // The output format follows the file extension. PNG is lossless and
                        // ignores the quality of 80, which only affects JPEG.
                        if (imageName.endsWith(".png")) {
                            loadedBitmap.compress(Bitmap.CompressFormat.PNG, 80, out);
                        }else {
                            loadedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                        }

                        out.close();
                    } catch (IOException e) {
                        TLog.e(e.toString());
                    }
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    pendingTargets.remove(this);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }
            };

            RequestCreator request = Picasso.get().load(url);
            request.noFade();
            pendingTargets.add(target);
            request.into(target);

        }else {
            // Loading through a file URI lets Picasso decode the cached copy with no network
            // access.
            Uri myUri = Uri.fromFile(new File(outputDir + File.separator
                    + imageName));
            RequestCreator request = Picasso.get().load(myUri);
            request.noFade();
            request.into(imageView, null);
        }

    }

    public static void loadFlag(Context context, ImageView imageView, String url,
                                String dir, String mCDNUrl) {
        String density = getDeviceDensity(context);
        String flag = mCDNUrl + ASSETS + dir + "/" + density + "/" + url;

        RequestCreator request = Picasso.get().load(flag);
        request.noFade();
        request.into(imageView, null);
    }

    public static void load(Context context, ImageView imageView, String url,
                            String dir, String mCDNUrl) {
        String density = getDeviceDensity(context);
        String flag = mCDNUrl + ASSETS + dir + "/" + density + "/" + url;

        RequestCreator request = Picasso.get().load(flag);
        request.noFade();
        // Unlike loadFlag, this neither reads from nor writes to Picasso's memory cache, so each
        // call decodes the image again.
        request.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(imageView, null);
    }

    /**
     * Maps densityDpi to the closest bucket at or below it. For example, 420 dpi is at least 320
     * (XHIGH) but below 480 (XXHIGH), so it gives "xhdpi". Anything below 240 gives "mdpi".
     */
    public static String getDeviceDensity(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        String density;
        if (metrics.densityDpi >= DisplayMetrics.DENSITY_XXXHIGH) {
            density = "xxxhdpi";
        } else if (metrics.densityDpi >= DisplayMetrics.DENSITY_XXHIGH) {
            density = "xxhdpi";
        } else if (metrics.densityDpi >= DisplayMetrics.DENSITY_XHIGH) {
            density = "xhdpi";
        } else if (metrics.densityDpi >= DisplayMetrics.DENSITY_HIGH) {
            density = "hdpi";
        } else {
            density = "mdpi";
        }
        return density;
    }
    /**
     * Returns null if the directory is missing and cannot be created.
     */
    private static File getOutputDirectory(Context context) {
        ContextWrapper cw = new ContextWrapper(context);
        final File outputDir = cw.getDir("images", Context.MODE_PRIVATE);

        if (!outputDir.exists()) {
            if (!outputDir.mkdirs()) {
                return null;
            }
        }
        return outputDir;
    }

    /**
     * cacheDuration is an absolute expiry in epoch milliseconds, and 0 means none is set. For
     * example, with a stored expiry of T, a call after T resets it to 0 and loads without the
     * memory cache. A call before T, or with 0, goes to fetchOffline.
     */
    public static void imgLoad(final ImageView imgView, final String url, final long cacheDuration,
                               final PreferencesCallback callback) {
        Timestamp now = new Timestamp(System.currentTimeMillis());
        Timestamp duration = new Timestamp(cacheDuration);

        //if a cache duration is set and it has already passed.
        if (cacheDuration != 0 && now.after(duration)) {
            //the cache duration has expired, so reset it and load bypassing the caches.
            callback.setImgCacheDuration(0);

            RequestCreator request = Picasso.get().load(url);
            request.noFade();
            request.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(imgView, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {

                }
            });

        } else {
            //the cache duration has not expired, so working offline is ok.
            fetchOffline(url, imgView, callback);

        }
    }

    /**
     * NetworkPolicy.OFFLINE makes Picasso answer only from its caches. A hit starts a fresh
     * 24-hour window, and a miss falls back to a network load that leaves the expiry untouched.
     */
    private static void fetchOffline(final String url, final ImageView view, final PreferencesCallback callback) {
        RequestCreator request = Picasso.get().load(url);
        request.noFade();
        NetworkPolicy policy = NetworkPolicy.OFFLINE;
        if (policy == null) {
            throw new IllegalArgumentException("Network policy cannot be null.");
        }
        request.networkPolicy(policy);
        request.into(view, new Callback() {
            @Override
            public void onSuccess() {
                //success
                Timestamp now = new Timestamp(System.currentTimeMillis());
                // 1000 * 60 * 60 * 24 = 86,400,000 ms, so the expiry is set to exactly one day
                // after the successful offline load.
                Timestamp ts = new Timestamp(now.getTime() + (1000 * 60 * 60 * 24));
                callback.setImgCacheDuration(ts.getTime()); //set cache duration.
            }

            @Override
            public void onError(Exception e) {
                //fallback error
                RequestCreator fallback = Picasso.get().load(url);
                fallback.noFade();
                fallback.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(view, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
            }
        });
    }

    /**
     * Implemented by the caller to persist the expiry, which is later passed back to imgLoad as
     * cacheDuration.
     */
    public interface PreferencesCallback {

        void setImgCacheDuration(long duration);
    }
}
