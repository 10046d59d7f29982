/*
 * Builds and posts Android notifications from push Message objects, including carousel
 * notifications whose images are kept as Base64 strings in a JSON file beside the app's files
 * directory. showNotification picks the path: carousel messages go through MessageImageTask when
 * they carry an icon, or else loadCarouselImages, which hands images one index at a time to
 * ImageSequenceTask and finally calls buildNotification, while plain messages go straight to
 * buildNotification. buildNotification configures the builder and either posts at once through
 * postNotification or, when the message has images, also schedules an image job or an image task.
 * The static maps carouselIndexes and carouselIcons, keyed by message id, are shared state read by
 * postNotification and applyCarouselDeeplink.
 */
package logging;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.widget.RemoteViews;

import e0.Action;
import e0.BigPictureStyle;
import e0.BigTextStyle;
import e0.d0_2;
import e0.NotificationManagerCompat;
import e0.NotifyTask;

import ie.nordavex.extremepush.api.model.Message;
import ie.nordavex.extremepush.api.model.MessageAction;
import ie.nordavex.extremepush.receivers.CoreBroadcastReceiver;
import ie.nordavex.extremepush.ui.OnclickPushActivity;
import ie.nordavex.extremepush.util.ImageHandlerJobService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.push3.Drawables;
import app.push3.InboxResponseHandler;
import app.push3.JalveDorView2;

import channels.ChannelHelper;

import prefs.PushPreferences;

public abstract class PushNotifier {
    /**
     * Current carousel position per message id; postNotification wraps it into range and stores it
     * back, and applyCarouselDeeplink reads it to pick the deeplink.
     */
    public static HashMap<String, Integer> carouselIndexes = new HashMap<String, Integer>();
    /**
     * Base64 icon per message id, decoded with NO_WRAP in postNotification; when absent the app
     * icon is used instead.
     */
    public static HashMap<String, String> carouselIcons = new HashMap<String, String>();
    /**
     * Added to the message id for the content PendingIntent and bumped after each use, so repeated
     * messages get distinct request codes: id 40 gives 40 on the first call and 41 on the next,
     * and the platform does not hand back an earlier PendingIntent holding old extras.
     */
    public static int requestCode = 0;
    /**
     * Starts at 1 and grows by one per scheduled image job; the same number is the JobScheduler
     * job id and the pendingJobs key.
     */
    public static int nextJobId = 1;
    /**
     * Created lazily on the first image job; maps each job id to the builder, message, open intent
     * and flag captured when the job was scheduled.
     */
    public static HashMap<Integer, NotificationParams> pendingJobs;

    /**
     * Carousel messages get a default index of "0" when none is set, then either fetch the icon
     * first or start loading images at index 0 with no cached JSON, so the file is read; other
     * messages are built directly with no open intent.
     */
    public static void showNotification(Message msg, Context context) {
        if (msg.data.containsKey("carouselImages")) {
            if (!msg.data.containsKey("carouselIndex"))
                msg.data.put("carouselIndex", "0");
            if (msg.icon != null)
                new MessageImageTask(msg.icon, msg, context).execute();
            else
                loadCarouselImages(msg, null, context, 0, null);
        } else
            buildNotification(context, msg, null, false);
    }

    /**
     * downloadAttachments is forwarded to postNotification as its silent flag, so true skips the
     * sound setup there.
     */
    public static void buildNotification(Context context, Message msg,
                                         Intent openIntent, boolean downloadAttachments) {
        // Returns only when both text and title are null or empty; a title alone or text alone is
        // enough to show a notification.
        if ((msg.text == null || msg.text.isEmpty()) && (msg.title == null || msg.title.isEmpty()))
            return; // Nothing to show

        // The small icon defaults to the app icon and is replaced by a configured drawable, or a
        // mipmap of the same name when no drawable exists.
        int smallIconResId = context.getApplicationContext().getApplicationInfo().icon;
        int smallIconColor = Color.WHITE;
        Resources res = context.getResources();
        if (PushPreferences.getIconName(context) != null) {
            int id = res.getIdentifier(PushPreferences.getIconName(context), "drawable", context.getPackageName());
            if (id == 0) {
                id = res.getIdentifier(PushPreferences.getIconName(context), "mipmap", context.getPackageName());
            }
            if (id != 0) {
                smallIconResId = id;
            }
            // The same name is looked up as a color resource; white doubles as the "no color"
            // value, so a color resource that is exactly white is never applied at the check
            // below.
            id = res.getIdentifier(PushPreferences.getIconName(context), "color", context.getPackageName());
            if (id != 0) {
                smallIconColor = res.getColor(id);
            }
        }

        CharSequence title = "";
        if (msg.title != null && !msg.title.isEmpty()) {
            title = msg.title;
        } else {
            // Without a title the app_name string is used; if it is missing, getIdentifier returns
            // 0 and getText throws a Resources.NotFoundException, which is caught, leaving the
            // title empty.
            try {
                int stringId = res.getIdentifier("app_name", "string", context.getPackageName());
                title = res.getText(stringId);
            } catch (RuntimeException e) {
                Logger2.exception("l", e);
            }
        }

        d0_2 builder = new d0_2(context, null);
        builder.mNotification.icon = smallIconResId;
        builder.setContentTitle(title);
        builder.setContentText(msg.text);
        builder.setAutoCancel(true);
        if (smallIconColor != Color.WHITE)
            builder.mColor = smallIconColor;

        Intent intentOnclick = new Intent(context, OnclickPushActivity.class);
        intentOnclick.putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", msg);
        // msg.id is parsed as an int here and again below, so a non-numeric id throws
        // NumberFormatException out of this method.
        PendingIntent contentIntent = PendingIntent.getActivity(context,
                requestCode + Integer.parseInt(msg.id), intentOnclick,
                PendingIntent.FLAG_IMMUTABLE);
        requestCode++;

        builder.mContentIntent = contentIntent;
        if (msg.actions != null && !msg.actions.isEmpty()) {
            for (MessageAction action : msg.actions) {
                Intent actionIntent = new Intent(context, OnclickPushActivity.class);
                // All action intents share request code msg.id, so the action string built from
                // message id plus action id keeps them apart, and FLAG_CANCEL_CURRENT replaces any
                // earlier matching PendingIntent so the extras are current.
                actionIntent.setAction(msg.id + action.id);
                actionIntent.putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", msg);
                actionIntent.putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_clicked", action.id);

                PendingIntent pActionIntent = PendingIntent.getActivity(context,
                        Integer.parseInt(msg.id), actionIntent,
                        PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                builder.mActions.add(new Action(Drawables.xpush_no_image, action.title, pActionIntent));
            }
        }

        builder.setAutoCancel(true);
        // A non-numeric priority leaves the builder's priority unchanged and is only logged.
        if (msg.data.containsKey("priority")) {
            try {
                builder.mPriority = Integer.parseInt(msg.data.get("priority"));
            } catch (NumberFormatException nfe) {
                Logger2.debug("l", "Error parsing notification priority level");
            }
        }
        // Messages with no icon, picture or wearBackground get expandable big text, plus a
        // BigPictureStyle when the configured big picture resource exists and decodes.
        if (msg.icon == null && msg.picture == null && !msg.data.containsKey("wearBackground")) {

            BigTextStyle bigText = new BigTextStyle();
            bigText.bigText(msg.text);
            builder.setStyle(bigText);
            if (PushPreferences.getBigPictureName(context) != null) {
                int id = res.getIdentifier(PushPreferences.getBigPictureName(context), "drawable", context.getPackageName());
                if (id == 0) {
                    id = res.getIdentifier(PushPreferences.getBigPictureName(context), "mipmap", context.getPackageName());
                }

                if (id != 0) {
                    Bitmap bigIcon = BitmapFactory.decodeResource(res, id);
                    if (bigIcon != null) {
                        BigPictureStyle picStyle = new BigPictureStyle();
                        picStyle.mPicture = bigIcon;
                        picStyle.setBuilder(builder);
                    }
                }
            }

            postNotification(builder, msg, context, downloadAttachments);
        } else {
            // On API 23 and later the text notification is posted at once and a job needing any
            // network is scheduled under a fresh id; older versions post nothing here and leave it
            // to NotificationImageTask.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int jobId = nextJobId++;
                if (pendingJobs == null)
                    pendingJobs = new HashMap<>();
                pendingJobs.put(jobId, new NotificationParams(builder, msg, openIntent, downloadAttachments));
                ComponentName serviceName = new ComponentName(context, ImageHandlerJobService.class);
                JobInfo.Builder jobBuilder = new JobInfo.Builder(jobId, serviceName).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                jobScheduler.schedule(jobBuilder.build());

                postNotification(builder, msg, context, downloadAttachments);
            } else {
                NotificationParams params = new NotificationParams(builder, msg, openIntent, downloadAttachments);
                new NotificationImageTask(params, context).execute();
            }
        }
    }

    /**
     * Any failure to start the view activity, such as no app handling the URL, is logged and
     * swallowed.
     */
    public static void openUrl(Context context, String url) {
        try {
            Intent openIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(openIntent);
        } catch (Exception ex) {
            Logger2.debug("l", "Unable to open URL");
        }
    }

    /**
     * On API 26 and later a channel is chosen first; then the notification is built, given the
     * carousel view, sound and delete intent, and posted under the numeric message id.
     */
    public static void postNotification(d0_2 builder, Message msg,
                                        Context context, boolean silent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Parsed separately from buildNotification; 0 means default and selects the
            // non-priority channels.
            int priority = 0;
            if (msg.data.containsKey("priority")) {
                try {
                    priority = Integer.parseInt(msg.data.get("priority"));
                } catch (NumberFormatException nfe) {
                    // A non-numeric priority counts as the default, as in buildNotification.
                }
            }

            if (!PushPreferences.isDisplayEnabled(context))
                builder.mNumber = 0;

            String p = "";
            // Own channels: a nonzero priority takes the stored priority channel id, otherwise the
            // stored default one; both become "" when hasOwnChannels is false.
            if (PushPreferences.useOwnChannels(context)) {
                if (priority != 0) {
                    p = PushPreferences.hasOwnChannels(context) ? context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_OWN_PRIORITY_CHANNEL", "") : "";
                } else {
                    p = PushPreferences.hasOwnChannels(context) ? context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_OWN_DEFAULT_CHANNEL", "") : "";
                }
            } else { // Channels are named after the sound file without its extension
                // The channel is the sound name without its extension, used only if it is a key of
                // the sound-channels JSON; "chime.mp3" gives "chime", or "chimepriority" with a
                // nonzero priority. A sound with no dot makes substring(0, -1) throw, which is
                // caught and leaves p empty.
                try {
                    if (msg.sound != null && !msg.sound.equals("") && PushPreferences.getSoundChannels(context) != null) {
                        JSONObject jObject = new JSONObject(PushPreferences.getSoundChannels(context));
                        String soundName = msg.sound.substring(0, msg.sound.lastIndexOf('.'));
                        if (jObject.has(soundName)) {
                            p = soundName;
                            if (priority != 0) {
                                p += "priority";
                            }
                        }
                    }
                } catch (JSONException | StringIndexOutOfBoundsException ignored) {
                }
            }

            // An unregistered id, including "", falls back to four built-in channels chosen by
            // display setting and priority at or above PRIORITY_HIGH (1): priority 2 with display
            // enabled gives xp_priority_channel, while -1 gives xp_default_channel.
            if (ChannelHelper.isChannelRegistered(context, p)) {
                builder.mChannelId = p;
            } else { // Fall back to the built-in channels
                if (PushPreferences.isDisplayEnabled(context)) {
                    if (priority >= Notification.PRIORITY_HIGH) {
                        builder.mChannelId = "xp_priority_channel";
                    } else {
                        builder.mChannelId = "xp_default_channel";
                    }
                } else {
                    if (priority >= Notification.PRIORITY_HIGH) {
                        builder.mChannelId = "xp_nd_priority_channel";
                    } else {
                        builder.mChannelId = "xp_nd_channel";
                    }
                }
            }
        }
        // Reposting under the same id then updates the notification without alerting again.
        builder.mNotification.flags |= Notification.FLAG_ONLY_ALERT_ONCE;
        Notification notification = builder.build();
        // Reads the same JSON file that loadCarouselImages writes; images for the message are
        // keyed by index strings "0", "1" and so on.
        if (msg.data.containsKey("carouselImages")) {
            try {
                JSONObject json = PushNotifier
                        .readJsonFile(context.getFilesDir().getPath().toString() + "ie.nordavex.extremepush.CAROUSEL_IMAGES.json");
                int carouselIndex = (int) carouselIndexes.get(msg.id);
                JSONObject carouselImages = json.getJSONObject(msg.id);
                // Check if the current index is within the specified range
                if (carouselIndex < 0) {
                    // Wraps around at both ends: with 3 images, -1 becomes 2 and 3 becomes 0, and
                    // the wrapped value is stored back.
                    carouselIndex = carouselImages.names().length() - 1;
                }
                if (carouselIndex >= carouselImages.names().length()) {
                    carouselIndex = 0;
                }
                carouselIndexes.put(msg.id, carouselIndex);

                RemoteViews contentView = new RemoteViews(context.getApplicationContext().getPackageName(),
                        JalveDorView2.xpush_sample_notification_layout);
                int id = InboxResponseHandler.bigPicImage;
                // The stored string is decoded as Base64 into image bytes for the big content
                // view.
                byte[] imageArray = carouselImages.getString(carouselIndex+"").getBytes();
                imageArray = Base64.decode(imageArray, Base64.DEFAULT);
                BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                bitmapOptions.inPreferredConfig = Bitmap.Config.ALPHA_8;

                Bitmap bitmap = BitmapFactory.decodeByteArray(imageArray, 0, imageArray.length);
                contentView.setImageViewBitmap(id, bitmap);
                contentView.setTextViewText(InboxResponseHandler.notificationTitle, msg.title);
                contentView.setTextViewText(InboxResponseHandler.notificationText, msg.text);
                if (carouselIcons.containsKey(msg.id)) {
                    String base64Icon = carouselIcons.get(msg.id);
                    imageArray = Base64.decode(base64Icon, Base64.NO_WRAP);
                    bitmap = BitmapFactory.decodeByteArray(imageArray, 0, imageArray.length);
                    contentView.setImageViewBitmap(InboxResponseHandler.iconview, bitmap);
                } else {
                    contentView.setImageViewResource(InboxResponseHandler.iconview,
                            context.getApplicationContext().getApplicationInfo().icon);
                }

                // Any exception in this block is swallowed and the notification is posted without
                // the custom carousel view.
                notification.bigContentView = contentView;
            } catch (Exception e) {}
        }

        if (!silent) {
            if (msg.sound != null && !msg.sound.equals("") && !msg.sound.equals("default")) {
                if (!msg.sound.equals("silent")) {
                    String soundName = msg.sound.substring(0, msg.sound.lastIndexOf('.'));
                    notification.sound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                                    context.getPackageName() + "/raw/" + soundName);
                }
            } else {
                notification.defaults |= Notification.DEFAULT_SOUND;
            }
        }

        // Dismissal broadcasts NOTIFICATION_CLEARED with the message to CoreBroadcastReceiver,
        // using msg.id as request code.
        Intent deleteIntent = new Intent(context, CoreBroadcastReceiver.class);
        deleteIntent.setAction("ie.nordavex.extremepush.NOTIFICATION_CLEARED");
        deleteIntent.putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", msg);
        PendingIntent pIntent = PendingIntent.getBroadcast(context, Integer.parseInt(msg.id),
                deleteIntent, PendingIntent.FLAG_IMMUTABLE);

        notification.deleteIntent = pIntent;
        NotificationManagerCompat manager = new NotificationManagerCompat(context);
        int id = Integer.parseInt(msg.id);
        // With the side-channel extra set, the notification is queued through the side channel and
        // any shown one with this id is cancelled; otherwise it is posted directly, replacing any
        // notification already shown under the same id.
        if (notification.extras != null &&
                notification.extras.getBoolean("android.support.useSideChannel")) {
            NotifyTask sideChannelTask = new NotifyTask(context.getPackageName(), id, notification);
            manager.pushSideChannelQueue(sideChannelTask);
            manager.mNotificationManager.cancel(null, id);
        } else {
            manager.mNotificationManager.notify(null, id, notification);
        }
    }

    /**
     * The first call reads the JSON file; later calls receive the accumulated object instead.
     * While imageIndex is below the image count, the image URL, stream and JSON pass to
     * ImageSequenceTask; once it reaches the count, even at 0 for an empty array, the JSON is
     * written, the stream closed and the notification built. JSON or IO errors are only printed,
     * and no notification is built.
     */
    public static void loadCarouselImages(Message msg, Intent openIntent,
                                          Context context, int imageIndex,
                                          JSONObject carouselImages) {
        try {
            JSONObject json = carouselImages == null ? PushNotifier
                    .readJsonFile(context.getFilesDir().getPath().toString() + "ie.nordavex.extremepush.CAROUSEL_IMAGES.json") :
                    carouselImages;

            File carouselsFile = new File(context.getFilesDir().getPath().toString() + "ie.nordavex.extremepush.CAROUSEL_IMAGES.json");

            if (!carouselsFile.exists()) {
                carouselsFile.createNewFile();
            }

            // Opening the stream truncates the file. The existing contents were read into json
            // beforehand and are written back, so that they are not lost.
            FileOutputStream carousels = new FileOutputStream(carouselsFile);
            // The data value is a JSON array of objects carrying an "image" entry;
            // applyCarouselDeeplink also reads a "deeplink" entry from them.
            JSONArray images = new JSONArray(msg.data.get("carouselImages"));

            if (imageIndex < images.length()) {
                JSONObject currentImage = images.getJSONObject(imageIndex);
                new ImageSequenceTask(currentImage.getString("image"),
                        msg, imageIndex, json, images, openIntent, context, carousels).execute();
            } else {
                carousels.write(json.toString().getBytes());
                carousels.close();
                buildNotification(context, msg, openIntent, false);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty object when the file is missing or its content does not parse; lines are
     * joined without newlines, and a read error leaves whatever was read so far to be parsed.
     */
    public static JSONObject readJsonFile(String filePath) {
        JSONObject json = new JSONObject();
        String content = "";
        File file = new File(filePath);
        if(file.exists()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                InputStreamReader isr = new InputStreamReader(fis);
                BufferedReader bufferedReader = new BufferedReader(isr);
                String line = "";

                while ((line = bufferedReader.readLine()) != null) {
                    content += line;
                }
            } catch (Exception e) {
                Logger2.error("l", "error reading json from file");
            } finally {
                try {
                    if (fis != null)
                        fis.close();
                } catch (IOException e) {}
            }
            try
            {
                json = new JSONObject(content);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        return json;
    }

    /**
     * Sets the deeplink of the image at the current carousel index, wrapped as in
     * postNotification, and returns the same mutated message; with no recorded index, or on a JSON
     * error such as a missing "deeplink", the message keeps its previous deeplink.
     */
    public static Message applyCarouselDeeplink(Message msg) {
        try {
            JSONArray images = new JSONArray(msg.data.get("carouselImages"));

            if (carouselIndexes.containsKey(msg.id)) {
                int carouselIndex = (int) carouselIndexes.get(msg.id);
                if (carouselIndex < 0) {
                    carouselIndex = images.length() - 1;
                }
                if (carouselIndex >= images.length()) {
                    carouselIndex = 0;
                }
                JSONObject currentImage = images.getJSONObject(carouselIndex);
                msg.deeplink = currentImage.getString("deeplink");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg;
    }
}
