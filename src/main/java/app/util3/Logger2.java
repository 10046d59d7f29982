/*
 * Groups many unrelated static helpers on one abstract base class. Typed getters and setters over
 * the private "gcmlib_pref" preferences file are each guarded by isContextValid, so an unusable
 * context yields a fixed default instead of an exception. Money formatting and parsing force ','
 * grouping and '.' decimals, with fraction digits chosen by RegionFlags. parseAnimator,
 * parseObjectAnimator and createPropertyValuesHolder inflate animator XML. Further helpers cover
 * RecyclerView scroll math, Picasso image loading, and keyboard, focus and snackbar handling, and
 * many short members near the end forward to these; the instance side is a ParcelConverter that
 * frames a nullable value with an int marker.
 */
package app.util3;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Parcel;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;
import android.view.InflateException;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultFactory;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.Transition;

import anim.AppConstants;

import androidx.vectordrawable.graphics.drawable.ArgbEvaluator;

import app.auth.ResponseSubscriber;
import app.callback.ValueProvider;
import app.conversation.FlowCodes;
import app.text.StringUtils;
import di2.ProviderGraph;
import app.di3.FundsComponent;
import app.features.RegionFlags;
import app.infra.SdkInfra;
import app.legal.PreferenceLongSetter;
import app.push3.PushManager;
import app.res.ListItemIds;
import app.resources3.ResourceIds2;
import app.resources3.StringIds;
import app.ui.ClickHandler;
import app.view.commands4.ClickListener;
import app.conversation3.ImageLoadCallback;
import app.ui.ImageSaver;
import app.ui.ReminderCallback;
import app.ui.ResizeAnimation;
import app.ui.ValueUtils;

import com.a.a.a_2;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.data.models.LiveChatButton;

import compat.ColorResolver;
import compat.DrawableResolver;

import androidx.constraintlayout.core.motion.utils.CurveFit;
import androidx.constraintlayout.core.motion.utils.LinearCurveFit;
import androidx.constraintlayout.core.motion.utils.MonotonicCurveFit;

import design.DesignIds;

import androidx.core.graphics.PathParser.PathDataNode;

import m4.g_2;

import ie.nordavex.extremepush.ui.InboxActivity;
import ie.nordavex.extremepush.ui.OnclickPushActivity;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Timestamp;
import java.text.Collator;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Callable;

import listeners.DatePickerListener;

import androidx.loader.app.LoaderManager;

import model.StateModel;

import org.parceler.ParcelConverter;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import checks.Preconditions2;

import schedulers.IoScheduler;
import mainthread.MainScheduler;

import signing.SignatureSettings;
import signing.SignatureVerifier;

import snackbar.AppSnackbar;

import tasks.DefaultAction;
import tasks.DefaultHandler;
import tasks.HandlerOperator;
import rx.Observable;

import transitions.PathDataEvaluator;
import transitions.PositionListener;
import transitions.TransitionIds;
import androidx.transition.TransitionValues;

import androidx.core.content.res.TypedArrayUtils;

import views.ViewFinder;

import wrappers.PackageWrapper;
import wrappers.PackageWrappers;

public abstract class Logger2 implements ParcelConverter {
    /**
     * Mutable static state with no synchronisation in this class. hasLiveChatButtons reads
     * liveChatButtons and getFundsComponent reads component, so whoever assigns them must do so
     * before those readers run; until then the readers see null.
     */
    public static Intent notificationIntent;
    public static LiveChatButton[] chatButtons;
    public static LiveChatButton[] liveChatButtons;
    public static int[] badgeCounts;
    public static FundsComponent component;
    public static String cachedToken;
    public static String cachedUserName;
    public static ProviderGraph graph;
    /** The dark and the light theme, in the order the theme setting picks them. */
    public static final int[] themeIds = {app.resources3.ViewIds2.CommonThemeDark, app.resources3.ViewIds2.CommonThemeLight};
    /**
     * Single shared instances, created once when the class loads and reused by every caller.
     */
    public static final DefaultFactory defaultFactory = new DefaultFactory(0);
    public static final DefaultAction defaultSerializer = new DefaultAction(0);
    /**
     * Attribute id arrays for obtaining a TypedArray: the position of each id in its array is the
     * index its value is read from, so reordering entries shifts every read that uses the array.
     */
    public static final int[] animatorAttrs = {android.R.attr.interpolator, android.R.attr.duration, android.R.attr.startDelay,
            android.R.attr.matchOrder};
    public static final int[] resizeClipAttrs = {android.R.attr.resizeClip};
    public static final int[] visibilityModeAttrs = {android.R.attr.transitionVisibilityMode};
    public static final int[] fadingModeAttrs = {android.R.attr.fadingMode};
    public static final int[] reparentAttrs = {android.R.attr.reparent, android.R.attr.reparentWithOverlay};
    public static final int[] slideEdgeAttrs = {android.R.attr.slideEdge};
    public static final int[] orderingAttrs = {android.R.attr.transitionOrdering};
    public static final int[] arcMotionAttrs = {android.R.attr.minimumHorizontalAngle, android.R.attr.minimumVerticalAngle,
            android.R.attr.maximumAngle};
    public static final int[] pathMotionAttrs = {android.R.attr.patternPathData};

    /**
     * Abstract curve hooks: a scalar and an array form for both the value and the slope at
     * parameter d. The array forms fill a caller-supplied array rather than returning one.
     */
    public abstract double evaluateValue(double d);

    public abstract void evaluateValues(double d, double[] dArr);

    public abstract double evaluateSlope(double d);

    public abstract void evaluateSlopes(double d, double[] dArr);

    public abstract void evaluateFloatValues(double d, float[] fArr);

    public Logger2() {
    }

    /**
     * The ViewFinder argument is not stored; both constructors leave the instance with no state of
     * its own.
     */
    public Logger2(ViewFinder viewFinder) {
    }

    public static LoaderManager create(LifecycleOwner owner) {
        // The intersection cast requires owner to also be a ViewModelStoreOwner, which
        // LoaderManager.getInstance needs; any other owner throws ClassCastException here.
        return LoaderManager.getInstance((LifecycleOwner & androidx.lifecycle.ViewModelStoreOwner) owner);
    }

    /**
     * A context counts as usable only if opening "gcmlib_pref" (MODE_PRIVATE) succeeds;
     * any exception gives false. The preference getters fall back to their defaults when it fails.
     */
    public static boolean isContextValid(Context context) {
        if (context == null) {
            logging.Logger2.debug("a", "Check Context context null");
            return false;
        }
        try {
            // toString only gives the call a use; what matters is whether getSharedPreferences
            // throws for this context.
            context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).toString();
            return true;
        } catch (Exception e) {
            logging.Logger2.debug("a", e.getMessage());
            return false;
        }
    }

    public static Set<String> getPublicKeys(Context context) {
        if (isContextValid(context)) {
            // Returns a new empty HashSet when the key is absent but null when the context is
            // unusable, so callers must handle both an empty set and null.
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getStringSet("SHARED_PUBLIC_KEYS", new HashSet());
        }
        return null;
    }

    // Alternates the characters of both strings; the first may be at most one character longer.
    public static String interleave(String str, String str2) {
        // length is how much longer str is than str2; only 0 or 1 pass. So ("abc", "xy") is
        // accepted, while ("ab", "xyz") and ("abcd", "xy") throw.
        int length = str.length() - str2.length();
        if (length < 0 || length > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(str.length() + str2.length());
        // Each step appends str's character, then str2's at the same index if there is one: "abc"
        // and "xy" give a, x, b, y, c, that is "axbyc".
        for (int i = 0; i < str.length(); i++) {
            sb.append(str.charAt(i));
            if (str2.length() > i) {
                sb.append(str2.charAt(i));
            }
        }
        return sb.toString();
    }

    public static String getWearNotificationBackground(Context context) {
        // Like every guarded getter here, it opens the same private "gcmlib_pref" file and returns
        // its fallback (null here) without touching preferences when isContextValid fails.
        if (isContextValid(context)) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_WEAR_NOTIFICATION_BACKGROUND", null);
        }
        return null;
    }

    /**
     * Animates the view's translation from (f, f2) to (f3, f4) and returns null when there is
     * nothing to animate. i and i2 are the view's base screen position. PositionListener receives
     * the position and translation needed to track and restore the view on end or pause.
     */
    public static Animator createTranslationAnimator(View view, TransitionValues yVar, int i, int i2, float f, float f2, float f3, float f4, TimeInterpolator timeInterpolator, Transition transition) {
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        int[] iArr = (int[]) yVar.view.getTag(TransitionIds.transition_position);
        // An int[] tagged under transition_position on the start view overrides the given start.
        // The start becomes that stored position relative to the base, plus the current
        // translation: with i 100, a stored x of 130 and translationX 5, f becomes 35.
        if (iArr != null) {
            f = (iArr[0] - i) + translationX;
            f2 = (iArr[1] - i2) + translationY;
        }
        // The position with the start translation applied: in the example above, 100 + round(35 -
        // 5) gives 130, the stored x.
        int round = i + Math.round(f - translationX);
        int round2 = i2 + Math.round(f2 - translationY);
        // The start translation is applied before the equality check, so the view is left at its
        // start values even when no animator is returned.
        view.setTranslationX(f);
        view.setTranslationY(f2);
        if (f == f3 && f2 == f4) {
            return null;
        }
        Animator animator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.TRANSLATION_X, f, f3), PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, f2, f4));
        // One listener is registered on the transition and on the animator's end and pause events,
        // so it sees both the transition ending and the animator pausing or finishing.
        PositionListener positionListener = new PositionListener(view, yVar.view, round, round2, translationX, translationY);
        transition.addListener(positionListener);
        animator.addListener(positionListener);
        animator.addPauseListener(positionListener);
        animator.setInterpolator(timeInterpolator);
        return animator;
    }

    public static boolean isEncryptedMessagesEnabled(Context context) {
        if (isContextValid(context)) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("SHARED_ENCRYPTED_MESSAGES_ENABLED", false);
        }
        return false;
    }

    public static String getIcon(Context context) {
        if (isContextValid(context)) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_ICON", null);
        }
        return null;
    }

    public static String getNotificationSounds(Context context) {
        if (isContextValid(context)) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_NOTIFICATION_SOUNDS", null);
        }
        return null;
    }

    public static String getOldLocations(Context context) {
        if (isContextValid(context)) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("old_locations", null);
        }
        return null;
    }

    public static String getLastNotificationPushId(Context context) {
        if (isContextValid(context)) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("last_notification_push_id", null);
        }
        return null;
    }

    public static boolean isStartForegroundSessionEnabled(Context context) {
        if (isContextValid(context)) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("SHARED_START_FOREGROUND_SESSION_ENABLED", false);
        }
        return false;
    }

    public static boolean isAttributionsEnabled(Context context) {
        if (isContextValid(context)) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("SHARED_ATTRIBUTIONS_ENABLED", false);
        }
        return false;
    }

    public static boolean isImmediatePushProcessing(Context context) {
        if (isContextValid(context)) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("SHARED_IMMEDIATE_PUSH_PROCESSING", false);
        }
        return false;
    }

    /**
     * Thresholds are checked from the top down, so 420 dpi falls to "xhdpi" (at least 320, below
     * 480), and every value under 240, such as 160 or 120, becomes "mdpi".
     */
    public static String getDensityBucket(Context context) {
        int i = context.getResources().getDisplayMetrics().densityDpi;
        return i >= 640 ? "xxxhdpi" : i >= 480 ? "xxhdpi" : i >= 320 ? "xhdpi" : i >= 240 ? "hdpi" : "mdpi";
    }

    public static String getFallbackLocations(Context context) {
        if (isContextValid(context)) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_FALLBACK_LOCATIONS", null);
        }
        return null;
    }

    public static void setFallbackLocations(String str, Context context) {
        if (isContextValid(context)) {
            // Mode 0 is Context.MODE_PRIVATE and the file name matches the getters, so
            // getFallbackLocations reads back exactly this value.
            StringUtils.putPrefString(context, "gcmlib_pref", 0, "SHARED_FALLBACK_LOCATIONS", str);
        }
    }

    public static void saveMainActivity(Context context) {
        // Stores the running activity's class name as the fallback for getMainActivityName.
        // Non-Activity contexts, InboxActivity and OnclickPushActivity are skipped. Both checks
        // compare the exact class, so a subclass of either is still recorded.
        if (isContextValid(context) && (context instanceof Activity) && !((Activity) context).getClass().getName().equals(InboxActivity.class.getName())) {
            if (context.getClass() == OnclickPushActivity.class) {
                return;
            }
            SharedPreferences.Editor edit = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            edit.putString("main_activity", context.getClass().getName());
            // apply() writes to disk asynchronously, but later reads in the same process already
            // see the new value.
            edit.apply();
        }
    }

    public static boolean isActivityState(Context context) {
        if (isContextValid(context)) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("activity_state", false);
        }
        return false;
    }

    public static void setIbeaconUuids(TreeSet<String> treeSet, Context context) {
        if (isContextValid(context)) {
            SharedPreferences.Editor edit = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            // The set is stored as given; getIbeaconUuids copies it back into a Collator-ordered
            // TreeSet on every read.
            edit.putStringSet("ibeacon_uuids", treeSet);
            edit.apply();
        }
    }

    public static void setPromptTurnLocation(Context context, boolean z) {
        if (isContextValid(context)) {
            // Written with mode 0, Context.MODE_PRIVATE, into the same file the guarded getters
            // read.
            FlowCodes.putPrefBoolean(context, "gcmlib_pref", 0, "prompt_turn_location", z);
        }
    }

    public static String getUserId(Context context) {
        SharedPreferences sharedPreferences = null;
        // Prefers the application context held in PushManager.appContextRef when that reference is
        // set and its referent still exists and is usable, and falls back to the argument
        // otherwise. getCurrentId and setCurrentIdValue use the same order.
        Context context2 = PushManager.appContextRef != null ? (Context) PushManager.appContextRef.get() : null;
        if (isContextValid(context2)) {
            sharedPreferences = context2.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
        } else if (isContextValid(context)) {
            sharedPreferences = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
        }
        // Returns "" rather than null both when the key is absent and when neither context is
        // usable.
        return sharedPreferences != null ? sharedPreferences.getString("SHARED_USER_ID", "") : "";
    }

    public static int lookupValue6(int i) {
        // Maps 0..5 to 1..6, so 3 gives 4; any other input, negative or above 5, gives 1 (9 gives
        // 1).
        for (int i2 : new int[]{1, 2, 3, 4, 5, 6}) {
            if (i2 - 1 == i) {
                return i2;
            }
        }
        return 1;
    }

    public static boolean isGooglePlayServicesValid(Context context, int i) {
        // The first gate passes only when uid i owns the com.google.android.gms package according
        // to AppOpsManager.checkPackage.
        if (!checkPackagePermission(context, i, "com.google.android.gms")) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, which loads the signing certificates the
            // verifier checks.
            PackageInfo packageInfo = packageManager.getPackageInfo("com.google.android.gms", 64);
            // Fetched before the null check because its context is needed below to decide whether
            // test keys are allowed.
            SignatureVerifier verifier = SignatureVerifier.getInstance(context);
            if (packageInfo == null) {
                return false;
            }
            // A signature that passes the normal check is accepted outright. One that passes only
            // with the test-key flag set is accepted only when SignatureSettings allows test keys
            // for the verifier's context, and is otherwise logged and refused.
            if (SignatureVerifier.hasValidSignature(packageInfo, false)) {
                return true;
            }
            if (!SignatureVerifier.hasValidSignature(packageInfo, true)) {
                return false;
            }
            if (SignatureSettings.allowsTestKeys(verifier.context)) {
                return true;
            }
            Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.");
            return false;
        } catch (PackageManager.NameNotFoundException unused) {
            // Level 3 is Log.DEBUG; the message is written only if that tag is loggable at debug,
            // but false is returned either way.
            if (Log.isLoggable("UidVerifier", 3)) {
                Log.d("UidVerifier", "Package manager can't find google play services package, defaulting to false");
            }
            return false;
        }
    }

    public static boolean isShowForegroundNotifications(Context context) {
        if (isContextValid(context)) {
            // Defaults to true when the key is absent, yet returns false when the context is
            // unusable, so an unusable context does not read as the default.
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("SHARED_SHOW_FOREGROUND_NOTIFICATIONS", true);
        }
        return false;
    }

    public static void setOldLocations(Context context, String str) {
        if (isContextValid(context)) {
            StringUtils.putPrefString(context, "gcmlib_pref", 0, "old_locations", str);
        }
    }

    public static boolean isAtLeastNougat() {
        // True on API level 24 or higher.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isBeaconEnabled(Context context) {
        if (isContextValid(context)) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("beacon_enabled", false);
        }
        return false;
    }

    public static void setSwipeColors(Context context, SwipeRefreshLayout swipeRefreshLayout) {
        // The three colours are cycled by the refresh spinner in this order: primary, primary
        // dark, accent.
        swipeRefreshLayout.setColorSchemeColors(ColorResolver.getColor(context, ResourceIds2.colorPrimary), ColorResolver.getColor(context, ResourceIds2.colorPrimaryDark), ColorResolver.getColor(context, ResourceIds2.colorAccent));
    }

    public static String getInboxIcon(Context context) {
        if (isContextValid(context)) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_INBOX_ICON", null);
        }
        return null;
    }

    public static void setInboxHtml(String str, Context context) {
        if (isContextValid(context)) {
            SharedPreferences.Editor edit = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            edit.putString("SHARED_INBOX_HTML", str);
            // Saves the time of this save in whole seconds (integer division of currentTimeMillis
            // by 1000). Both keys go in one apply, so readers see them change together.
            edit.putLong("SHARED_INBOX_LAST_UPDATED", System.currentTimeMillis() / 1000);
            edit.apply();
        }
    }

    public static int getInboxBadge(Context context) {
        if (isContextValid(context)) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getInt("SHARED_INBOX_BADGE", 0);
        }
        return 0;
    }

    public static void setInboxBadge(String str, Context context) {
        if (isContextValid(context)) {
            SharedPreferences.Editor edit = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            try {
                // A non-numeric string such as "5+" makes parseInt throw. The stored badge then
                // keeps its old value, a debug line is logged, and apply() still runs with no
                // changes.
                edit.putInt("SHARED_INBOX_BADGE", Integer.parseInt(str));
            } catch (NumberFormatException unused) {
                logging.Logger2.debug("a", "Failed to parse inbox badge");
            }
            edit.apply();
        }
    }

    public static boolean isNotificationDotsEnabled(Context context) {
        if (isContextValid(context)) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("SHARED_NOTIFICATION_DOTS_ENABLED", false);
        }
        return false;
    }

    public static String getInboxHtml(Context context) {
        if (isContextValid(context)) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_INBOX_HTML", "");
        }
        return "";
    }

    public static boolean isInboxEnabled(Context context) {
        if (isContextValid(context)) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("SHARED_INBOX_ENABLED", false);
        }
        return false;
    }

    public static String getPropertyDeviceKey(Context context) {
        if (isContextValid(context)) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_PROPERTY_DEVICE_KEY", "");
        }
        return "";
    }

    public static String getServerUrl(Context context) {
        if (isContextValid(context)) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("server_url", "");
        }
        return "";
    }

    public static void setServerUrl(String str, Context context) {
        if (isContextValid(context)) {
            StringUtils.putPrefString(context, "gcmlib_pref", 0, "server_url", str);
        }
    }

    public static String getSubscriptionStatus(Context context) {
        if (isContextValid(context)) {
            // The fallback "1" is used both for an absent key and an unusable context, so the two
            // cases cannot be told apart.
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_SUBSCRIPTION_STATUS", "1");
        }
        return "1";
    }

    public static String getServerDeviceId(Context context) {
        if (isContextValid(context)) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("server_device_id", "");
        }
        return "";
    }

    public static boolean isAtLeastMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static String getSenderId(Context context) {
        if (isContextValid(context)) {
            // The fallback_sender_id value is read first, as the default argument, so sender_id
            // wins when present, then fallback_sender_id, then "".
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("sender_id",
                    isContextValid(context) ? context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("fallback_sender_id", "") : "");
        }
        return "";
    }

    public static String getPushPrivate(Context context) {
        if (isContextValid(context)) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_PUSH_PRIVATE", null);
        }
        return null;
    }

    public static boolean isGcmEnabled(Context context) {
        if (isContextValid(context)) {
            // Like isInappEnabled, this reads as enabled both when the key is absent and when the
            // context is unusable.
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("gcm_enabled", true);
        }
        return true;
    }

    public static boolean isGeoEnabled(Context context) {
        if (isContextValid(context)) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("geo_enabled", false);
        }
        return false;
    }

    public static void setCurrentLatitude(String str, Context context) {
        if (isContextValid(context)) {
            // The key contains spaces and must match getCurrentLatitude's key character for
            // character.
            StringUtils.putPrefString(context, "gcmlib_pref", 0, "current device latitude", str);
        }
    }

    public static String getLastPushId(Context context) {
        if (isContextValid(context)) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("last_push_id", null);
        }
        return null;
    }

    public static boolean isUsingOwnChannel(Context context) {
        if (isContextValid(context)) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("SHARED_USING_OWN_NOTIFICATION_CHANNEL", false);
        }
        return false;
    }

    public static String getMainActivityName(Context context) {
        String str;
        if (isContextValid(context)) {
            if (isContextValid(context)) {
                str = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_NOTIFICATION_ACTIVITY", null);
            } else {
                str = null;
            }
            // A non-empty SHARED_NOTIFICATION_ACTIVITY, written by setNotificationActivity, wins.
            // Otherwise the name saved by saveMainActivity is returned, or null when neither
            // exists.
            if (!TextUtils.isEmpty(str)) {
                return str;
            }
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("main_activity", null);
        }
        return null;
    }

    public static float getBeaconScanTime(Context context) {
        if (isContextValid(context)) {
            // 2.1f is the fallback both when the key is absent and when the context is unusable.
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getFloat("SHARED_BEACON_SCAN_TIME", 2.1f);
        }
        return 2.1f;
    }

    public static final Resources getAppResources() {
        // Reads the context held by SdkInfra.instance. Each step passes through
        // Preconditions2.checkNotNullValue with a label naming the expression being checked.
        Context context = SdkInfra.instance.context;
        Preconditions2.checkNotNullValue(context, "Infra.instance.applicationContext");
        Resources resources = context.getResources();
        Preconditions2.checkNotNullValue(resources, "Infra.instance.applicationContext.resources");
        return resources;
    }

    public static void setCurrentIdValue(Context context, String str) {
        SharedPreferences sharedPreferences = null;
        Context context2 = PushManager.appContextRef != null ? (Context) PushManager.appContextRef.get() : null;
        if (isContextValid(context2)) {
            sharedPreferences = context2.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
        } else if (isContextValid(context)) {
            sharedPreferences = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
        }
        // When neither the PushManager context nor the argument is usable, the write is dropped
        // without any signal to the caller.
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("SHARED_CURRENT_ID", str);
            edit.apply();
        }
    }

    public static void setNotificationChannelName(String str, Context context) {
        if (isContextValid(context)) {
            StringUtils.putPrefString(context, "gcmlib_pref", 0, "SHARED_NOTIFICATION_CHANNEL_NAME", str);
        }
    }

    public static void disableGeo(Context context) {
        if (isContextValid(context)) {
            // Writes false under geo_enabled, the key isGeoEnabled reads; nothing is written when
            // the context is unusable.
            FlowCodes.putPrefBoolean(context, "gcmlib_pref", 0, "geo_enabled", false);
        }
    }

    public static boolean isLogsEnabled(Context context) {
        if (isContextValid(context)) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
            // Either the admin flag or the regular flag switches logging on; both default to
            // false.
            return sharedPreferences.getBoolean("shared_admin_logs_enabled", false) || sharedPreferences.getBoolean("shared_logs_enabled", false);
        }
        return false;
    }

    public static String getCurrentId(Context context) {
        SharedPreferences sharedPreferences = null;
        Context context2 = PushManager.appContextRef != null ? (Context) PushManager.appContextRef.get() : null;
        if (isContextValid(context2)) {
            sharedPreferences = context2.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
        } else if (isContextValid(context)) {
            sharedPreferences = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
        }
        return sharedPreferences != null ? sharedPreferences.getString("SHARED_CURRENT_ID", "") : "";
    }

    public static boolean isDefaultGeoXmpp(Context context) {
        if (isContextValid(context)) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("SHARED_DEFAULT_GEO_XMPP", false);
        }
        return false;
    }

    public static void setActivityState(boolean z, Context context) {
        if (isContextValid(context)) {
            // Pairs with isActivityState, which reads the same key and defaults to false.
            FlowCodes.putPrefBoolean(context, "gcmlib_pref", 0, "activity_state", z);
        }
    }

    public static void setServerDeviceId(Context context, String str) {
        if (isContextValid(context)) {
            StringUtils.putPrefString(context, "gcmlib_pref", 0, "server_device_id", str);
        }
    }

    public static void disableBeacon(Context context) {
        if (isContextValid(context)) {
            FlowCodes.putPrefBoolean(context, "gcmlib_pref", 0, "beacon_enabled", false);
        }
    }

    public static String getServerAppKey(Context context) {
        if (isContextValid(context)) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("server_app_key", "");
        }
        return "";
    }

    public static void setRegistrationIid(String str, Context context) {
        if (isContextValid(context)) {
            StringUtils.putPrefString(context, "gcmlib_pref", 0, "registration_iid", str);
        }
    }

    /**
     * Default hooks: a null key and tag, an unsupported state and a no-op reset; subclasses
     * override what they need.
     */
    public String getKey() {
        return null;
    }

    public String getTag() {
        return null;
    }

    public abstract double[] getValues();

    public boolean isSupported() {
        return false;
    }

    public void reset() {
    }

    /**
     * Abstract control and state hooks whose behaviour is defined entirely by subclasses.
     */
    public abstract void setMode(int i);

    public abstract void pause();

    public abstract void resume();

    public abstract void stop();

    public abstract void start();

    public abstract StateModel getStateModel();

    public abstract Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException;

    /**
     * readNonNull and writeNonNull carry the payload that follows toParcel's marker. Each must
     * consume exactly what the other produced, in the same order, or every later field in the
     * Parcel is misread.
     */
    public abstract Object readNonNull(Parcel parcel);

    public abstract void writeNonNull(Object obj, Parcel parcel);

    public abstract void applyTypeface(Typeface typeface, boolean z);

    public abstract Rect getBounds();

    public abstract void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr);

    public abstract g_2 getTaskHandle();

    public String getDefaultTitle() {
        return null;
    }

    /**
     * Null is written as a lone -1 marker; any other value as 1 followed by writeNonNull's
     * payload. fromParcel reads back in the same order.
     */
    @Override
    public void toParcel(Object obj, Parcel parcel) {
        if (obj == null) {
            parcel.writeInt(-1);
        } else {
            // The marker 1 is not checked on read: fromParcel treats any int other than -1 as
            // meaning a value follows.
            parcel.writeInt(1);
            writeNonNull(obj, parcel);
        }
    }

    @Override
    public Object fromParcel(Parcel parcel) {
        // Reads the marker int first, so the Parcel must be positioned exactly where toParcel
        // began writing.
        return parcel.readInt() == -1 ? null : readNonNull(parcel);
    }

    public static boolean isDefaultBeaconXmpp(Context context) {
        if (isContextValid(context)) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("SHARED_DEFAULT_BEACON_XMPP", false);
        }
        return false;
    }

    public static int lookupValue3(int i) {
        // Maps 0..2 to 1..3, so 2 gives 3; every other input, such as -1 or 5, gives 1.
        for (int i2 : new int[]{1, 2, 3}) {
            if (i2 - 1 == i) {
                return i2;
            }
        }
        return 1;
    }

    public static boolean isInappEnabled(Context context) {
        if (isContextValid(context)) {
            // Enabled by default, both for an absent key and for an unusable context.
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("inapp_enabled", true);
        }
        return true;
    }

    public static int getInboxBadgeBackground(Context context) {
        if (isContextValid(context)) {
            // -1 is both the absent-key and the unusable-context default, as in
            // getInboxBadgeForeground.
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getInt("SHARED_INBOX_BADGE_BACKGROUND", -1);
        }
        return -1;
    }

    public static int getInboxBadgeForeground(Context context) {
        if (isContextValid(context)) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getInt("SHARED_INBOX_BADGE_FOREGROUND", -1);
        }
        return -1;
    }

    public static String getRegistrationIid(Context context) {
        if (isContextValid(context)) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("registration_iid", "");
        }
        return "";
    }

    public static String getCurrentLatitude(Context context) {
        if (isContextValid(context)) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("current device latitude", "");
        }
        return "";
    }

    public static TreeSet<String> getIbeaconUuids(Context context) {
        if (isContextValid(context)) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
            // Each call returns a fresh TreeSet ordered by the default-locale Collator, including
            // an empty one for an unusable context, so callers can modify it without altering the
            // stored set.
            TreeSet<String> treeSet = new TreeSet<>(Collator.getInstance());
            treeSet.addAll(sharedPreferences.getStringSet("ibeacon_uuids", new TreeSet<>(Collator.getInstance())));
            return treeSet;
        }
        return new TreeSet<>(Collator.getInstance());
    }

    public static String getDeliveryReceiptsCustom(Context context) {
        // The try also absorbs exceptions from the read itself, for example a ClassCastException
        // when the key holds a non-String value, and yields "" in that case.
        try {
            if (isContextValid(context)) {
                return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_ENABLE_DELIVERY_RECEIPTS_CUSTOM", "");
            }
        } catch (Exception unused) {
        }
        return "";
    }

    public static String getPushPublic(Context context) {
        if (isContextValid(context)) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_PUSH_PUBLIC", null);
        }
        return null;
    }

    public static void saveLocation(Location location, Context context) {
        if (isContextValid(context)) {
            SharedPreferences.Editor edit = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            // Writes the shared_location_* keys that readLocation(Context) reads. The cast to
            // float keeps about seven significant digits, so 51.5074123 is stored as roughly
            // 51.507412. A null location throws NullPointerException here, unlike storeLocation.
            edit.putFloat("shared_location_latitude", (float) location.getLatitude());
            edit.putFloat("shared_location_longitude", (float) location.getLongitude());
            edit.apply();
        }
    }

    /** The device location stored by saveLocation(Location, Context), or null when none is. */
    public static Location readLocation(Context context) {
        // Parameter order picks the key set: readLocation(Context) and saveLocation(Location,
        // Context) use shared_location, while saveLocation(Context, Location) and
        // readSavedLocation use shared_saved_location.
        return readLocation(context, "shared_location");
    }

    /** The location kept from before the last geofence update, or null. */
    public static Location readSavedLocation(Context context) {
        return readLocation(context, "shared_saved_location");
    }

    /** Keeps the given location as the one from before the geofence update. */
    public static void saveLocation(Context context, Location location) {
        // Parameter order picks the key set: with the context first, this writes
        // shared_saved_location, not the shared_location keys that saveLocation(Location, Context)
        // writes.
        writeLocation(context, "shared_saved_location", location);
    }

    /** Stores the device location; null removes the stored one. */
    public static void storeLocation(Location location, Context context) {
        // Writes the same shared_location keys as saveLocation(Location, Context) but accepts
        // null.
        writeLocation(context, "shared_location", location);
    }

    private static Location readLocation(Context context, String prefix) {
        if (!isContextValid(context)) {
            return null;
        }
        android.content.SharedPreferences prefs = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
        // Both halves must be present; a pair with either key missing yields null rather than a
        // location with a zero coordinate.
        if (!prefs.contains(prefix + "_latitude") || !prefs.contains(prefix + "_longitude")) {
            return null;
        }
        Location location = new Location("");
        // The stored floats widen back to double, so the value returned carries the float rounding
        // from the save.
        location.setLatitude(prefs.getFloat(prefix + "_latitude", 0f));
        location.setLongitude(prefs.getFloat(prefix + "_longitude", 0f));
        return location;
    }

    private static void writeLocation(Context context, String prefix, Location location) {
        if (!isContextValid(context)) {
            return;
        }
        SharedPreferences.Editor edit = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
        // Null clears both keys in the same apply, so readLocation then returns null for this
        // prefix.
        if (location == null) {
            edit.remove(prefix + "_latitude").remove(prefix + "_longitude");
        } else {
            edit.putFloat(prefix + "_latitude", (float) location.getLatitude());
            edit.putFloat(prefix + "_longitude", (float) location.getLongitude());
        }
        edit.apply();
    }

    public static int dpToPx(Context context, float f) {
        if (context != null) {
            // Rounds to the nearest pixel: 10 dp at density 2.625 is 26.25 px, giving 26. A null
            // context gives 0.
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, context.getResources().getDisplayMetrics()));
        }
        return 0;
    }

    public static int pxToDp(Context context, float f) {
        if (context != null) {
            // Divides by densityDpi / 160 and truncates toward zero: 100 px at 420 dpi is 100 /
            // 2.625 = 38.1, giving 38. A null context gives 0.
            return (int) (f / (((float) context.getResources().getDisplayMetrics().densityDpi) / 160.0f));
        }
        return 0;
    }

    public static Drawable getRequiredDrawable(Context context, int i) {
        Drawable drawable = DrawableResolver.getDrawable(context, i);
        if (drawable != null) {
            return drawable;
        }
        // A missing drawable becomes an IllegalArgumentException at this call, instead of a null
        // handed to the caller.
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    // Builds an id from the process id and the lock's identity hash.
    public static String getWakeLockId(PowerManager.WakeLock wakeLock) {
        // The process id fills the upper 32 bits and the identity hash the lower: pid 1234 with
        // hash 5 gives 1234 × 2^32 + 5, that is 5299989643269, as text.
        String str = String.valueOf((((long) android.os.Process.myPid()) << 32) | System.identityHashCode(wakeLock));
        String str2 = true == TextUtils.isEmpty(null) ? "" : null;
        return String.valueOf(str).concat(String.valueOf(str2));
    }

    public static void showSoftInput(EditText editText) {
        Context context = editText.getContext();
        if (context != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
            if (inputMethodManager != null) {
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT. Focus is not requested here, unlike
                // showKeyboard, so the EditText should already hold focus.
                inputMethodManager.showSoftInput(editText, 1);
            }
        }
    }

    /**
     * Floors to the region's digits with ',' grouping and '.' decimals whatever the device locale.
     * In ZA, KE or IOM, 1234.567 gives "1,234.56"; elsewhere it gives "1,234". FLOOR rounds toward
     * negative infinity, so -1.5 gives "-2" outside those regions.
     */
    public static String formatStakingAmount(double d) {
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        // getDecimalFormatSymbols returns a copy, so these edits take effect only once
        // setDecimalFormatSymbols is called below.
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormatSymbols.setGroupingSeparator(',');
        // Maximum and minimum are both 2 in ZA, KE and IOM and both 0 elsewhere, so those regions
        // always print exactly two decimals.
        decimalFormat.setMaximumFractionDigits(!RegionFlags.isZa() && !RegionFlags.isKe() && !RegionFlags.isIom() ? 0 : 2);
        decimalFormat.setMinimumFractionDigits(RegionFlags.isZa() || RegionFlags.isKe() || RegionFlags.isIom() ? 2 : 0);
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        decimalFormat.setGroupingSize(3);
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        if (RegionFlags.isTz()) {
            return decimalFormat.format(Double.valueOf(String.valueOf(d).trim().replace(",", "")));
        }
        return decimalFormat.format(d);
    }

    /**
     * Same separators and region digits as formatStakingAmount, but rounding is HALF_UP: 0.125
     * gives "0.13" in the two-digit regions, and 1234.5 gives "1,235" elsewhere.
     */
    public static String formatAmountHalfUp(double d) {
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        decimalFormatSymbols.setGroupingSeparator(',');
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormat.setMaximumFractionDigits(!RegionFlags.isZa() && !RegionFlags.isIom() && !RegionFlags.isKe() ? 0 : 2);
        decimalFormat.setMinimumFractionDigits(RegionFlags.isZa() || RegionFlags.isIom() || RegionFlags.isKe() ? 2 : 0);
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(Double.valueOf(String.valueOf(d).trim().replace(",", "")));
    }

    /**
     * Uses UK formatting with the region's digits and FLOOR rounding. Any exception is logged
     * through logError and turns into "". A null argument becomes the text "null", fails to parse
     * and so also gives "".
     */
    public static String formatDecimalMoney(BigDecimal bigDecimal) {
        try {
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.UK);
            DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
            decimalFormatSymbols.setGroupingSeparator(',');
            decimalFormatSymbols.setDecimalSeparator('.');
            decimalFormat.setMaximumFractionDigits(!RegionFlags.isZa() && !RegionFlags.isIom() && !RegionFlags.isKe() ? 0 : 2);
            decimalFormat.setMinimumFractionDigits(RegionFlags.isZa() || RegionFlags.isIom() || RegionFlags.isKe() ? 2 : 0);
            decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
            decimalFormat.setRoundingMode(RoundingMode.FLOOR);
            // BigDecimal.toString may use exponent notation such as "1E+3"; the BigDecimal string
            // constructor accepts that, so the round trip keeps the value.
            return decimalFormat.format(new BigDecimal(String.valueOf(bigDecimal).trim().replace(",", "")));
        } catch (Exception e) {
            logError("Exception parsing money:" + e.getMessage());
            return "";
        }
    }

    /**
     * Always exactly two decimals with FLOOR: 1.999 gives "1.99" and 2 gives "2.00". Unlike
     * formatDecimalMoney, a null or unparseable value throws here.
     */
    public static String formatDecimalTwoPlaces(BigDecimal bigDecimal) {
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.UK);
        DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        decimalFormatSymbols.setGroupingSeparator(',');
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setMinimumFractionDigits(2);
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        return decimalFormat.format(new BigDecimal(String.valueOf(bigDecimal).trim().replace(",", "")));
    }

    public static String formatDecimalUk(BigDecimal bigDecimal) {
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.UK);
        DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        decimalFormatSymbols.setGroupingSeparator(',');
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormat.setGroupingSize(3);
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        decimalFormat.setMaximumFractionDigits(!RegionFlags.isZa() && !RegionFlags.isIom() && !RegionFlags.isKe() ? 0 : 2);
        decimalFormat.setMinimumFractionDigits(!RegionFlags.isZa() && !RegionFlags.isIom() && !RegionFlags.isKe() ? 0 : 2);
        // setScale's mode 1 is BigDecimal.ROUND_DOWN, which truncates toward zero before
        // formatting. So -1.57 prints "-1" outside the two-digit regions, where the FLOOR
        // formatters print "-2". A null argument throws NullPointerException.
        return decimalFormat.format(bigDecimal.setScale((RegionFlags.isZa() || RegionFlags.isIom() || RegionFlags.isKe()) ? 2 : 0, 1));
    }

    /**
     * Same as formatStakingAmount but built on the UK pattern, whose grouping is by threes, so no
     * grouping size is set.
     */
    public static String formatAmountFloorUk(double d) {
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.UK);
        DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        decimalFormatSymbols.setGroupingSeparator(',');
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormat.setMaximumFractionDigits(!RegionFlags.isZa() && !RegionFlags.isIom() && !RegionFlags.isKe() ? 0 : 2);
        decimalFormat.setMinimumFractionDigits(RegionFlags.isZa() || RegionFlags.isIom() || RegionFlags.isKe() ? 2 : 0);
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        return decimalFormat.format(Double.valueOf(String.valueOf(d).trim().replace(",", "")));
    }

    /**
     * No fraction digits regardless of region, rounded down: 999.99 gives "999" and -0.5 gives
     * "-1".
     */
    public static String formatWholeNumber(double d) {
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.UK);
        DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        decimalFormatSymbols.setGroupingSeparator(',');
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormat.setMaximumFractionDigits(0);
        decimalFormat.setMinimumFractionDigits(0);
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        return decimalFormat.format(Double.valueOf(String.valueOf(d).trim().replace(",", "")));
    }

    /**
     * Null gives BigDecimal.ZERO, and text that cannot be parsed at all logs and gives zero, so
     * failure cannot be told apart from "0". DecimalFormat.parse stops at the first character it
     * cannot use, so "12abc" gives 12 and "1,234.50" gives 1234.50.
     */
    public static BigDecimal parseBigDecimalGrouped(String str) {
        try {
            if (str != null) {
                DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
                decimalFormatSymbols.setGroupingSeparator(',');
                decimalFormatSymbols.setDecimalSeparator('.');
                DecimalFormat decimalFormat = new DecimalFormat("#,##0.00#", decimalFormatSymbols);
                decimalFormat.setGroupingSize(3);
                decimalFormat.setParseBigDecimal(true);
                return (BigDecimal) decimalFormat.parse(str);
            }
            return BigDecimal.ZERO;
        } catch (ParseException e) {
            logError("BigDecimal ParseException: " + e.toString());
            return new BigDecimal(0);
        }
    }

    /**
     * Same null and failure handling as parseBigDecimalGrouped; its pattern differs only in having
     * no grouping separator.
     */
    public static BigDecimal parseBigDecimalPlain(String str) {
        try {
            if (str != null) {
                DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
                decimalFormatSymbols.setDecimalSeparator('.');
                decimalFormatSymbols.setGroupingSeparator(',');
                DecimalFormat decimalFormat = new DecimalFormat("###0.00#", decimalFormatSymbols);
                decimalFormat.setGroupingSize(3);
                decimalFormat.setParseBigDecimal(true);
                return (BigDecimal) decimalFormat.parse(str);
            }
            return BigDecimal.ZERO;
        } catch (ParseException e) {
            logError("BigDecimal ParseException: " + e.toString());
            return new BigDecimal(0);
        }
    }

    public static int getScreenHeight(Context context) {
        // The context must be an Activity; any other context throws ClassCastException at the cast
        // on the next line.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static boolean checkPackagePermission(Context context, int i, String str) {
        PackageWrapper wrapper = PackageWrappers.of(context);
        try {
            AppOpsManager appOpsManager = (AppOpsManager) wrapper.context.getSystemService("appops");
            if (appOpsManager != null) {
                // checkPackage throws SecurityException when uid i does not own package str, which
                // becomes false. A missing AppOpsManager throws NullPointerException, which is not
                // caught and reaches the caller.
                appOpsManager.checkPackage(i, str);
                return true;
            }
            throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
        } catch (SecurityException unused) {
            return false;
        }
    }

    public static AppSnackbar makeSnackbar(View view, CharSequence charSequence, int i) {
        // Lets the message text wrap to up to five lines.
        AppSnackbar snackbar = AppSnackbar.make(view, charSequence, i);
        ((TextView) snackbar.view.findViewById(DesignIds.snackbar_text)).setMaxLines(5);
        return snackbar;
    }

    public static void showDismissSnackbar(View view, String str) {
        if (view != null) {
            AppSnackbar snackbar = makeSnackbar(view, str, 0);
            // The action is labelled with StringIds.action_dismiss and handled by a ClickHandler
            // that holds this snackbar. A null view shows nothing.
            snackbar.setAction(StringIds.action_dismiss, new ClickHandler(snackbar, 0));
            snackbar.show();
        }
    }

    public static void hideSoftInput(View view) {
        if (view != null) {
            Context context = view.getContext();
            if (context != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
                if (inputMethodManager != null) {
                    // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS. The application window token
                    // lets any view in the window close the keyboard, whichever view has focus.
                    inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 2);
                }
            }
        }
    }

    public static void loadImage(String str, ImageView imageView, ClickListener imageLoadCallback) {
        RequestCreator builder = Picasso.get().load(str);
        builder.noFade();
        // NO_CACHE and NO_STORE skip Picasso's disk and HTTP cache for both reading and writing;
        // the memory cache still applies because no memory policy is set.
        builder.networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE);
        builder.into(imageView, new ReminderCallback(imageLoadCallback, str, imageView));
    }

    public static void collapseView(View view) {
        int measuredHeight = view.getMeasuredHeight();
        ResizeAnimation resizeAnimation = new ResizeAnimation(view, measuredHeight, 1);
        // The duration is the height in dp, one millisecond per dp: 300 px at density 2 collapses
        // in 150 ms.
        resizeAnimation.setDuration((int) (((float) measuredHeight) / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(resizeAnimation);
    }

    public static void expandView(View view) {
        // Measures at the parent's exact width with unbounded height to learn the full content
        // height. The parent must be a laid-out View, or the cast fails or the width is 0.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int measuredHeight = view.getMeasuredHeight();
        // Starts from a height of 1 px before becoming visible, so the view grows from almost
        // nothing rather than appearing at full height.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        ResizeAnimation resizeAnimation = new ResizeAnimation(view, measuredHeight, 0);
        resizeAnimation.setDuration((int) (((float) measuredHeight) / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(resizeAnimation);
    }

    // Loads the image from the local "images" dir if cached, otherwise downloads it and saves it there.
    public static void loadCachedImage(Context context, ImageView imageView, String str, String str2, String str3) {
        String density = getDensityBucket(context);
        // getDir creates the private directory if needed; mode 0 is Context.MODE_PRIVATE.
        File dir = new ContextWrapper(context).getDir("images", 0);
        if (!dir.exists() && !dir.mkdirs()) {
            // When the directory cannot be created, dir becomes null, and new File(null, name)
            // then resolves the name on its own.
            dir = null;
        }
        // Cache hit: the saved file is loaded directly, with no network request.
        if (new File(dir, str).exists()) {
            File file = new File(StringUtils.appendAndBuild(new StringBuilder().append(dir), File.separator, str));
            RequestCreator builder = Picasso.get().load(file);
            builder.noFade();
            builder.into(imageView, null);
        } else {
            // The URL is assembled from str3, "/assets/", str2, the density bucket and the file
            // name, so each screen density fetches its own variant.
            String url = StringUtils.appendAndBuild(FlowCodes.builderOf(str3, "/assets/", str2, "/", density), "/", str);
            ImageSaver imageSaver = new ImageSaver(imageView, dir, str);
            RequestCreator builder = Picasso.get().load(url);
            builder.noFade();
            // A Target request: Picasso checks the main thread and its memory cache, and the saver
            // gets the bitmap.
            ImageSaver.pending.add(imageSaver);
            // Picasso holds a Target only weakly, so the saver is also kept in ImageSaver.pending
            // to stay reachable until it receives the bitmap.
            builder.into(imageSaver);
        }
    }

    public static void loadAssetImage(Context context, ImageView imageView, String str, String str2, String str3) {
        String url = StringUtils.appendAndBuild(FlowCodes.builderOf(str3, "/assets/", str2, "/", getDensityBucket(context)), "/", str);
        RequestCreator builder = Picasso.get().load(url);
        builder.noFade();
        // Bypasses Picasso's memory cache, so each call goes to the disk cache or network again;
        // loadAssetImageNoFit builds the same URL with the default memory caching.
        builder.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
        builder.into(imageView, null);
    }

    public static void loadAssetImageNoFit(Context context, ImageView imageView, String str, String str2, String str3) {
        String url = StringUtils.appendAndBuild(FlowCodes.builderOf(str3, "/assets/", str2, "/", getDensityBucket(context)), "/", str);
        RequestCreator builder = Picasso.get().load(url);
        builder.noFade();
        builder.into(imageView, null);
    }

    public static void loadAvatar(UserProfile userProfile, String str, ImageView imageView, String str2, String str3) {
        String str4;
        // A blank style draws "A". Otherwise the style picks the initials: "ava_fs" takes the
        // first letters of the first and last names, "ava_second" the last name's, and "ava_first"
        // the first name's. Any other style, or a blank required name, gives no letters. First
        // name "xa" and last name "yb" with "ava_fs" give "XY".
        if (ValueUtils.isNotBlank(str)) {
            int c = -1;
            switch (str) {
                case "ava_fs":
                    c = 0;
                    break;
                case "ava_second":
                    c = 1;
                    break;
                case "ava_first":
                    c = 2;
                    break;
                default:
                    break;
            }
            if (c == 0) {
                if (userProfile == null || !ValueUtils.isNotBlank(userProfile.getfName()) || !ValueUtils.isNotBlank(userProfile.getlName())) {
                    str4 = "";
                } else {
                    str4 = userProfile.getfName().substring(0, 1) + userProfile.getlName().substring(0, 1);
                }
            } else if (c == 1) {
                if (userProfile == null || !ValueUtils.isNotBlank(userProfile.getlName())) {
                    str4 = "";
                } else {
                    str4 = userProfile.getlName().substring(0, 1);
                }
            } else if (c != 2) {
                str4 = "";
            } else if (userProfile == null || !ValueUtils.isNotBlank(userProfile.getfName())) {
                str4 = "";
            } else {
                str4 = userProfile.getfName().substring(0, 1);
            }
            a_2.Builder builder = a_2.a();
            // str3 goes to the builder's setter and str2 is passed with the text; Color.parseColor
            // throws IllegalArgumentException on a malformed colour string.
            builder.a(Color.parseColor(str3));
            imageView.setImageDrawable(builder.a(str4.toUpperCase(), Color.parseColor(str2)));
            return;
        }
        a_2.Builder builder2 = a_2.a();
        builder2.a(Color.parseColor(str3));
        imageView.setImageDrawable(builder2.a("A", Color.parseColor(str2)));
    }

    // The colours string holds the background and text colour separated by U+2324.
    public static void loadAvatarOrPlaceholder(UserProfile userProfile, String str, String str2, ImageView imageView) {
        String str3;
        if (ValueUtils.isNotBlank(str) && ValueUtils.isNotBlank(str2)) {
            int c = -1;
            switch (str) {
                case "ava_fs":
                    c = 0;
                    break;
                case "ava_second":
                    c = 1;
                    break;
                case "ava_first":
                    c = 2;
                    break;
                default:
                    break;
            }
            if (c == 0) {
                if (userProfile == null || !ValueUtils.isNotBlank(userProfile.getfName()) || !ValueUtils.isNotBlank(userProfile.getlName())) {
                    str3 = "";
                } else {
                    str3 = userProfile.getfName().substring(0, 1) + userProfile.getlName().substring(0, 1);
                }
            } else if (c == 1) {
                if (userProfile == null || !ValueUtils.isNotBlank(userProfile.getlName())) {
                    str3 = "";
                } else {
                    str3 = userProfile.getlName().substring(0, 1);
                }
            } else if (c != 2) {
                str3 = "";
            } else if (userProfile == null || !ValueUtils.isNotBlank(userProfile.getfName())) {
                str3 = "";
            } else {
                str3 = userProfile.getfName().substring(0, 1);
            }
            // colors[0] is passed with the text and colors[1] to the builder's setter. A string
            // without the separator splits into one element, and colors[1] then throws
            // ArrayIndexOutOfBoundsException.
            String[] colors = str2.split("\u2324");
            a_2.Builder builder = a_2.a();
            builder.a(Color.parseColor(colors[1]));
            imageView.setImageDrawable(builder.a(str3.toUpperCase(), Color.parseColor(colors[0])));
            return;
        }
        a_2.Builder builder2 = a_2.a();
        // The placeholder is a "+" whose two colours come from resources, with a separate pair of
        // resources when RegionFlags.isFinix is true.
        builder2.a(ColorResolver.getColor(imageView.getContext(),
                RegionFlags.isFinix() ? ResourceIds2.empty_avatar_plus_icon_finix : ResourceIds2.empty_avatar_plus_icon));
        imageView.setImageDrawable(builder2.a("+",
                ColorResolver.getColor(imageView.getContext(), RegionFlags.isFinix() ? ResourceIds2.empty_avatar_bg_finix : ResourceIds2.empty_avatar_bg)));
    }

    public static void requestFocusSafely(ViewGroup viewGroup) {
        // Null-guarded, so callers can pass a view group that may not exist yet.
        if (viewGroup != null) {
            viewGroup.requestFocus();
        }
    }

    // Looks up the array resources named "<prefix>_0" .. "<prefix>_3" by reflection.
    public static List obtainTypedArrays(Context context, String str) {
        ArrayList arrayList = new ArrayList();
        try {
            try {
                int i = 0;
                do {
                    // Each name is resolved as a public static int field of ListItemIds, read with
                    // getInt(null). A missing field throws, which ends the loop early, so the list
                    // holds only the arrays found before the first gap: prefix_0 and prefix_1 when
                    // prefix_2 is absent.
                    Field field = ListItemIds.class.getField(str + "_" + i);
                    // The TypedArrays are returned unrecycled; callers own them and must recycle
                    // each one when done.
                    arrayList.add(context.getResources().obtainTypedArray(field.getInt(null)));
                } while (++i < 4);
                return arrayList;
            } catch (Exception e) {
                e.printStackTrace();
                return arrayList;
            }
        } catch (Throwable th) {
        }
        return arrayList;
    }

    /**
     * Returns 0 when either view is null or when there are no children or no items. Without z, the
     * result is the absolute difference of the two positions plus one: 3 and 7 give 5. With z, it
     * is the distance from the decorated start of view to the decorated end of view2, capped by the
     * total space.
     */
    public static int computeItemOffset(RecyclerView.State x1_2, OrientationHelper s0_2, View view, View view2, RecyclerView.LayoutManager j1_2, boolean z) {
        if (j1_2.getChildCount() == 0 || x1_2.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!z) {
            // The plus one counts both end items, so positions 3 and 7 give 5.
            return Math.abs(j1_2.getPosition(view) - j1_2.getPosition(view2)) + 1;
        }
        return Math.min(s0_2.getTotalSpace(), s0_2.getDecoratedEnd(view2) - s0_2.getDecoratedStart(view));
    }

    /**
     * Without z, the result is the item count itself. With z, it is the span per position step
     * times the item count: a span of 500 over 5 steps with 20 items gives 2000.
     */
    public static int computeScrollExtent(RecyclerView.State x1_2, OrientationHelper s0_2, View view, View view2, RecyclerView.LayoutManager j1_2, boolean z) {
        if (j1_2.getChildCount() == 0 || x1_2.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!z) {
            return x1_2.getItemCount();
        }
        // The average span per position step is scaled by the item count: decorated span 500
        // across positions 3 to 7 (5 steps) with 20 items gives 100 × 20 = 2000.
        return (int) ((((float) (s0_2.getDecoratedEnd(view2) - s0_2.getDecoratedStart(view))) / ((float) (Math.abs(j1_2.getPosition(view) - j1_2.getPosition(view2)) + 1))) * ((float) x1_2.getItemCount()));
    }

    public static int computeScrollPosition(RecyclerView.State x1_2, OrientationHelper s0_2, View view, View view2, RecyclerView.LayoutManager j1_2, boolean z, boolean z2) {
        if (j1_2.getChildCount() == 0 || x1_2.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        int min = Math.min(j1_2.getPosition(view), j1_2.getPosition(view2));
        // With z, items ahead are scaled by the pixels per position and shifted by start padding
        // minus view's decorated start. Two items ahead at 100 px each, padding 0 and a decorated
        // start of -30 give 200 + 30 = 230.
        int max = Math.max(j1_2.getPosition(view), j1_2.getPosition(view2));
        // With z2 the count is taken from the far end: 20 items and a larger position of 7 give
        // 12. Otherwise it is the smaller position, floored at 0.
        int max2 = z2 ? Math.max(0, (x1_2.getItemCount() - max) - 1) : Math.max(0, min);
        // With z, the count is scaled by the average span per position step, shifted by the start
        // padding minus the decorated start of view, and rounded.
        return !z ? max2 : Math.round((((float) max2) * (((float) Math.abs(s0_2.getDecoratedEnd(view2) - s0_2.getDecoratedStart(view))) / ((float) (Math.abs(j1_2.getPosition(view) - j1_2.getPosition(view2)) + 1)))) + ((float) (s0_2.getStartAfterPadding() - s0_2.getDecoratedStart(view))));
    }

    public static float getLocationDistance(Context context) {
        if (isContextValid(context)) {
            // 500 is the fallback both for an absent key and for an unusable context.
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getFloat("location_distance", 500.0f);
        }
        return 500.0f;
    }

    public static String getConnectionStatusName(int i) {
        // Codes 1, 9, 11 and 12, and any value outside the list, fall to the default, which passes
        // "unknown status code: " and the number to StringUtils.appendInt.
        switch (i) {
            case -1:
                return "SUCCESS_CACHE";
            case 0:
                return "SUCCESS";
            case 2:
                return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3:
                return "SERVICE_DISABLED";
            case 4:
                return "SIGN_IN_REQUIRED";
            case 5:
                return "INVALID_ACCOUNT";
            case 6:
                return "RESOLUTION_REQUIRED";
            case 7:
                return "NETWORK_ERROR";
            case 8:
                return "INTERNAL_ERROR";
            case 10:
                return "DEVELOPER_ERROR";
            case 13:
                return "ERROR";
            case 14:
                return "INTERRUPTED";
            case 15:
                return "TIMEOUT";
            case 16:
                return "CANCELED";
            case 17:
                return "API_NOT_CONNECTED";
            case 18:
                return "DEAD_CLIENT";
            case 19:
                return "REMOTE_EXCEPTION";
            case 20:
                return "CONNECTION_SUSPENDED_DURING_CALL";
            case 21:
                return "RECONNECTION_TIMED_OUT_DURING_UPDATE";
            case 22:
                return "RECONNECTION_TIMED_OUT";
            default:
                return StringUtils.appendInt("unknown status code: ", i);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                // Only IOException is swallowed; runtime exceptions from close still reach the
                // caller.
                closeable.close();
            } catch (IOException unused) {
            }
        }
    }

    public static Animator createScaleXAnimator(View view, int i, int i2, float f, float f2, int i3) {
        // The pivot is changed immediately, before the animator starts, and stays on the view
        // after it ends.
        view.setPivotX((float) i);
        view.setPivotY((float) i2);
        // The property is given by name, so ObjectAnimator drives it through the view's setScaleX
        // setter; the duration is in milliseconds.
        Animator ofFloat = ObjectAnimator.ofFloat(view, "scaleX", new float[]{f, f2});
        ofFloat.setDuration((long) i3);
        return ofFloat;
    }

    public static Animator createScaleYAnimator(View view, int i, int i2, float f, float f2, int i3) {
        view.setPivotX((float) i);
        view.setPivotY((float) i2);
        Animator ofFloat = ObjectAnimator.ofFloat(view, "scaleY", new float[]{f, f2});
        ofFloat.setDuration((long) i3);
        return ofFloat;
    }

    public static void fetchAsync(ValueProvider valueProvider) {
        Callable callable = () -> valueProvider.getValue();
        // getValue runs on the IO scheduler and its result is observed on the main thread.
        Observable response = Observable.fromCallable(callable).subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread());
        DefaultHandler handler = DefaultHandler.INSTANCE;
        Observable response2 = response.compose(new HandlerOperator(handler, 1));
        DatePickerListener listener = new DatePickerListener(valueProvider, 7);
        // The result goes through HandlerOperator with the shared DefaultHandler, then to
        // DatePickerListener.call through a ResponseSubscriber. The subscription is not returned
        // to the caller.
        response2.subscribe(new ResponseSubscriber(listener::call));
    }

    public static CurveFit createCurve(int i, double[] dArr, double[][] dArr2) {
        // A single point always gives a constant curve.
        if (dArr.length == 1) {
            i = 2;
        }
        // Type 0 builds a MonotonicCurveFit, type 2 goes through CurveFit.get, and every other
        // type, including 1, gets a LinearCurveFit.
        if (i != 0) {
            if (i != 2) {
                return new LinearCurveFit(dArr, dArr2);
            }
            return CurveFit.get(2, dArr, dArr2);
        }
        return new MonotonicCurveFit(dArr, dArr2);
    }

    /**
     * Builds a holder for property str from the from/to attributes at indices i2 and i3. Type 4 is
     * resolved from the attribute types, 2 means path data, 3 means ints with the ARGB evaluator,
     * 0 means floats and any other type means ints. Returns null when neither end is present.
     */
    public static PropertyValuesHolder createPropertyValuesHolder(TypedArray typedArray, int i, int i2, int i3, String str) {
        TypedValue peekValue = typedArray.peekValue(i2);
        boolean hasFrom = peekValue != null;
        int fromType = hasFrom ? peekValue.type : 0;
        TypedValue peekValue2 = typedArray.peekValue(i3);
        boolean hasTo = peekValue2 != null;
        int toType = hasTo ? peekValue2.type : 0;
        if (i == 4) {
            // An absent attribute does not count; a colour-typed value on either end makes the
            // type 3, and otherwise it becomes 0.
            if ((hasFrom && isColorType(fromType)) || (hasTo && isColorType(toType))) {
                i = 3;
            } else {
                i = 0;
            }
        }
        boolean isFloat = i == 0;
        PropertyValuesHolder propertyValuesHolder = null;
        if (i == 2) {
            String string = typedArray.getString(i2);
            String string2 = typedArray.getString(i3);
            PathDataNode[] nodes = AppConstants.createNodes(string);
            PathDataNode[] nodes2 = AppConstants.createNodes(string2);
            // Either end of the path may be missing; a single node array gives a one-value holder,
            // which ObjectAnimator treats as the end value.
            if (nodes != null || nodes2 != null) {
                if (nodes != null) {
                    PathDataEvaluator evaluator = new PathDataEvaluator(2);
                    if (nodes2 != null) {
                        // When both ends exist, AppConstants.canMorph must accept the pair;
                        // otherwise an InflateException quotes both path strings.
                        if (!AppConstants.canMorph(nodes, nodes2)) {
                            throw new InflateException(" Can't morph from " + string + " to " + string2);
                        }
                        propertyValuesHolder = PropertyValuesHolder.ofObject(str, evaluator, new Object[]{nodes, nodes2});
                    } else {
                        propertyValuesHolder = PropertyValuesHolder.ofObject(str, evaluator, new Object[]{nodes});
                    }
                } else if (nodes2 != null) {
                    propertyValuesHolder = PropertyValuesHolder.ofObject(str, new PathDataEvaluator(2), new Object[]{nodes2});
                }
            }
        } else {
            ArgbEvaluator colorEvaluator;
            if (i == 3) {
                colorEvaluator = ArgbEvaluator.getInstance();
            } else {
                colorEvaluator = null;
            }
            if (isFloat) {
                if (hasFrom) {
                    // Type 5 is TypedValue.TYPE_DIMENSION: dimensions are read with getDimension
                    // so units become pixels, and other values are read as plain floats.
                    float dimension = fromType == 5 ? typedArray.getDimension(i2, 0.0f) : typedArray.getFloat(i2, 0.0f);
                    if (hasTo) {
                        propertyValuesHolder = PropertyValuesHolder.ofFloat(str, dimension,
                                toType == 5 ? typedArray.getDimension(i3, 0.0f) : typedArray.getFloat(i3, 0.0f));
                    } else {
                        propertyValuesHolder = PropertyValuesHolder.ofFloat(str, dimension);
                    }
                } else {
                    // With only a to value, the single-value holder makes the animator start from
                    // the property's current value.
                    propertyValuesHolder = PropertyValuesHolder.ofFloat(str,
                            toType == 5 ? typedArray.getDimension(i3, 0.0f) : typedArray.getFloat(i3, 0.0f));
                }
            } else if (hasFrom) {
                int fromValue;
                if (fromType == 5) {
                    // The cast truncates the pixel dimension toward zero, so 10.7 px becomes 10.
                    fromValue = (int) typedArray.getDimension(i2, 0.0f);
                } else if (isColorType(fromType)) {
                    fromValue = typedArray.getColor(i2, 0);
                } else {
                    fromValue = typedArray.getInt(i2, 0);
                }
                if (hasTo) {
                    propertyValuesHolder = PropertyValuesHolder.ofInt(str, fromValue,
                            toType == 5 ? (int) typedArray.getDimension(i3, 0.0f)
                                    : isColorType(toType) ? typedArray.getColor(i3, 0) : typedArray.getInt(i3, 0));
                } else {
                    propertyValuesHolder = PropertyValuesHolder.ofInt(str, fromValue);
                }
            } else if (hasTo) {
                propertyValuesHolder = PropertyValuesHolder.ofInt(str,
                        toType == 5 ? (int) typedArray.getDimension(i3, 0.0f)
                                : isColorType(toType) ? typedArray.getColor(i3, 0) : typedArray.getInt(i3, 0));
            }
            // The ARGB evaluator is attached only for type 3 and only when a holder was built.
            if (propertyValuesHolder != null && colorEvaluator != null) {
                propertyValuesHolder.setEvaluator(colorEvaluator);
            }
        }
        return propertyValuesHolder;
    }

    public static ValueAnimator parseObjectAnimator(Context context, Resources resources, Resources.Theme theme, AttributeSet attributeSet, ValueAnimator valueAnimator, XmlPullParser xmlPullParser) {
        // Fills the given animator, or a new ValueAnimator when null, from the parser's current
        // element. Defaults are a duration of 300 ms, a start offset of 0, repeat count 0, repeat
        // mode 1 (ValueAnimator.RESTART) and value type 4.
        TypedArray typedArray = TypedArrayUtils.obtainAttributes(resources, theme, attributeSet, AppConstants.ANIMATOR_ATTRS);
        TypedArray typedArray2 = TypedArrayUtils.obtainAttributes(resources, theme, attributeSet, AppConstants.PROPERTY_ANIMATOR_ATTRS);
        ValueAnimator valueAnimator2 = valueAnimator == null ? new ValueAnimator() : valueAnimator;
        long duration = (long) TypedArrayUtils.getNamedInt(typedArray, xmlPullParser, "duration", 1, 300);
        long startOffset = (long) TypedArrayUtils.getNamedInt(typedArray, xmlPullParser, "startOffset", 2, 0);
        int valueType = TypedArrayUtils.getNamedInt(typedArray, xmlPullParser, "valueType", 7, 4);
        // Values are set from the XML only when the element names both valueFrom and valueTo.
        if (TypedArrayUtils.hasAttribute(xmlPullParser, "valueFrom") && TypedArrayUtils.hasAttribute(xmlPullParser, "valueTo")) {
            // Resolved here as well, so createPropertyValuesHolder receives a concrete type: a
            // colour value on either end gives 3, otherwise 0.
            if (valueType == 4) {
                TypedValue peekValue = typedArray.peekValue(5);
                boolean z = peekValue != null;
                int i = z ? peekValue.type : 0;
                TypedValue peekValue2 = typedArray.peekValue(6);
                boolean z2 = peekValue2 != null;
                int i2 = z2 ? peekValue2.type : 0;
                if ((z && isColorType(i)) || (z2 && isColorType(i2))) {
                    valueType = 3;
                } else {
                    valueType = 0;
                }
            }
            // The empty property name suits a plain ValueAnimator; an ObjectAnimator gets its
            // property name from propertyName or pathData below.
            PropertyValuesHolder propertyValuesHolder = createPropertyValuesHolder(typedArray, valueType, 5, 6, "");
            if (propertyValuesHolder != null) {
                valueAnimator2.setValues(propertyValuesHolder);
            }
        }
        valueAnimator2.setDuration(duration);
        valueAnimator2.setStartDelay(startOffset);
        valueAnimator2.setRepeatCount(TypedArrayUtils.getNamedInt(typedArray, xmlPullParser, "repeatCount", 3, 0));
        valueAnimator2.setRepeatMode(TypedArrayUtils.getNamedInt(typedArray, xmlPullParser, "repeatMode", 4, 1));
        if (typedArray2 != null) {
            // The cast requires the animator passed in to be an ObjectAnimator whenever
            // property-animator attributes were obtained.
            ObjectAnimator objectAnimator = (ObjectAnimator) valueAnimator2;
            String pathData = TypedArrayUtils.getNamedString(typedArray2, xmlPullParser, "pathData", 1);
            if (pathData != null) {
                String propertyXName = TypedArrayUtils.getNamedString(typedArray2, xmlPullParser, "propertyXName", 2);
                String propertyYName = TypedArrayUtils.getNamedString(typedArray2, xmlPullParser, "propertyYName", 3);
                if (propertyXName == null && propertyYName == null) {
                    // pathData alone cannot drive anything; at least one of the X or Y property
                    // names must be given.
                    throw new InflateException(typedArray2.getPositionDescription() + " propertyXName or propertyYName is needed for PathData");
                }
                Path path = AppConstants.createPath(pathData);
                PathMeasure pathMeasure = new PathMeasure(path, false);
                ArrayList arrayList = new ArrayList();
                arrayList.add(Float.valueOf(0.0f));
                float f = 0.0f;
                // Collects cumulative contour lengths starting from 0: contours of 30 and 20 give
                // [0, 30, 50] and a total f of 50.
                do {
                    f += pathMeasure.getLength();
                    arrayList.add(Float.valueOf(f));
                } while (pathMeasure.nextContour());
                // Sample the path at most 100 times, walking contour by contour.
                PathMeasure pathMeasure2 = new PathMeasure(path, false);
                // One sample per 0.5 of length plus one, capped at 100: a length of 10 gives 21
                // samples and a length of 50 is capped at 100. A path shorter than 0.5 gets a
                // single sample at its start.
                int min = Math.min(100, ((int) (f / 0.5f)) + 1);
                float[] fArr = new float[min];
                float[] fArr2 = new float[min];
                float[] fArr3 = new float[2];
                // Spacing between samples: length 50 over 99 gaps is about 0.505.
                float f2 = f / ((float) (min - 1));
                float f3 = 0.0f;
                int i3 = 0;
                for (int i4 = 0; i4 < min; i4++) {
                    // getPosTan wants a distance within the current contour, so the contour's
                    // starting offset is subtracted from the overall distance.
                    pathMeasure2.getPosTan(f3 - ((Float) arrayList.get(i3)).floatValue(), fArr3, null);
                    fArr[i4] = fArr3[0];
                    fArr2[i4] = fArr3[1];
                    f3 += f2;
                    int i5 = i3 + 1;
                    // Once the next sample passes the current contour's end, the measure moves to
                    // the next contour so later offsets stay in range.
                    if (i5 < arrayList.size() && f3 > ((Float) arrayList.get(i5)).floatValue()) {
                        pathMeasure2.nextContour();
                        i3 = i5;
                    }
                }
                PropertyValuesHolder ofFloat = propertyXName != null ? PropertyValuesHolder.ofFloat(propertyXName, fArr) : null;
                PropertyValuesHolder ofFloat2 = null;
                if (propertyYName != null) {
                    ofFloat2 = PropertyValuesHolder.ofFloat(propertyYName, fArr2);
                }
                // Sets only the holders that exist; the earlier check guarantees at least one of
                // them.
                if (ofFloat == null) {
                    objectAnimator.setValues(ofFloat2);
                } else if (ofFloat2 == null) {
                    objectAnimator.setValues(ofFloat);
                } else {
                    objectAnimator.setValues(ofFloat, ofFloat2);
                }
            } else {
                objectAnimator.setPropertyName(TypedArrayUtils.getNamedString(typedArray2, xmlPullParser, "propertyName", 0));
            }
        }
        // An interpolator is loaded only for a positive resource id; 0 means none was given.
        int interpolator = TypedArrayUtils.getNamedResourceId(typedArray, xmlPullParser, "interpolator", 0, 0);
        if (interpolator > 0) {
            valueAnimator2.setInterpolator(AnimationUtils.loadInterpolator(context, interpolator));
        }
        // Both arrays are recycled here and must not be touched afterwards.
        typedArray.recycle();
        if (typedArray2 != null) {
            typedArray2.recycle();
        }
        return valueAnimator2;
    }

    public static Keyframe copyKeyframe(Keyframe keyframe, float f) {
        // The copy keeps the type and takes the new fraction, but carries no value.
        if (keyframe.getType() == Float.TYPE) {
            return Keyframe.ofFloat(f);
        }
        if (keyframe.getType() == Integer.TYPE) {
            return Keyframe.ofInt(f);
        }
        return Keyframe.ofObject(f);
    }

    public static void checkInstantiable(Class cls) {
        int modifiers = cls.getModifiers();
        // Interfaces also carry the abstract modifier, so the interface check must come first for
        // its message to be reported.
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + cls.getName());
        } else if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + cls.getName());
        }
    }

    /**
     * Parses child elements until the end of the current element, recursing into each "set". Each
     * objectAnimator, animator or set becomes an Animator; propertyValuesHolder children attach
     * their holders to the most recent one. Returns the last animator at this level. When
     * animatorSet is given, this level's animators are added together (i 0) or in sequence.
     */
    public static Animator parseAnimator(Context context, Resources resources, Resources.Theme theme, XmlPullParser xmlPullParser, AttributeSet attributeSet, AnimatorSet animatorSet, int i) throws IOException, XmlPullParserException {
        int depth = xmlPullParser.getDepth();
        Animator animator = null;
        ArrayList arrayList = null;
        while (true) {
            int next = xmlPullParser.next();
            boolean valuesOnly = false;
            // Event 3 is XmlPullParser.END_TAG and 1 is END_DOCUMENT: an end tag at or above the
            // starting depth, or the end of the document, closes this level.
            if ((next == 3 && xmlPullParser.getDepth() <= depth) || next == 1) {
                if (animatorSet != null && arrayList != null) {
                    Animator[] animatorArr = new Animator[arrayList.size()];
                    Iterator it = arrayList.iterator();
                    int i2 = 0;
                    while (it.hasNext()) {
                        animatorArr[i2] = (Animator) it.next();
                        i2++;
                    }
                    if (i == 0) {
                        animatorSet.playTogether(animatorArr);
                    } else {
                        animatorSet.playSequentially(animatorArr);
                    }
                }
                return animator;
            }
            // Anything other than START_TAG (2), such as text or whitespace, is skipped.
            if (next != 2) {
                continue;
            }
            String name = xmlPullParser.getName();
            if (name.equals("objectAnimator")) {
                ValueAnimator objectAnimator = new ObjectAnimator();
                parseObjectAnimator(context, resources, theme, attributeSet, objectAnimator, xmlPullParser);
                animator = objectAnimator;
            } else if (!name.equals("animator")) {
                if (name.equals("set")) {
                    AnimatorSet animatorSet2 = new AnimatorSet();
                    TypedArray typedArray = TypedArrayUtils.obtainAttributes(resources, theme, attributeSet, AppConstants.ANIMATOR_SET_ATTRS);
                    // The nested set's ordering attribute defaults to 0, playing its children
                    // together; the recursion returns at the set's end tag.
                    parseAnimator(context, resources, theme, xmlPullParser, attributeSet, animatorSet2, TypedArrayUtils.getNamedInt(typedArray, xmlPullParser, "ordering", 0, 0));
                    typedArray.recycle();
                    animator = animatorSet2;
                } else {
                    if (!name.equals("propertyValuesHolder")) {
                        // Any tag other than objectAnimator, animator, set or propertyValuesHolder
                        // aborts inflation.
                        throw new RuntimeException("Unknown animator name: " + xmlPullParser.getName());
                    }
                    AttributeSet asAttributeSet = Xml.asAttributeSet(xmlPullParser);
                    ArrayList arrayList2 = null;
                    while (true) {
                        int eventType = xmlPullParser.getEventType();
                        if (eventType == 3 || eventType == 1) {
                            break;
                        }
                        if (eventType != 2) {
                            xmlPullParser.next();
                            continue;
                        }
                        if (xmlPullParser.getName().equals("propertyValuesHolder")) {
                            TypedArray typedArray2 = TypedArrayUtils.obtainAttributes(resources, theme, asAttributeSet, AppConstants.PROPERTY_VALUES_HOLDER_ATTRS);
                            String propertyName = TypedArrayUtils.getNamedString(typedArray2, xmlPullParser, "propertyName", 3);
                            // Type 4 is resolved from the first keyframe's value, and later
                            // keyframes of the same holder use that result.
                            int valueType = TypedArrayUtils.getNamedInt(typedArray2, xmlPullParser, "valueType", 2, 4);
                            ArrayList arrayList3 = null;
                            int i4 = valueType;
                            while (true) {
                                int next2 = xmlPullParser.next();
                                if (next2 == 3 || next2 == 1) {
                                    break;
                                }
                                if (xmlPullParser.getName().equals("keyframe")) {
                                    if (i4 == 4) {
                                        TypedArray typedArray3 = TypedArrayUtils.obtainAttributes(resources, theme, Xml.asAttributeSet(xmlPullParser), AppConstants.KEYFRAME_ATTRS);
                                        TypedValue typedValue;
                                        if (!TypedArrayUtils.hasAttribute(xmlPullParser, "value")) {
                                            typedValue = null;
                                        } else {
                                            typedValue = typedArray3.peekValue(0);
                                        }
                                        if (typedValue != null && isColorType(typedValue.type)) {
                                            i4 = 3;
                                        } else {
                                            i4 = 0;
                                        }
                                        typedArray3.recycle();
                                    }
                                    TypedArray typedArray4 = TypedArrayUtils.obtainAttributes(resources, theme, Xml.asAttributeSet(xmlPullParser), AppConstants.KEYFRAME_ATTRS);
                                    // A fraction of -1 marks "not given"; such keyframes are
                                    // placed after all keyframes are read.
                                    float fraction = TypedArrayUtils.getNamedFloat(typedArray4, xmlPullParser, "fraction", 3, -1.0f);
                                    TypedValue typedValue2;
                                    if (!TypedArrayUtils.hasAttribute(xmlPullParser, "value")) {
                                        typedValue2 = null;
                                    } else {
                                        typedValue2 = typedArray4.peekValue(0);
                                    }
                                    boolean hasValue = typedValue2 != null;
                                    int keyframeType;
                                    if (i4 == 4) {
                                        if (hasValue && isColorType(typedValue2.type)) {
                                            keyframeType = 3;
                                        } else {
                                            keyframeType = 0;
                                        }
                                    } else {
                                        keyframeType = i4;
                                    }
                                    Keyframe keyframe;
                                    if (hasValue) {
                                        // Types 1 and 3 build int keyframes and type 0 builds
                                        // float keyframes; other types build none, and such
                                        // keyframes are dropped below.
                                        if (keyframeType != 0) {
                                            if (keyframeType != 1 && keyframeType != 3) {
                                                keyframe = null;
                                            } else {
                                                keyframe = Keyframe.ofInt(fraction, TypedArrayUtils.getNamedInt(typedArray4, xmlPullParser, "value", 0, 0));
                                            }
                                        } else {
                                            keyframe = Keyframe.ofFloat(fraction, TypedArrayUtils.getNamedFloat(typedArray4, xmlPullParser, "value", 0, 0.0f));
                                        }
                                    } else if (keyframeType == 0) {
                                        // A keyframe without a value has the holder's type but no
                                        // value of its own.
                                        keyframe = Keyframe.ofFloat(fraction);
                                    } else {
                                        keyframe = Keyframe.ofInt(fraction);
                                    }
                                    int interpolator = TypedArrayUtils.getNamedResourceId(typedArray4, xmlPullParser, "interpolator", 1, 0);
                                    if (interpolator > 0) {
                                        keyframe.setInterpolator(AnimationUtils.loadInterpolator(context, interpolator));
                                    }
                                    typedArray4.recycle();
                                    if (keyframe != null) {
                                        if (arrayList3 == null) {
                                            arrayList3 = new ArrayList();
                                        }
                                        arrayList3.add(keyframe);
                                    }
                                    // Moves past the keyframe's start tag so the loop can see its
                                    // end tag.
                                    xmlPullParser.next();
                                }
                            }
                            int size;
                            PropertyValuesHolder propertyValuesHolder;
                            if (arrayList3 != null && (size = arrayList3.size()) > 0) {
                                Keyframe keyframe2 = (Keyframe) arrayList3.get(0);
                                Keyframe keyframe3 = (Keyframe) arrayList3.get(size - 1);
                                float fraction2 = keyframe3.getFraction();
                                // A last fraction that was not given is set to 1, and one between
                                // 0 and 1 gets a copy appended at 1. The first keyframe is handled
                                // the same way at 0, so 0.2 and 0.8 become 0, 0.2, 0.8, 1.
                                if (fraction2 < 1.0f) {
                                    if (fraction2 < 0.0f) {
                                        keyframe3.setFraction(1.0f);
                                    } else {
                                        arrayList3.add(arrayList3.size(), copyKeyframe(keyframe3, 1.0f));
                                        size++;
                                    }
                                }
                                float fraction3 = keyframe2.getFraction();
                                if (fraction3 != 0.0f) {
                                    if (fraction3 < 0.0f) {
                                        keyframe2.setFraction(0.0f);
                                    } else {
                                        arrayList3.add(0, copyKeyframe(keyframe2, 0.0f));
                                        size++;
                                    }
                                }
                                Keyframe[] keyframeArr = new Keyframe[size];
                                arrayList3.toArray(keyframeArr);
                                // Spread keyframes without a fraction evenly between their neighbours.
                                for (int i6 = 0; i6 < size; i6++) {
                                    Keyframe keyframe4 = keyframeArr[i6];
                                    if (keyframe4.getFraction() < 0.0f) {
                                        if (i6 == 0) {
                                            keyframe4.setFraction(0.0f);
                                        } else {
                                            int i7 = size - 1;
                                            if (i6 == i7) {
                                                keyframe4.setFraction(1.0f);
                                            } else {
                                                int i8 = i6;
                                                for (int i9 = i6 + 1; i9 < i7 && !(keyframeArr[i9].getFraction() >= 0.0f); i9++) {
                                                    i8 = i9;
                                                }
                                                // Fractions 0, unset, unset, 0.9 give a run from
                                                // index 1 to 2 and a step of (0.9 - 0) / 3 = 0.3, so
                                                // the unset keyframes get 0.3 and 0.6.
                                                float step = (keyframeArr[i8 + 1].getFraction()
                                                        - keyframeArr[i6 - 1].getFraction()) / ((float) ((i8 - i6) + 2));
                                                for (int i10 = i6; i10 <= i8; i10++) {
                                                    keyframeArr[i10].setFraction(keyframeArr[i10 - 1].getFraction() + step);
                                                }
                                            }
                                        }
                                    }
                                }
                                // Type 3 holders interpolate colours with ArgbEvaluator; others
                                // use the default evaluator for their type.
                                propertyValuesHolder = PropertyValuesHolder.ofKeyframe(propertyName, keyframeArr);
                                if (i4 == 3) {
                                    propertyValuesHolder.setEvaluator(ArgbEvaluator.getInstance());
                                }
                            } else {
                                propertyValuesHolder = null;
                            }
                            if (propertyValuesHolder == null) {
                                // Without keyframes, the holder falls back to the element's own
                                // valueFrom and valueTo at indices 0 and 1.
                                propertyValuesHolder = createPropertyValuesHolder(typedArray2, valueType, 0, 1, propertyName);
                            }
                            if (propertyValuesHolder != null) {
                                if (arrayList2 == null) {
                                    arrayList2 = new ArrayList();
                                }
                                arrayList2.add(propertyValuesHolder);
                            }
                            typedArray2.recycle();
                        }
                        xmlPullParser.next();
                    }
                    PropertyValuesHolder[] propertyValuesHolderArr;
                    if (arrayList2 != null) {
                        int size2 = arrayList2.size();
                        propertyValuesHolderArr = new PropertyValuesHolder[size2];
                        for (int i11 = 0; i11 < size2; i11++) {
                            propertyValuesHolderArr[i11] = (PropertyValuesHolder) arrayList2.get(i11);
                        }
                    } else {
                        propertyValuesHolderArr = null;
                    }
                    // The holders are applied only when the last animator is a ValueAnimator, and
                    // setValues replaces any values it had.
                    if (propertyValuesHolderArr != null && (animator instanceof ValueAnimator)) {
                        ((ValueAnimator) animator).setValues(propertyValuesHolderArr);
                    }
                    // Marks that this element only supplied values, so it is not added to the set
                    // as an animator of its own.
                    valuesOnly = true;
                }
            } else {
                animator = parseObjectAnimator(context, resources, theme, attributeSet, null, xmlPullParser);
            }
            // Every animator parsed at this level is collected and handed to animatorSet when the
            // level ends.
            if (animatorSet != null && !valuesOnly) {
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                arrayList.add(animator);
            }
        }
    }

    public static boolean hasLiveChatButtons() {
        // The static is read once into a local, so the null check and the length test use the same
        // array even if the field is reassigned meanwhile.
        LiveChatButton[] liveChatButtonArr = liveChatButtons;
        return liveChatButtonArr != null && liveChatButtonArr.length > 0;
    }

    // Typed value types 28..31 are the colour types.
    public static boolean isColorType(int i) {
        return i >= 28 && i <= 31;
    }

    public static void logDebug(String str) {
        // Writes under the tag "LOG_UTILS" and only when RegionFlags.isSiteTypeThree() is true;
        // otherwise the message is dropped.
        if (RegionFlags.isSiteTypeThree()) {
            Log.d("LOG_UTILS", str);
        }
    }

    public static void logError(String str) {
        if (RegionFlags.isSiteTypeThree()) {
            Log.e("LOG_UTILS", str);
        }
    }

    // Reloads the image bypassing the cache once the given expiry time has passed.
    public static void loadImageIfExpired(ImageView imageView, String str, long j, ClickListener imageLoadCallback) {
        // An expiry of 0 means none, so the image loads through loadImage with its callback.
        if (j == 0) {
            loadImage(str, imageView, imageLoadCallback);
        } else if (new Timestamp(System.currentTimeMillis()).after(new Timestamp(j))) {
            ((PreferenceLongSetter) imageLoadCallback).apply(0L);
            // After expiry the callback must be a PreferenceLongSetter, or the cast above throws,
            // and it is handed 0. The image then reloads, bypassing the memory cache, with an
            // ImageLoadCallback instead of the caller's callback.
            RequestCreator builder = Picasso.get().load(str);
            builder.noFade();
            builder.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
            builder.into(imageView, new ImageLoadCallback(null, 1));
        } else {
            loadImage(str, imageView, imageLoadCallback);
        }
    }

    // ---- Members the app calls under these names; each hands on to the helper above that does the work.

    public static void log(String str) {
        logDebug(str);
    }

    /** A no-op completion action, for subscribers that need none. */
    public static final rx.functions.Action0 noOp = rx.functions.Actions.empty();

    public static void r(String str) {
        logError(str);
    }

    public static boolean c(Context context) {
        // Same as isContextValid.
        return isContextValid(context);
    }

    public static AppSnackbar makeMessageBar(View view, CharSequence charSequence, int i) {
        return makeSnackbar(view, charSequence, i);
    }

    /**
     * Identical to warn: a warning under "LOG_UTILS" only when RegionFlags.isSiteTypeThree() is
     * true.
     */
    public static void logWarning(String str) {
        if (RegionFlags.isSiteTypeThree()) {
            Log.w("LOG_UTILS", str);
        }
    }

    public static void debug(String str) {
        logDebug(str);
    }

    public static void logMessage(String str) {
        logDebug(str);
    }

    public static void error(String str) {
        logError(str);
    }

    /**
     * Logs only when isSiteTypeThree is true, like logDebug and logError.
     */
    public static void warn(String str) {
        if (RegionFlags.isSiteTypeThree()) {
            Log.w("LOG_UTILS", str);
        }
    }

    // Click tracing: the first call of each pair marks the start of a click on the given target,
    // the second its end.
    public static void debug(Object target) {
        // Overload choice follows the argument's static type: a String argument goes to
        // debug(String) and logs without the "click start" prefix. The same holds for log(Object)
        // and log(String).
        logDebug("click start: " + target);
    }

    public static void log(Object target) {
        logDebug("click start: " + target);
    }

    public static void logEntry(Object target) {
        logDebug("click start: " + target);
    }

    public static void logTag(Object target) {
        logDebug("click start: " + target);
    }

    public static void logEvent(Object target) {
        // Pairs with the start markers above: the message carries the target's toString after
        // "click end: ".
        logDebug("click end: " + target);
    }

    public static void logAction(Object target) {
        logDebug("click end: " + target);
    }

    public static void trace(Object target) {
        logDebug("click end: " + target);
    }

    public static void logExit(Object target) {
        logDebug("click end: " + target);
    }

    public static void trackTag(Object target) {
        logDebug("click end: " + target);
    }

    // Amounts

    public static String formatAmount(double d) {
        // Floors to the region's digits with UK formatting.
        return formatAmountFloorUk(d);
    }

    public static String formatAmount(BigDecimal bigDecimal) {
        // Unlike formatAmount(double), this truncates toward zero, so -1.5 gives "-1" here outside
        // the two-digit regions but "-2" from the double overload.
        return formatDecimalUk(bigDecimal);
    }

    public static String formatBigDecimal(BigDecimal bigDecimal) {
        return formatDecimalUk(bigDecimal);
    }

    public static String formatMoney(double d) {
        // Starts from the device locale's format rather than the UK one, with forced separators
        // and FLOOR rounding.
        return formatStakingAmount(d);
    }

    public static String formatMoney(BigDecimal bigDecimal) {
        // Returns "" on any formatting error instead of throwing.
        return formatDecimalMoney(bigDecimal);
    }

    public static String formatBalance(BigDecimal bigDecimal) {
        return formatDecimalMoney(bigDecimal);
    }

    public static String format(BigDecimal bigDecimal) {
        return formatDecimalMoney(bigDecimal);
    }

    public static String h0(BigDecimal bigDecimal) {
        return formatDecimalMoney(bigDecimal);
    }

    public static String formatMoneyValue(double d) {
        return formatAmountHalfUp(d);
    }

    public static String formatMoneyValue(BigDecimal bigDecimal) {
        // Converts to double first, so digits beyond about sixteen significant places are lost
        // before the HALF_UP rounding.
        return formatAmountHalfUp(bigDecimal.doubleValue());
    }

    public static String formatDecimal(double d) {
        return formatAmountHalfUp(d);
    }

    public static String g0(double d) {
        return formatAmountHalfUp(d);
    }

    public static String formatCoefficient(BigDecimal bigDecimal) {
        // Always exactly two decimals, rounded down, whatever the region.
        return formatDecimalTwoPlaces(bigDecimal);
    }

    public static String formatCurrency(double d) {
        return formatAmountFloorUk(d);
    }

    public static String formatDouble(double d) {
        return formatAmountFloorUk(d);
    }

    public static String formatLimit(double d) {
        return formatAmountFloorUk(d);
    }

    public static String formatShortAmount(double d) {
        // Never shows decimals, whatever the region.
        return formatWholeNumber(d);
    }

    public static String formatWholeAmount(double d) {
        return formatWholeNumber(d);
    }

    public static BigDecimal parseAmount(String str) {
        // Null and unparseable text both give zero.
        return parseBigDecimalGrouped(str);
    }

    public static BigDecimal toAmount(String str) {
        return parseBigDecimalGrouped(str);
    }

    public static BigDecimal toBigDecimal(String str) {
        return parseBigDecimalGrouped(str);
    }

    public static BigDecimal N1(String str) {
        return parseBigDecimalGrouped(str);
    }

    // Platform checks

    public static boolean isEnabled() {
        // True on API level 23 or higher, like isFingerprintApiAvailable.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isFingerprintApiAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean needsFileProvider() {
        // True on API level 24 or higher.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isVelrimexAvailable() {
        // True on API level 19 or higher.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean isBetCreationEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean isLiveChatEnabled() {
        return hasLiveChatButtons();
    }

    // A smallest width of 600 dp or more counts as a tablet.
    public static boolean isTablet() {
        // Reads the system resources' configuration, so configuration overrides applied only to
        // the app's own resources are not seen here.
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** The app's own resources (its dimensions), for the app's list rows. */
    public static Resources getResources() {
        // Reads resources from the application object's static instance, unlike getAppResources,
        // which goes through SdkInfra's context.
        return com.evtario.SportpesaApplication.instance.getResources();
    }

    public static Resources resources() {
        return getResources();
    }

    public static FundsComponent getFundsComponent() {
        // Null until component is assigned elsewhere.
        return component;
    }

    public static String getScreenDensity(Context context) {
        return getDensityBucket(context);
    }

    public static int dp(Context context, float f) {
        return dpToPx(context, f);
    }

    public static int log(Context context, float f) {
        // Converts dp to pixels exactly like dpToPx, despite the name.
        return dpToPx(context, f);
    }

    public static List getTypedArrays(Context context, String str) {
        return obtainTypedArrays(context, str);
    }

    // Views and keyboard

    public static void post(Runnable runnable) {
        // A new main-looper Handler per call; the runnable always runs later, even when posted
        // from the main thread.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(runnable);
    }

    public static void hideKeyboard(View view) {
        hideSoftInput(view);
    }

    public static void hideKeyboard(Context context) {
        // Non-Activity contexts are ignored. Without a focused view the decor view supplies the
        // window token, so the keyboard can still be closed.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            View focused = activity.getCurrentFocus();
            hideSoftInput(focused != null ? focused : activity.getWindow().getDecorView());
        }
    }

    public static void hideSoftInput(Activity activity) {
        // An Activity is not a View, so this resolves to hideKeyboard(Context).
        hideKeyboard(activity);
    }

    public static void clearFocus(View view) {
        if (view != null) {
            // findFocus returns the view itself or the descendant holding focus, so only that one
            // view is cleared.
            View focused = view.findFocus();
            if (focused != null) {
                focused.clearFocus();
            }
        }
    }

    public static void clearFocus(Context context) {
        if (context instanceof Activity) {
            View focused = ((Activity) context).getCurrentFocus();
            if (focused != null) {
                focused.clearFocus();
            }
        }
    }

    // The second call of each pair below clears the focus, the first hides the keyboard.
    public static void P0(View view) {
        hideKeyboard(view);
    }

    public static void d(View view) {
        clearFocus(view);
    }

    public static void hideView(View view) {
        hideKeyboard(view);
    }

    public static void clearView(View view) {
        clearFocus(view);
    }

    public static void release(Context context) {
        hideKeyboard(context);
    }

    public static void unregister(Context context) {
        clearFocus(context);
    }

    public static void onSmsIntentHandled(Context context) {
        hideKeyboard(context);
    }

    public static void afterSmsIntentHandled(Context context) {
        clearFocus(context);
    }

    public static void adjustSoftInput(Context context) {
        clearFocus(context);
    }

    public static void showKeyboard(View view) {
        // Shows the keyboard only when the view actually takes focus; flag 1 is SHOW_IMPLICIT.
        if (view != null && view.requestFocus()) {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(view, 1);
            }
        }
    }

    public static void expand(View view) {
        expandView(view);
    }

    public static void collapse(View view) {
        collapseView(view);
    }

    public static void hide(View view) {
        // GONE also removes the view from layout, unlike INVISIBLE.
        view.setVisibility(View.GONE);
    }

    public static void makeVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    // Fades the view in from transparent over 300 ms.
    public static void animateAppear(View view) {
        // Alpha is reset first, so an already visible view restarts the fade from fully
        // transparent.
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(300L).start();
    }

    public static void styleSwipeRefresh(Context context, SwipeRefreshLayout swipeRefreshLayout) {
        setSwipeColors(context, swipeRefreshLayout);
    }

    public static void setupRefresh(Context context, SwipeRefreshLayout swipeRefreshLayout) {
        setSwipeColors(context, swipeRefreshLayout);
    }

    public static void setupRefreshLayout(Context context, SwipeRefreshLayout swipeRefreshLayout) {
        setSwipeColors(context, swipeRefreshLayout);
    }

    public static void showMessage(View view, String str) {
        showDismissSnackbar(view, str);
    }

    public static void loadImage(Context context, ImageView imageView, String str, String str2, String str3) {
        loadAssetImage(context, imageView, str, str2, str3);
    }

    public static void loadImage(ImageView imageView, String str, long j, ClickListener imageLoadCallback) {
        // Picked by the argument list: this overload takes the expiry time and forwards to
        // loadImageIfExpired.
        loadImageIfExpired(imageView, str, j, imageLoadCallback);
    }

    public static void loadAvatar(UserProfile userProfile, String str, String str2, ImageView imageView) {
        loadAvatarOrPlaceholder(userProfile, str, str2, imageView);
    }

    // Push settings kept in the "gcmlib_pref" file

    public static String getSavedAppKey(Context context) {
        return getServerAppKey(context);
    }

    public static boolean isBeaconsEnabled(Context context) {
        return isBeaconEnabled(context);
    }

    // Session batching follows the tag and impression batching: 1 when set, else 3.
    public static int getBatchingOption(Context context) {
        if (isContextValid(context)) {
            // Returns 3 both when the flag is absent or false and when the context is unusable.
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("SHARED_PROPERTY_SESSION_BATCHING", false) ? 1 : 3;
        }
        return 3;
    }

    // Inbox messages expire five hours after they are stored.
    public static void set5HoursInboxExpire(Context context) {
        if (isContextValid(context)) {
            // 5 × 60 × 60 × 1000 is 18,000,000 ms, stored as a duration rather than a timestamp;
            // the 5L keeps the arithmetic in long.
            context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putLong("SHARED_INBOX_EXPIRE_TIME", 5L * 60 * 60 * 1000).apply();
        }
    }

    public static void setRefreshNotifications(Context context) {
        if (isContextValid(context)) {
            // Only ever sets the flag to true.
            FlowCodes.putPrefBoolean(context, "gcmlib_pref", 0, "SHARED_REFRESH_NOTIFICATIONS", true);
        }
    }

    public static void setLowPowerMode(Context context, boolean z) {
        if (isContextValid(context)) {
            FlowCodes.putPrefBoolean(context, "gcmlib_pref", 0, "low_power_mode", z);
        }
    }

    public static void setNotificationActivity(String str, Context context) {
        if (isContextValid(context)) {
            StringUtils.putPrefString(context, "gcmlib_pref", 0, "SHARED_NOTIFICATION_ACTIVITY", str);
        }
    }

    // A foreground session needs sessions on: with sessions off, the foreground flag is cleared.
    public static void applySessionDefaults(Context context) {
        if (isContextValid(context)) {
            SharedPreferences preferences = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
            // An absent SHARED_START_SESSION_ENABLED counts as off and clears the foreground flag;
            // this never sets it to true.
            if (!preferences.getBoolean("SHARED_START_SESSION_ENABLED", false)) {
                FlowCodes.putPrefBoolean(context, "gcmlib_pref", 0, "SHARED_START_FOREGROUND_SESSION_ENABLED", false);
            }
        }
    }

    /** The quick deposit form's submit, as the deposit-attempt analytics event. */
    public static void logDepositAttempt(Context context) {
        // Builds a new AnalyticsTracker for each event.
        new app.analytics2.AnalyticsTracker(context).logEvent("Deposit_Attempt");
    }

    /** The quick deposit form's submit, as the deposit-purchase analytics event. */
    public static void logDepositPurchase(Context context) {
        new app.analytics2.AnalyticsTracker(context).logEvent("Deposit_Purchase");
    }
}
