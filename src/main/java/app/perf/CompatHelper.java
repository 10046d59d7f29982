/*
 * Gathers several small services behind one class whose int type field, set at construction, picks
 * the branch taken by get and select. The remaining methods act the same for every type: a
 * main-thread check, version lookups passed to VersionUtils, KeyAgreement creation, a fixed-size
 * executor factory, and an emoji-aware delete around the cursor. select reads two numbers from a
 * VersionSource and records in threeColumnCount which one is larger, using a rule that differs by
 * type. The static instance holds a shared helper that PerfLogger fills lazily under a lock on
 * this class.
 */
package app.perf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.method.TransformationMethod;
import android.util.SparseIntArray;
import android.view.inputmethod.InputConnection;

import androidx.emoji2.text.EmojiSpan;

import views.ViewFinder;

import com.google.android.gms.location.SettingsApi;

import api.call.MainThreadExecutor;

import app.matches.ui.MarketColumnCounts;

import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.crypto.KeyAgreement;
import javax.inject.Provider;

import versions.VersionUtils;

import app.live2.MarketUtils;

import lifecycle.ActivityCallbacks;

import values.DefaultValue;

import versions.VersionSource;
import versions.VersionTarget;

public class CompatHelper implements Provider, VersionSource, VersionTarget, SettingsApi, ActivityCallbacks {
    /**
     * Shared helper, created with type 0 by PerfLogger under a lock on CompatHelper.class; nothing
     * in this class assigns it.
     */
    public static CompatHelper instance;
    /**
     * Type code read by get and select; a code with no case in a switch falls to that switch's
     * default branch.
     */
    public int type;

    public CompatHelper() {
        this(2);
    }

    public CompatHelper(int i) {
        this.type = i;
    }

    /**
     * The object argument is not stored; only the type code is kept.
     */
    public CompatHelper(Object o, int i) {
        this.type = i;
    }

    /**
     * Only the type code is set and the argument is ignored, as in the ViewFinder constructor
     * below.
     */
    public CompatHelper(MarketUtils marketUtils) {
        this(23);
    }

    public CompatHelper(ViewFinder viewFinder) {
        this(26);
    }

    /**
     * A thread without a Looper gets null from myLooper, so it reports false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public final int getVersion(Context context, String str) {
        return VersionUtils.getVersion(context, str);
    }

    @Override
    public final int lookupVersion(Context context, String str, boolean z) {
        return VersionUtils.lookupVersion(context, str, z);
    }

    @Override
    public final Object createInstance(final String str, final java.security.Provider provider) throws NoSuchAlgorithmException {
        // A null provider lets KeyAgreement pick an installed provider itself; either path throws
        // NoSuchAlgorithmException for an unknown algorithm.
        if (provider == null) {
            return KeyAgreement.getInstance(str);
        }
        return KeyAgreement.getInstance(str, provider);
    }

    public final ExecutorService newBoundedExecutor(final int n, final ThreadFactory threadFactory) {
        // Core and maximum size are both n and the queue is unbounded, so at most n threads run
        // and extra tasks wait; n below 1 makes the constructor throw IllegalArgumentException.
        final ThreadPoolExecutor executor = new ThreadPoolExecutor(n, n, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), threadFactory);
        // Even core threads end after 60 idle seconds, so an unused pool holds no threads.
        executor.allowCoreThreadTimeOut(true);
        // Callers cannot cast the wrapper back to resize or reconfigure the pool.
        return Executors.unconfigurableExecutorService(executor);
    }

    public InputFilter[] applyInputFilters(InputFilter[] inputFilters) {
        return inputFilters;
    }

    public boolean containsEmoji(CharSequence charSequence) {
        return false;
    }

    /**
     * Deletes mBeforeLength units before and mAfterLength units after a bare cursor, but only when
     * that range touches an EmojiSpan, widening it to cover each such span whole. Units are chars,
     * or code points when inCodePoints is set. Returns false and changes nothing for null
     * arguments, negative lengths, a missing cursor, a selection, an unpaired surrogate on the
     * path, or a range with no emoji span.
     */
    public final boolean deleteSurroundingText(final InputConnection connection, Editable mEditable, int mBeforeLength, int mAfterLength, final boolean inCodePoints) {
        if (mEditable == null || connection == null) {
            return false;
        }
        if (mBeforeLength < 0) {
            return false;
        }
        if (mAfterLength < 0) {
            return false;
        }
        final int selectionStart = Selection.getSelectionStart(mEditable);
        final int selectionEnd = Selection.getSelectionEnd(mEditable);
        // Only a plain cursor without a selection is handled.
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        int start;
        int end;
        if (inCodePoints) {
            // Walk back over the requested number of code points.
            start = selectionStart;
            // Going back, a low surrogate must be preceded by its high surrogate to count as one
            // code point. Example: "a" then a surrogate pair, cursor 3, mBeforeLength 1: index 2
            // is low and sets waitingForHighSurrogate, index 1 is high so remaining reaches 0 and
            // start ends at 1.
            int remaining = Math.max(mBeforeLength, 0);
            final int length = mEditable.length();
            backward:
            {
                if (start >= 0 && length >= start && remaining >= 0) {
                    boolean waitingForHighSurrogate = false;
                    while (true) {
                        if (remaining == 0) {
                            break backward;
                        }
                        start--;
                        if (start < 0) {
                            // Running off the front with count left clamps to 0, unless a low
                            // surrogate still waits for its pair.
                            if (waitingForHighSurrogate) {
                                // Each plain break leaves only the while loop, so control reaches
                                // start = -1 and the method returns false; break backward skips
                                // that line.
                                break;
                            }
                            start = 0;
                            break backward;
                        }
                        final char ch = mEditable.charAt(start);
                        if (waitingForHighSurrogate) {
                            if (!Character.isHighSurrogate(ch)) {
                                break;
                            }
                            remaining--;
                            waitingForHighSurrogate = false;
                        } else if (!Character.isSurrogate(ch)) {
                            remaining--;
                        } else if (Character.isHighSurrogate(ch)) {
                            break;
                        } else {
                            waitingForHighSurrogate = true;
                        }
                    }
                }
                start = -1;
            }
            // Walk forward over the requested number of code points.
            end = selectionEnd;
            // Going forward, a high surrogate moves end past itself and must be followed by a low
            // one. Example: cursor 0 before a surrogate pair then "b", mAfterLength 1: index 0 is
            // high so end becomes 1, index 1 is low so end becomes 2 and the count reaches 0.
            remaining = Math.max(mAfterLength, 0);
            final int textLength = mEditable.length();
            forward:
            {
                if (end >= 0 && textLength >= end && remaining >= 0) {
                    boolean waitingForLowSurrogate = false;
                    while (true) {
                        if (remaining == 0) {
                            break forward;
                        }
                        // Reaching the end with count left keeps end at the length, unless a high
                        // surrogate there lacks its low half.
                        if (end >= textLength) {
                            if (waitingForLowSurrogate) {
                                break;
                            }
                            break forward;
                        }
                        final char ch = mEditable.charAt(end);
                        if (waitingForLowSurrogate) {
                            if (!Character.isLowSurrogate(ch)) {
                                break;
                            }
                            remaining--;
                            end++;
                            waitingForLowSurrogate = false;
                        } else if (!Character.isSurrogate(ch)) {
                            remaining--;
                            end++;
                        } else if (Character.isLowSurrogate(ch)) {
                            break;
                        } else {
                            end++;
                            waitingForLowSurrogate = true;
                        }
                    }
                }
                end = -1;
            }
            if (start == -1 || end == -1) {
                return false;
            }
        }
        else {
            // Char mode clamps to the text. Example: cursor 5, mBeforeLength 10, length 8,
            // mAfterLength 5 gives start 0 and end 8.
            start = Math.max(selectionStart - mBeforeLength, 0);
            end = Math.min(selectionEnd + mAfterLength, mEditable.length());
        }
        // Widen the range so that no emoji span is cut in half.
        final EmojiSpan[] array = mEditable.getSpans(start, end, EmojiSpan.class);
        // Each overlapping span pulls start and end out to its own bounds; spans reached only
        // after widening are not looked up again.
        if (array != null && array.length > 0) {
            for (final EmojiSpan span : array) {
                final int spanStart = mEditable.getSpanStart(span);
                final int spanEnd = mEditable.getSpanEnd(span);
                start = Math.min(spanStart, start);
                end = Math.max(spanEnd, end);
            }
            final int max3 = Math.max(start, 0);
            final int min = Math.min(end, mEditable.length());
            connection.beginBatchEdit();
            mEditable.delete(max3, min);
            connection.endBatchEdit();
            return true;
        }
        return false;
    }

    public boolean isEnabled() {
        return false;
    }

    public SparseIntArray[] getActivityArrays(Activity activity) {
        return null;
    }

    public void onActivityCreated(Activity activity) {
    }

    public void onWindowFocus(boolean b) {
    }

    public void onVisibilityChanged(boolean b) {
    }

    public TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
        return transformationMethod;
    }

    @Override
    public final Object get() {
        // A new object is built on each call: type 11 gives a MainThreadExecutor over a fresh
        // single-thread executor, type 12 a boxed Integer 4, any other type a DefaultValue(1).
        switch (type) {
            default:
                return new DefaultValue(1);
            case 11: {
                return new MainThreadExecutor(Executors.newSingleThreadExecutor(), 2);
            }
            case 12: {
                return 4;
            }
        }
    }

    @Override
    public final MarketColumnCounts select(Context context, String str, VersionSource versionSource) {
        // Each branch fills a new MarketColumnCounts from versionSource and sets threeColumnCount
        // to 0, 1 or -1 by comparing the two numbers.
        switch (type) {
            default: {
                MarketColumnCounts marketColumnCounts = new MarketColumnCounts();
                marketColumnCounts.oneColumnCount = versionSource.getVersion(context, str);
                marketColumnCounts.twoColumnCount = versionSource.lookupVersion(context, str, true);
                int oneCount;
                if ((oneCount = marketColumnCounts.oneColumnCount) == 0 && marketColumnCounts.twoColumnCount == 0) {
                    marketColumnCounts.threeColumnCount = 0;
                    return marketColumnCounts;
                }
                // A tie gives 1 here. Example: 3 and 5 give 1, 5 and 3 give -1, 4 and 4 give 1.
                if (marketColumnCounts.twoColumnCount >= oneCount) {
                    marketColumnCounts.threeColumnCount = 1;
                    return marketColumnCounts;
                }
                marketColumnCounts.threeColumnCount = -1;
                return marketColumnCounts;
            }
            case 17: {
                final MarketColumnCounts marketColumnCounts2 = new MarketColumnCounts();
                // Type 17 stops early: nonzero getVersion sets -1 without calling lookupVersion,
                // nonzero lookupVersion sets 1, and when both are zero threeColumnCount is not
                // assigned here.
                if ((marketColumnCounts2.oneColumnCount = versionSource.getVersion(context, str)) != 0) {
                    marketColumnCounts2.threeColumnCount = -1;
                    return marketColumnCounts2;
                }
                if ((marketColumnCounts2.twoColumnCount = versionSource.lookupVersion(context, str, true)) != 0) {
                    marketColumnCounts2.threeColumnCount = 1;
                    return marketColumnCounts2;
                }
                return marketColumnCounts2;
            }
            case 18: {
                final MarketColumnCounts marketColumnCounts3 = new MarketColumnCounts();
                marketColumnCounts3.oneColumnCount = versionSource.getVersion(context, str);
                marketColumnCounts3.twoColumnCount = versionSource.lookupVersion(context, str, true);
                int oneCount;
                if ((oneCount = marketColumnCounts3.oneColumnCount) == 0 && marketColumnCounts3.twoColumnCount == 0) {
                    marketColumnCounts3.threeColumnCount = 0;
                    return marketColumnCounts3;
                }
                // Unlike default, a tie gives -1. Example: 4 and 4 give -1, 3 and 5 give 1.
                if (oneCount >= marketColumnCounts3.twoColumnCount) {
                    marketColumnCounts3.threeColumnCount = -1;
                    return marketColumnCounts3;
                }
                marketColumnCounts3.threeColumnCount = 1;
                return marketColumnCounts3;
            }
        }
    }
}
