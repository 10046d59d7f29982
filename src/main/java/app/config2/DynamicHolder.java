/*
 * Holds two untyped slots, primary and secondary, whose contents are fixed by the constructor used
 * and tagged by kind. Each method casts the slots to the types its role expects, so a method may
 * only be called on a holder built for that role. Roles include a cross-process file lock, a
 * Gservices reader with a content observer, emoji support for an EditText, a socket-state
 * broadcaster, key-record creation from a key manager, and task callbacks for reports, fetches and
 * locations. The callbacks handleFetchResult, onApplyWindowInsets and onComplete branch on kind.
 * getInstance and releaseInstance both guard the static instance with the class monitor.
 */
package app.config2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.database.ContentObserver;
import android.graphics.Rect;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.gson.JsonIOException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import viewstate.ViewCommand;
import common.StrategyCache;
import app.text.StringUtils;
import continuations.Continuations;
import crashreports.CrashController;
import crashreports.SessionReport;
import defaults.Defaults;
import app.libraries.DependencyProvider;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;
import encoding.ReportEncoder;
import entries.Entry;
import fetch.RemoteConfig;
import fetch.Storage;
import files.FileStore;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import keydata.KeyRecord;
import keydata.MaterialType;
import keymgmt.InternalKeyManager;
import app.callbacks.Logger2;
import measurement.CallbackHolder;
import measurement.FeatureFlags;
import measurement.MeasurementContext;
import measurement.MeasurementService;
import measurement.PendingTask;
import messaging.RpcClient;
import objects.ResultHandler;
import com.google.android.material.internal.ViewUtils.RelativePadding;
import app.error.AppException;
import pending.PendingRequests;
import androidx.core.content.ContextCompat;
import proto.AccessMarker;
import proto.ByteData;
import proto.CodedOutput;
import proto.Message;
import proto.MessageBuilder;
import app.appointment.Styleable;
import results.ResultCallback;
import settings.AppSettings;
import app.socket.SocketState;
import listeners.SocketStateListener;
import store.StateSnapshot;
import moxy.viewstate.strategy.StateStrategy;
import taskutil.TaskResults;
import tasks.CompleteListener;
import tasks.FailureListener;
import tasks.SuccessListener;
import tasks.TaskHandle;
import tasks.TaskCompletion;
import styling.ResourceUtils;

public final class DynamicHolder
    implements OnApplyWindowInsetsListener,
    SuccessListener, FailureListener, CompleteListener,
    ResultCallback,
    ResultHandler {
    /**
     * Second role-specific slot, for example the FileLock, the EmojiEditTextHelper, the current
     * SocketState, the strategy map or the CountDownLatch, depending on the constructor.
     */
    public Object secondary;
  /**
   * First role-specific slot, for example the FileChannel, Context, EditText, listener list, key
   * manager or marker-file name.
   */
  public Object primary;
    /**
     * Process-wide holder made lazily by getInstance and cleared by releaseInstance; both lock
     * DynamicHolder.class, so creation and release never interleave.
     */
    public static DynamicHolder instance;
    /**
     * Set once in each constructor. The switches branch on 8 and 18 in handleFetchResult, 5 in
     * onApplyWindowInsets and 9 in onComplete; any other value takes the default branch of each
     * switch.
     */
    public final int kind;
    /**
     * Builds an empty EnumSet from the generic type held in primary. For EnumSet<Color>, the
     * single type argument Color is a Class, so EnumSet.noneOf(Color) is returned; a raw EnumSet
     * fails the first check with JsonIOException.
     */
    @Override
    public final Object newEnumSet() {
        Object type = this.primary;
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException(StringUtils.startBuilder("Invalid EnumSet type: ").append(((Type) this.primary).toString()).toString());
        }
        // EnumSet has exactly one type parameter, so index 0 is the element type.
        Type typeArgument = ((ParameterizedType) type).getActualTypeArguments()[0];

        // A wildcard or type-variable argument is a Type but not a Class, so it cannot name the
        // enum and is rejected.
        if (!(typeArgument instanceof Class)) {
            throw new JsonIOException(StringUtils.startBuilder("Invalid EnumSet type: ").append(((Type) this.primary).toString()).toString());
        }
        return EnumSet.noneOf((Class) typeArgument);
    }
    /**
     * Unregisters the observer only when the shared holder has both a context and an observer,
     * which is the case for the Context constructor; the kind-0 holder has both slots null. The
     * field is cleared in every case, so the next getInstance builds a fresh holder.
     */
    public static synchronized void releaseInstance() {
        DynamicHolder current = instance;
        if (current != null) {
            Object context = current.primary;
            if (context != null && current.secondary != null) {
                ((Context) context).getContentResolver().unregisterContentObserver((ContentObserver) instance.secondary);
            }
        }
        instance = null;
    }
    /**
     * Opens or creates generatefid.lock in the app's files directory and blocks in channel.lock()
     * until this process holds the exclusive file lock. The holder stores the channel in primary
     * and the lock in secondary, matching the casts in releaseFileLock. On any failure it returns
     * null, so callers must handle null.
     */
    public static DynamicHolder tryAcquireLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            lock = channel.lock();
            return new DynamicHolder(channel, lock, 22);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // Whatever was acquired before the failure is released and closed here, so a failed
            // attempt does not keep the file locked or the channel open.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }
    /**
     * Returns null without reading when no context is held, which is the state of the holder
     * getInstance builds when READ_GSERVICES is not granted. Otherwise the lookup is wrapped in an
     * Entry callback and run through ResourceUtils.callSafely.
     */
    public final String readGservicesString(String str) {
        Context context = (Context) this.primary;
        if (context == null) {
            return null;
        }
        try {
            return (String) ResourceUtils.callSafely(new Entry(this, str, 12));
        } catch (IllegalStateException | SecurityException e) {
            // String.valueOf turns a null key into the text "null", so building the log message
            // cannot itself throw.
            String valueOf = String.valueOf(str);
            Log.e("GservicesLoader", valueOf.length() != 0 ? "Unable to read GServices for: ".concat(valueOf) : new String(
                "Unable to read GServices for: "), e);
            return null;
        }
    }

    /**
     * Looks up the command's strategy and lets it act on the command list in primary before the
     * command is applied. Needs the kind-6 holder, with a list in primary and a map in secondary.
     */
    public final void addStateListener(ViewCommand strategyType) {
        StateStrategy stateStrategy = getStateStrategy(strategyType);
        List list = (List) this.primary;
        stateStrategy.beforeApply(list == null ? null : list, strategyType);
    }

    /**
     * Same as addStateListener, but calls afterApply on the command list.
     */
    public final void removeStateListener(ViewCommand strategyType) {
        StateStrategy stateStrategy = getStateStrategy(strategyType);
        List list = (List) this.primary;
        stateStrategy.afterApply(list == null ? null : list, strategyType);
    }
    /**
     * True only when this call created the file. An existing file or an IOException gives false,
     * and the IOException is logged with the marker name.
     */
    public final boolean createMarkerFile() {
        boolean createNewFile;
        try {
            createNewFile = getMarkerFile().createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics",
                StringUtils.startBuilder("Error creating marker: ").append((String) this.primary).toString(), e);
            createNewFile = false;
        }
        return createNewFile;
    }
    /**
     * NumberKeyListener instances are returned as they are. Every other listener is wrapped by the
     * EmojiEditTextHelper in secondary.
     */
    public final KeyListener wrapKeyListener(KeyListener keyListener) {

        if (keyListener instanceof NumberKeyListener) {
            return keyListener;

        }
        return ((EmojiEditTextHelper) this.secondary).getKeyListener(keyListener);
    }
    /**
     * The first call decides the holder. With READ_GSERVICES granted it registers a content
     * observer; without it, the holder is kind 0 with empty slots. Later calls return that same
     * holder until releaseInstance, even if the permission changes.
     */
    public static DynamicHolder getInstance(Context context) {
        try {
            synchronized (DynamicHolder.class) {
                if (instance == null) {
                    instance = ContextCompat.checkSelfPermission(context, "com.google.android.providers.gsf.permission.READ_GSERVICES") == PackageManager.PERMISSION_GRANTED ? new DynamicHolder(context) : new DynamicHolder(0);
                }
                return instance;
            }
        } catch (Throwable thrown) {
            // DynamicHolder(int) declares checked exceptions, so everything is caught and rethrown
            // unchanged through sneakyThrow instead of being declared here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads under the same monitor that setSocketState writes under, so the state returned is
     * never a stale value from an unsynchronized read.
     */
    public final SocketState getSocketState() {
        Logger2.instance.debug("SocketStateManager", "getState");
        SocketState ssVar;
        synchronized (this) {
            ssVar = (SocketState) this.secondary;
        }
        return ssVar;
    }

    /**
     * Checks the shared StrategyCache by strategy class first. On a miss it instantiates the class
     * through its no-argument constructor and records the instance in this holder's map. Either
     * reflection failure becomes an IllegalArgumentException naming the command.
     */
    public final StateStrategy getStateStrategy(ViewCommand strategyType) {
        StateStrategy modelClass = (StateStrategy) StrategyCache.strategies.get(strategyType.strategyClass);

        if (modelClass == null) {
            try {
                modelClass = (StateStrategy) strategyType.strategyClass.newInstance();
            } catch (InstantiationException e) {
                throw new IllegalArgumentException(StringUtils.startBuilder("Unable to create state strategy: ").append(strategyType.toString()).toString());
            } catch (IllegalAccessException e2) {
                throw new IllegalArgumentException(StringUtils.startBuilder("Unable to create state strategy: ").append(strategyType.toString()).toString());
            }

            ((Map) this.secondary).put(strategyType.strategyClass, modelClass);
        }
        return modelClass;
    }

    /**
     * Emoji support stays enabled unless the AppCompatTextView style explicitly sets
     * emojiCompatEnabled. The TypedArray is recycled in finally, so it is returned even if reading
     * throws.
     */
    public final void initEmojiEnabled(AttributeSet attributeSet, int i) {
        TypedArray obtainStyledAttributes = ((EditText) this.primary).getContext().obtainStyledAttributes(attributeSet, Styleable.AppCompatTextView, i, 0);
        boolean z = true;
        try {
            int i2 = Styleable.AppCompatTextView_emojiCompatEnabled;
            if (obtainStyledAttributes.hasValue(i2)) {
                z = obtainStyledAttributes.getBoolean(i2, true);
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
        setEmojiEnabled(z);
    }
    /**
     * Hands the serialized format and the key manager's factory to NetworkAndKeyHelper.p and
     * returns the parsed message. A protobuf parse failure becomes GeneralSecurityException naming
     * the factory's key class.
     */
    public final Message cast(ByteData serializedKeyFormat) throws GeneralSecurityException {
        try {

            return new com.google.android.material.bottomappbar.NetworkAndKeyHelper(((InternalKeyManager) this.primary).keyFactory(), 6).p(serializedKeyFormat);
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException(StringUtils.startBuilder("Failures parsing proto of type ").append(((Class) ((InternalKeyManager) this.primary).keyFactory().keyClass).getName()).toString(), e);
        }
    }

    /**
     * Builds a KeyRecord in three steps: it parses the format into a new key, sets the type URL,
     * serializes the key into the value, then sets the material type. copyOnWrite precedes every
     * write to builder.instance; keep that pairing when adding a field.
     */
    public final KeyRecord create(ByteData serializedKeyFormat) throws GeneralSecurityException {
        Message key;
        MessageBuilder builder;
        try {
            key = new com.google.android.material.bottomappbar.NetworkAndKeyHelper(((InternalKeyManager) this.primary).keyFactory(), 6).p(serializedKeyFormat);
            builder = KeyRecord.newBuilder();
            String other = ((InternalKeyManager) this.primary).getKeyType();
            builder.copyOnWrite();
            KeyRecord.setTypeUrl((KeyRecord) builder.instance, other);
            Objects.requireNonNull(key);
        } catch (InvalidProtocolBufferException e) {
            // Only the parse and type-URL step is covered here; serialization failures are handled
            // separately below.
            throw new GeneralSecurityException("Unexpected proto", e);
        }

        // Serializes the key into its byte form.
        ByteData keyBytes;
        try {
            int size = key.serializedSize();
            // The output buffer is sized to exactly serializedSize bytes, and writeTo fills it
            // through the CodedOutput held in entry.first.
            Entry entry = new Entry(size, (AccessMarker) null);
            key.writeTo((CodedOutput) entry.first);
            keyBytes = entry.build();
        } catch (IOException e4) {
            String name = "ByteString";
            // An IOException while writing into a buffer of the known size is turned into an
            // unchecked exception carrying the key's failure description.
            throw new RuntimeException(key.describeFailure(name), e4);
        }

        builder.copyOnWrite();
        KeyRecord.setValue((KeyRecord) builder.instance, keyBytes);
        MaterialType materialType = ((InternalKeyManager) this.primary).getKeyMaterialType();
        builder.copyOnWrite();
        KeyRecord.setKeyMaterialType((KeyRecord) builder.instance, materialType);
        return (KeyRecord) builder.build();
    }
    /**
     * A null connection from the view is passed back as null; only a real connection is wrapped by
     * the emoji helper.
     */
    public final InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {

        EmojiEditTextHelper helper = (EmojiEditTextHelper) this.secondary;

        if (inputConnection == null) {
            return null;
        }

        return helper.onCreateInputConnection(inputConnection, editorInfo);
    }

    /**
     * For holders from tryAcquireLock. The lock is released before the channel is closed. Errors
     * are logged rather than thrown, so callers can release unconditionally.
     */
    public final void releaseFileLock() {
        try {

            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();

        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }
    /**
     * Void passes the constructor's check but is rejected here, so a Void holder can never produce
     * a primitive. The key is validated before getPrimitive is asked for the primitive class in
     * secondary.
     */
    public final Object createPrimitiveFor(Message nextPrimitive) throws GeneralSecurityException {
        if (Void.class.equals((Class) this.secondary)) {
            throw new GeneralSecurityException("Cannot create a primitive for Void");
        }

        ((InternalKeyManager) this.primary).validateKey(nextPrimitive);

        return ((InternalKeyManager) this.primary).getPrimitive(nextPrimitive, (Class) this.secondary);
    }
    /**
     * verifyThread runs first, so this must be called on the thread the measurement service
     * expects. A stored pending task is removed from the service handler, and when the timer flag
     * is on, the pending flag is cleared.
     */
    public final void cancelPendingTasks() {
        ((MeasurementService) this.secondary).verifyThread();
        PendingTask pendingTask = (PendingTask) this.primary;
        if (pendingTask != null) {
            ((MeasurementService) this.secondary).handler.removeCallbacks(pendingTask);
        }

        if (((MeasurementContext) ((MeasurementService) this.secondary).owner).config.isEnabled(null, FeatureFlags.timerFlag)) {
            ((MeasurementContext) ((MeasurementService) this.secondary).owner).state().pendingFlag.set(false);
        }
    }
    /**
     * The int picks the role. 6 gives a command list plus strategy map; 7 gives primary FALSE; 15
     * gives a loaded AndroidKeyStore; 28 gives an empty listener list with state INIT. 26 and
     * every other value leave both slots null.
     */
    public DynamicHolder(int i) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {

        this.kind = i;

        if (i == 6) {
            this.primary = new ArrayList();

            this.secondary = new HashMap();
        } else if (i == 7) {
            this.primary = Boolean.FALSE;
        } else if (i != 15) {
            if (i != 26) {
                if (i != 28) {
                    this.primary = null;
                    this.secondary = null;
                    return;
                }
                this.primary = new ArrayList();

                this.secondary = SocketState.INIT;
                return;
            }
        } else {
            this.primary = null;
            this.secondary = null;
            // Build.VERSION_CODES.M is API level 23; on older releases this constructor throws
            // IllegalStateException.
            if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
                throw new IllegalStateException("need Android Keystore on Android M or newer");
            }

            try {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                this.secondary = keyStore;

                // A KeyStore must be loaded before use; for the Android keystore the load
                // parameter is null.
                keyStore.load(null);

            } catch (GeneralSecurityException | IOException e) {
                // Keystore failures are rethrown unchecked, yet the constructor still declares
                // checked exceptions, which is why getInstance catches Throwable.
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public final void handleResult(Exception exc) {

        TaskCompletion taskSource = (TaskCompletion) primary;
        SessionReport report = (SessionReport) secondary;
        ReportEncoder encoder = Defaults.encoder;
        if (exc != null) {
            taskSource.trySetException(exc);
        } else {

            taskSource.trySetResult(report);
        }
    }

    @Override
    public final TaskHandle onSuccessTask(Object settings) {
        TaskHandle task;
        if ((AppSettings) settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports during app startup.", null);
            task = TaskResults.forResult(null);
        } else {
            CrashController.prepare((CrashController) ((Entry) ((CallbackHolder) this.secondary).owner).second);
            ((CrashController) ((Entry) ((CallbackHolder) this.secondary).owner).second).reportingCoordinator.sendReports((Executor) this.primary);
            ((CrashController) ((Entry) ((CallbackHolder) this.secondary).owner).second).unsentReportsHandled.trySetResult(null);
            task = TaskResults.forResult(null);
        }
        return task;
    }

    @Override
    public final Object handleFetchResult(TaskHandle m4Var) {
        try {
            switch (kind) {
                case 8:

                    RpcClient aVar = (RpcClient) primary;

                    Bundle bundle = (Bundle) this.secondary;

                    Objects.requireNonNull(aVar);
                    if (m4Var.isSuccessful()) {

                        Bundle bundle2 = (Bundle) m4Var.getResult();
                        boolean z = true;
                        if (bundle2 == null || !bundle2.containsKey("google.messenger")) {
                            z = false;
                        }
                        if (z) {

                            // Runnable::run runs the continuation directly on the thread that
                            // completes the send task.
                            m4Var = aVar.send(bundle).continueWithTask(Runnable::run, Continuations.defaultContinuation);
                        }
                    }

                    return m4Var;
                case 18:
                    return ((Callable) this.primary).call();
                default:

                    RemoteConfig remoteConfig = (RemoteConfig) this.primary;
                    Date date = (Date) this.secondary;

                    int[] iArr = RemoteConfig.backoffDurations;
                    Objects.requireNonNull(remoteConfig);
                    // Stored statuses are -1 on success, with the fetch time taken from the Date
                    // in secondary; 2 when the failure is throttling; and 1 for any other failure.
                    // A failed task without an exception leaves the stored status unchanged. Each
                    // write holds the storage lock.
                    if (m4Var.isSuccessful()) {
                        Storage storage = remoteConfig.metadata;
                        synchronized (storage.lock) {

                            storage.prefs.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                        }

                    } else {
                        Exception k = m4Var.getException();
                        if (k != null) {

                            if (k instanceof FirebaseRemoteConfigFetchThrottledException) {

                                Storage storage2 = remoteConfig.metadata;
                                synchronized (storage2.lock) {
                                    storage2.prefs.edit().putInt("last_fetch_status", 2).apply();
                                }
                            } else {

                                Storage storage3 = remoteConfig.metadata;
                                synchronized (storage3.lock) {

                                    storage3.prefs.edit().putInt("last_fetch_status", 1).apply();
                                }
                            }
                        }

                    }
                    return m4Var;
            }
        } catch (Throwable thrown) {
            // Catches everything so checked exceptions from the Callable in kind 18 pass through
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (kind) {
            case 5: {
                WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
                if (!applied.isConsumed()) {
                    // The Rect is reused across calls, so all four sides are overwritten from the
                    // pager's insets before the children lower them.
                    Rect rect = (Rect) this.primary;
                    rect.left = applied.getSystemWindowInsetLeft();
                    rect.top = applied.getSystemWindowInsetTop();
                    rect.right = applied.getSystemWindowInsetRight();
                    rect.bottom = applied.getSystemWindowInsetBottom();
                    int childCount = ((ViewPager) this.secondary).getChildCount();
                    for (int index = 0; index < childCount; index++) {
                        WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(((ViewPager) this.secondary).getChildAt(index), applied);
                        rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
                        rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
                        rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
                        rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
                    }
                    int left = rect.left;
                    int top = rect.top;
                    int right = rect.right;
                    int bottom = rect.bottom;
                    WindowInsetsCompat.Builder insetsBuilder = new WindowInsetsCompat.Builder(applied);
                    insetsBuilder.setSystemWindowInsets(Insets.of(left, top, right, bottom));
                    applied = insetsBuilder.build();
                }
                return applied;
            }
            default:
                return ((com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener) this.primary).onApplyWindowInsets(view, insets, new RelativePadding((RelativePadding) this.secondary));
        }
    }

    /**
     * Registers a MessageQueue2 as an observer on GservicesUris.CONTENT_URI, including descendant
     * URIs. releaseInstance unregisters it, so this holder should only live as the shared
     * instance.
     */
    public DynamicHolder(Context context) {

        this.kind = 0;

        this.primary = context;

        this.secondary = new MessageQueue2();

        context.getContentResolver().
            registerContentObserver(GservicesUris.CONTENT_URI, true, (ContentObserver) this.secondary);
    }
    /**
     * Only secondary is set here; primary stays null.
     */
    public DynamicHolder(Object obj, int i) {
        this.kind = i;

        this.secondary = obj;
    }

    public DynamicHolder(Object obj, Object obj2, int i) {

        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }
    /**
     * Unlike the three-argument constructor, the first object goes to secondary and the second to
     * primary. The DependencyProvider is not stored.
     */
    public DynamicHolder(Object obj, Object obj2, int i,  DependencyProvider dependencyProvider) {

        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
    }
    /**
     * Kind 7 from a snapshot; primary briefly holds FALSE before the snapshot's first value
     * replaces it. A null snapshot throws NullPointerException.
     */
    public DynamicHolder(StateSnapshot t2Var) {
        this.kind = 7;
        this.primary = Boolean.FALSE;

        Objects.requireNonNull(t2Var);
        this.primary = t2Var.first;
        this.secondary = t2Var.second;
    }
    /**
     * Accepts only a primitive class the manager has a factory for, or Void; anything else throws
     * IllegalArgumentException with both names.
     */
    public DynamicHolder(InternalKeyManager keyManager, Class primitiveClass) {
        this.kind = 14;
        if (!((Map) keyManager.primitiveFactories).keySet().contains(primitiveClass) && !Void.class.equals(primitiveClass)) {
            throw new IllegalArgumentException(String.format("Given internalKeyMananger %s does not support primitive class %s",
                keyManager.toString(), primitiveClass.getName()));
        }
        this.primary = keyManager;
        this.secondary = primitiveClass;
    }
    /**
     * Kind 27 reads the required mobileNum and mail strings; getString throws JSONException if
     * either is missing. Other kinds require a non-empty subscriptionId. optString returns an
     * empty string when the key is absent, so a missing id also fails. An absent changes array is
     * treated as empty.
     */
    public DynamicHolder(JSONObject json, int i) throws JSONException {
        this.kind = i;
        if (i != 27) {
            String subscriptionId = json.optString("subscriptionId");
            this.primary = subscriptionId;
            if (TextUtils.isEmpty(subscriptionId)) {
                throw new JSONException("no subscription id");
            }
            JSONArray changes = json.optJSONArray("changes");
            if (changes == null) {
                changes = new JSONArray();
            }
            this.secondary = new Entry[changes.length()];
            for (int index = 0; index < ((Entry[]) this.secondary).length; index++) {
                try {
                    ((Entry[]) this.secondary)[index] = new Entry(changes.getJSONObject(index), 28);
                } catch (AppException e) {
                    Logger2.instance.error("cqm.ExConversationChangeNotification", 175, "Failed to parse JSON", e);
                }
            }
            return;
        }
        this.primary = json.getString("mobileNum");
        this.secondary = json.getString("mail");
    }
    /**
     * Kind 16: the file name goes to secondary, and an editor for the private "encrypted_file"
     * preferences, taken from the application context, goes to primary. Nothing is written until
     * the editor is applied or committed.
     */
    public DynamicHolder(Context context, String fileName) {
        this.kind = 16;
        this.secondary = fileName;
        this.primary = context.getApplicationContext().getSharedPreferences("encrypted_file", Context.MODE_PRIVATE).edit();
    }
    public final boolean preventsCornerOverlap() {
        return ((CardView) this.secondary).getPreventCornerOverlap();
    }

    /**
     * Kind 1: the EditText and the EmojiEditTextHelper created for it.
     */
    public DynamicHolder(EditText editText) {
        this.kind = 1;
        this.primary = editText;
        this.secondary = new EmojiEditTextHelper(editText);
    }
    public final void setCardPadding(int i, int i2, int i3, int i4) {
        Object obj = this.secondary;
        CardView cardView = (CardView) obj;

        // The card keeps its shadow bounds and its padding setter to itself (the real CardView
        // applies them through its own delegate); re-applying its content padding makes it set
        // its padding to its shadow padding plus the content padding again.
        cardView.setContentPadding(cardView.getContentPaddingLeft(), cardView.getContentPaddingTop(),
                cardView.getContentPaddingRight(), cardView.getContentPaddingBottom());
    }
    /**
     * Setting the current state again does nothing, not even a callback. Listeners are called on a
     * copy of the list, so one may add or remove listeners during its callback. Every call happens
     * while this monitor is held.
     */
    public final void setSocketState(SocketState ssVar) {
        synchronized (this) {
            Object obj = this.secondary;
            if (obj == ssVar) {

                Logger2.instance.debug("SocketStateManager", "Request state and current state are equal");

                return;
            }
            Logger2.instance.debug("SocketStateManager", "new socket state " + ssVar.name());

            this.secondary = ssVar;
            Iterator it = new ArrayList((List) this.primary).iterator();
            while (it.hasNext()) {

                SocketStateListener listener = (SocketStateListener) it.next();
                Logger2.instance.debug("SocketStateManager", "Calling listener " + listener.toString() + " new socket state " + ssVar.name());
                listener.onStateChanged((SocketState) this.secondary);
            }
        }
    }
    public final void setEmojiEnabled(boolean z) {
        EmojiEditTextHelper cVar = (EmojiEditTextHelper) this.secondary;
        cVar.setEnabled(z);
    }
    /**
     * The directory comes from the FileStore in secondary and the name from primary;
     * createMarkerFile uses this path.
     */
    public final File getMarkerFile() {
        return new File(((FileStore) this.secondary).getDirectory(), (String) this.primary);
    }
    @Override
    public final void onComplete(TaskHandle m4Var) {
        switch (this.kind) {
            case 9:
                ((PendingRequests) this.secondary).requests.remove((TaskCompletion) this.primary);
                return;
            default:
                AtomicReference reference = (AtomicReference) this.primary;
                CountDownLatch latch = (CountDownLatch) this.secondary;
                if (m4Var.isSuccessful()) {
                    reference.set((Location) m4Var.getResult());
                }
                latch.countDown();
                return;
        }
    }

    /**
     * Kind 3 with parallel arrays sized by the first list. The second list must be at least as
     * long, and neither may hold null, or unboxing throws.
     */
    public DynamicHolder(List list, List list2) {
        this.kind = 3;
        int size = list.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.primary)[i] = ((Integer) list.get(i)).intValue();
            ((float[]) this.secondary)[i] = ((Float) list2.get(i)).floatValue();
        }
    }

    /**
     * Kind 5: the Rect is scratch space that onApplyWindowInsets fills on each call.
     */
    public DynamicHolder(ViewPager viewPager) {
        this.kind = 5;

        this.secondary = viewPager;
        this.primary = new Rect();
    }

    /**
     * Kind 3 with two values placed at positions 0 and 1.
     */
    public DynamicHolder(int i, int i2) {
        this.kind = 3;
        this.primary = new int[]{i, i2};

        this.secondary = new float[]{0.0f, 1.0f};
    }

    /**
     * Kind 3 with three values placed at positions 0, 0.5 and 1.
     */
    public DynamicHolder(int i, int i2, int i3) {
        this.kind = 3;
        this.primary = new int[]{i, i2, i3};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    // Rethrows any throwable without requiring a checked-exception declaration.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
