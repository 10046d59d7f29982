/*
 * Plays several unrelated roles through one type keyed by the int variant: javax.inject Provider,
 * version resolver, cipher factory, collection factory and default edge drawer for corner shapes.
 * It also supplies fallbacks that return their input unchanged, return empty results or throw.
 * resolveVersion, get and construct switch on variant; the other methods ignore it.
 * TriangleCornerShape overrides drawEdge and is the only type that isCurved reports true for.
 */
package shape;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Rect;
import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.google.android.gms.location.ActivityRecognitionApi;

import java.util.concurrent.ConcurrentHashMap;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.inject.Provider;

import bounds.BoundsHolder;
import callbacks.ActivityCallbacks;
import esports.widget.ContextDataStore;
import eventstore.StoreConfig;
import factory.InstanceFactory;
import kotlin.jvm.internal.Intrinsics;
import moduleversion.VersionSource;
import moduleversion.VersionTarget;
import app.matches.ui.MarketColumnCounts;
import timing.ClockSource;

public class VariantProvider implements Provider, VersionTarget, ActivityRecognitionApi, ActivityCallbacks, InstanceFactory {
    /**
     * Set once at construction and read by resolveVersion, get and construct. The ContextDataStore
     * constructor narrows it to 2, 3, 9, 10, 11 or 1.
     */
    public int variant;

    public VariantProvider(int i) {
        this.variant = i;
    }

    public void setActive(boolean z) {
    }

    /**
     * The answer comes from a class check, not from variant, so only TriangleCornerShape instances
     * report true.
     */
    public boolean isCurved() {
        return this instanceof TriangleCornerShape;
    }

    /**
     * The default edge is a straight line to (f2, 0).
     */
    public void drawEdge(float f2, float f3, float f4, PathBuilder pathBuilder) {
        pathBuilder.lineTo(f2, 0.0f);
    }

    @Override
    public MarketColumnCounts resolveVersion(Context context, String str, VersionSource versionSource) {
        MarketColumnCounts marketColumnCounts;
        // In every branch a version of 0 counts as absent. selection is set to 1 when the remote
        // side is chosen, -1 when the local side is chosen, and 0 when neither is available.
        switch (variant) {
            // Queries the remote version first, passing true. A nonzero remote gives 1; otherwise
            // a nonzero local gives -1. If both are 0, selection keeps its initial value.
            case 17:
                marketColumnCounts = new MarketColumnCounts();
                int d2 = versionSource.getRemoteVersion(context, str, true);
                marketColumnCounts.remoteVersion = d2;
                if (d2 != 0) {
                    marketColumnCounts.selection = 1;
                } else {
                    int c2 = versionSource.getLocalVersion(context, str);
                    marketColumnCounts.localVersion = c2;
                    if (c2 != 0) {
                        marketColumnCounts.selection = -1;
                    }
                }
                break;
            // Queries only the remote version, passing false: 0 gives selection 0, anything else
            // gives 1. localVersion is left unset.
            case 18:
                marketColumnCounts = new MarketColumnCounts();
                int d3 = versionSource.getRemoteVersion(context, str, false);
                marketColumnCounts.remoteVersion = d3;
                if (d3 == 0) {
                    marketColumnCounts.selection = 0;
                } else {
                    marketColumnCounts.selection = 1;
                }
                break;
            // Queries the local version first; the remote query passes true only when local is 0.
            // Ties go to local: local 5 with remote 5 gives -1, local 3 with remote 7 gives 1, and
            // both 0 gives 0.
            case 19:
                marketColumnCounts = new MarketColumnCounts();
                int c3 = versionSource.getLocalVersion(context, str);
                marketColumnCounts.localVersion = c3;
                if (c3 != 0) {
                    marketColumnCounts.remoteVersion = versionSource.getRemoteVersion(context, str, false);
                } else {
                    marketColumnCounts.remoteVersion = versionSource.getRemoteVersion(context, str, true);
                }
                int local3 = marketColumnCounts.localVersion;
                int remote3 = marketColumnCounts.remoteVersion;
                if (local3 != 0 || remote3 != 0) {
                    if (local3 >= remote3) {
                        marketColumnCounts.selection = -1;
                    } else {
                        marketColumnCounts.selection = 1;
                    }
                } else {
                    marketColumnCounts.selection = 0;
                }
                break;
            // Same steps as variant 19, but ties go to remote: local 5 with remote 5 gives 1,
            // local 7 with remote 3 gives -1.
            default:
                marketColumnCounts = new MarketColumnCounts();
                int c4 = versionSource.getLocalVersion(context, str);
                marketColumnCounts.localVersion = c4;
                if (c4 != 0) {
                    marketColumnCounts.remoteVersion = versionSource.getRemoteVersion(context, str, false);
                } else {
                    marketColumnCounts.remoteVersion = versionSource.getRemoteVersion(context, str, true);
                }
                int local4 = marketColumnCounts.localVersion;
                int remote4 = marketColumnCounts.remoteVersion;
                if (local4 != 0 || remote4 != 0) {
                    if (remote4 >= local4) {
                        marketColumnCounts.selection = 1;
                    } else {
                        marketColumnCounts.selection = -1;
                    }
                } else {
                    marketColumnCounts.selection = 0;
                }
                break;
        }
        return marketColumnCounts;
    }

    @Override
    public Object createCipher(String str, java.security.Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // A null provider falls back to Cipher.getInstance(String), which looks the algorithm up
        // among the installed providers.
        return provider == null ? Cipher.getInstance(str) : Cipher.getInstance(str, provider);
    }

    public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // The flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures array; an
        // unknown package throws NameNotFoundException.
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        return keyListener;
    }

    public List queryActivities(PackageManager packageManager, Intent intent) {
        // This base version never queries the PackageManager and returns an immutable empty list.
        return Collections.emptyList();
    }

    public ProviderInfo getProviderInfo(ResolveInfo resolveInfo) {
        // Throws in this base class, so no ProviderInfo is ever produced here.
        throw new IllegalStateException("Unable to get provider info prior to API 19");
    }

    /**
     * obj must be a BoundsHolder, or this throws ClassCastException.
     */
    public void getBoundsInto(Object obj, Rect rect) {
        ((BoundsHolder) obj).getBounds(rect);
    }

    public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        return inputConnection;
    }

    @Override
    public Object get() {
        // Variant 12 returns a fixed string, 13 returns StoreConfig.DEFAULT, and every other
        // variant returns a new ClockSource(0) on each call.
        switch (variant) {
            case 12:
                return "com.google.android.datatransport.events";
            case 13:
                StoreConfig storeConfig = StoreConfig.DEFAULT;
                // Fails fast if StoreConfig.DEFAULT is null, keeping the non-null contract of the
                // provider.
                Objects.requireNonNull(storeConfig, "Cannot return null from a non-@Nullable @Provides method");
                return storeConfig;
            default:
                return new ClockSource(0);
        }
    }

    @Override
    public Object construct() {
        // Each call returns a new empty container: 0 gives ConcurrentHashMap, 1 LinkedHashMap, 2
        // TreeSet, 3 ArrayDeque, and any other value ConcurrentSkipListMap.
        switch (variant) {
            case 0:
                return new ConcurrentHashMap();
            case 1:
                return new LinkedHashMap();
            case 2:
                return new TreeSet();
            case 3:
                return new ArrayDeque();
            default:
                return new ConcurrentSkipListMap();
        }
    }

    public Intent createPermissionIntent(String[] strArr) {
        // Builds the request-permissions intent with the array as its permissions extra; a null
        // array throws NullPointerException from the Kotlin null check.
        Intrinsics.checkNotNullParameter(strArr, "input");
        Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", strArr);
        Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
        return putExtra;
    }

    public VariantProvider(ContextDataStore contextDataStore, int i) {
        // Keeps i only when it is 2, 3, 9, 10 or 11; any other value, for example 5, becomes
        // variant 1.
        this((i == 2 || i == 3 || i == 9 || i == 10 || i == 11) ? i : 1);
    }
}
