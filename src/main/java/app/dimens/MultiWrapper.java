package app.dimens;

import android.animation.Animator;
import android.content.ClipDescription;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import accessibility.ViewCommand;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.o_2;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.m_2;
import androidx.viewpager2.widget.ViewPager2;

import app.config2.FlagCache;
import app.config2.ObjectSupplier;

import collection.InstanceMap;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.d0_2;

import api.call.ApiPendingResult;
import api.call.ApiResultSink;
import api.call.ConnectingState;
import api.call.ConnectionManager;
import api.call.ConnectionState;
import api.call.ConversationFieldsTask;
import api.call.DualClient;

import common.KeyedBuilder;

import core.MenuCallback;
import core.MenuModel;

import gmsapi.ApiDescriptor;
import gmsapi.ClientHandle;

import inputcontent.FrameworkContentInfo;

import lifecycle.DeferredHelper;
import lifecycle.DelegateHandle;
import lifecycle.LifecycleSource;
import lifecycle.PendingOp;

import markers.Marker;

import measurement.ResponseCallback;
import measurement.UploadManager;

import app.core.MainComponent;

import messagingcore.MessagingRuntime;
import messagingcore.RuntimeState;

import padding.PaddingState;

import percent.PercentInfo;
import percent.PercentParams;

import percentres.PercentStyleable;

import scheduling.ConfigBuilder;
import scheduling.ScheduleConfig;
import scheduling.ScheduleFlag;
import scheduling.SchedulerSettings;

import swipe.DismissCallback;

import taskutil.TaskHelper;

import tasks.CompletionListener;
import m4.g_2;
import tasks.TaskContinuation;
import m4.g_2;

import timing.TimeSource;

import transport.TransportPriority;

import util.EqualityHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import javax.inject.Provider;

import viewcompat.BetHistoryHeaderViewHolder;
import viewcompat.InsetsWrapper;
import viewcompat.MarginHelper;
import viewcompat.PushApi;
import viewcompat.SiteSettingsFetcherTask;
import viewcompat.ViewHelper;
import viewcompat.ViewRtlHelper;

// Shared implementation of many callbacks; what several of them do depends on kind.
public final class MultiWrapper implements MenuCallback, o_2, m_2, ViewCommand, Provider, ConversationFieldsTask, ConnectionState, CompletionListener, ObjectSupplier, ResponseCallback, TaskContinuation, BetHistoryHeaderViewHolder, d0_2, com.google.android.material.button.a_2 {
    public static MultiWrapper instance;
    public Object target;

    public int kind;

    /**
     * Only kind 9 starts with a list in target; every other kind leaves target null until set by
     * another constructor or a caller.
     */
    public MultiWrapper(int kind) {
        this.kind = kind;
        if (kind != 9) {
            return;
        }
        this.target = new ArrayList();
    }

    /**
     * Double-checked lazy creation of a kind 0 instance; the field is not volatile, so a reader
     * outside the lock may see it before construction completes.
     */
    public static MultiWrapper getInstance() {
        if (MultiWrapper.instance == null) {
            synchronized (MultiWrapper.class) {
                if (MultiWrapper.instance == null) {
                    MultiWrapper.instance = new MultiWrapper(0);
                }
            }
        }
        return MultiWrapper.instance;
    }

    /**
     * Returns null when none of the percent attributes is set, so callers can skip children
     * without percent sizing. A value of -1 marks an absent attribute, because getFraction returns
     * the default -1.0f then.
     */
    public static PercentInfo readPercentInfo(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, PercentStyleable.PercentLayout_Layout);
        PercentInfo info = null;
        float value = array.getFraction(PercentStyleable.PercentLayout_Layout_layout_widthPercent, 1, 1, -1.0f);
        if (value != -1.0f) {
            info = new PercentInfo();
            info.widthPercent = value;
        }
        value = array.getFraction(PercentStyleable.PercentLayout_Layout_layout_heightPercent, 1, 1, -1.0f);
        if (value != -1.0f) {
            if (info == null) {
                info = new PercentInfo();
            }
            info.heightPercent = value;
        }
        // The shared margin sets all four sides first; the side-specific attributes read after it
        // override single sides, so their order here matters.
        value = array.getFraction(PercentStyleable.PercentLayout_Layout_layout_marginPercent, 1, 1, -1.0f);
        if (value != -1.0f) {
            if (info == null) {
                info = new PercentInfo();
            }
            info.leftMarginPercent = value;
            info.topMarginPercent = value;
            info.rightMarginPercent = value;
            info.bottomMarginPercent = value;
        }
        value = array.getFraction(PercentStyleable.PercentLayout_Layout_layout_marginLeftPercent, 1, 1, -1.0f);
        if (value != -1.0f) {
            if (info == null) {
                info = new PercentInfo();
            }
            info.leftMarginPercent = value;
        }
        value = array.getFraction(PercentStyleable.PercentLayout_Layout_layout_marginTopPercent, 1, 1, -1.0f);
        if (value != -1.0f) {
            if (info == null) {
                info = new PercentInfo();
            }
            info.topMarginPercent = value;
        }
        value = array.getFraction(PercentStyleable.PercentLayout_Layout_layout_marginRightPercent, 1, 1, -1.0f);
        if (value != -1.0f) {
            if (info == null) {
                info = new PercentInfo();
            }
            info.rightMarginPercent = value;
        }
        value = array.getFraction(PercentStyleable.PercentLayout_Layout_layout_marginBottomPercent, 1, 1, -1.0f);
        if (value != -1.0f) {
            if (info == null) {
                info = new PercentInfo();
            }
            info.bottomMarginPercent = value;
        }
        value = array.getFraction(PercentStyleable.PercentLayout_Layout_layout_marginStartPercent, 1, 1, -1.0f);
        if (value != -1.0f) {
            if (info == null) {
                info = new PercentInfo();
            }
            info.startMarginPercent = value;
        }
        value = array.getFraction(PercentStyleable.PercentLayout_Layout_layout_marginEndPercent, 1, 1, -1.0f);
        if (value != -1.0f) {
            if (info == null) {
                info = new PercentInfo();
            }
            info.endMarginPercent = value;
        }
        value = array.getFraction(PercentStyleable.PercentLayout_Layout_layout_aspectRatio, 1, 1, -1.0f);
        if (value != -1.0f) {
            if (info == null) {
                info = new PercentInfo();
            }
            info.aspectRatio = value;
        }
        // The TypedArray is recycled only on the normal path; an exception from getFraction would
        // skip it.
        array.recycle();
        return info;
    }

    /**
     * On API 24 and later the target holds the system icon for type 1002; below that it is null,
     * and callers must allow for that.
     */
    public static MultiWrapper createHandIcon(Context context) {
        if (Build.VERSION.SDK_INT >= 24) {
            return new MultiWrapper(PushApi.systemIcon(context, 1002), 6);
        }
        return new MultiWrapper(null, 6);
    }

    /**
     * The framework content holder is only used from API 25; older versions get a compat holder
     * built from the same three values.
     */
    public MultiWrapper(Uri uri, ClipDescription clipDescription, Uri uri2) {
        kind = 8;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new FrameworkContentInfo(uri, clipDescription, uri2);
        } else {
            this.target = new android.support.v4.media.session.k_2((Object) uri, (Object) clipDescription, (Object) uri2, 7, (Marker) null);
        }
    }

    public MultiWrapper(LifecycleSource source) {
        this.kind = 21;
        Objects.requireNonNull(source, "null reference");
        this.target = source;
    }

    /**
     * The delegated constructor already sets kind 29; the second assignment repeats it.
     */
    public MultiWrapper(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(materialButtonToggleGroup, 29);
        kind = 29;
    }

    public MultiWrapper(ViewGroup viewGroup) {
        this.kind = 11;
        if (viewGroup == null) {
            throw new IllegalArgumentException("host must be non-null");
        }
        this.target = viewGroup;
    }

    public MultiWrapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The second argument is ignored; only target and kind are kept.
     */
    public MultiWrapper(Object obj, Object other, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * False when target is null or the messaging runtime has not finished initializing.
     */
    public final boolean isReady() {
        Object obj = this.target;
        return obj != null && ((RuntimeState) MessagingRuntime.getInstance().state).isInitialized();
    }

    /**
     * The delegate is stored before the queued operations run, so each operation can reach it; the
     * queue and saved state are cleared afterwards so nothing runs twice.
     */
    public final void reset(DelegateHandle delegate) {
        ((DeferredHelper) this.target).delegate = delegate;
        Iterator<PendingOp> it = ((LinkedList<PendingOp>) ((DeferredHelper) this.target).pendingOps).iterator();
        while (it.hasNext()) {
            it.next().run();
        }
        ((LinkedList) ((DeferredHelper) this.target).pendingOps).clear();
        ((DeferredHelper) this.target).savedState = null;
    }

    /**
     * Undoes layoutPercentChildren: margins saved in preservedParams before the percent values
     * were applied are copied back, so the next measure starts from the declared sizes.
     */
    public final void applyPercentMargins() {
        int childCount = ((ViewGroup) this.target).getChildCount();
        for (int i = 0; i < childCount; i++) {
            ViewGroup.LayoutParams layoutParams = ((ViewGroup) this.target).getChildAt(i).getLayoutParams();
            if (layoutParams instanceof PercentParams) {
                PercentInfo info = ((PercentParams) layoutParams).getPercentInfo();
                if (info != null) {
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        info.restoreLayoutParams(marginLayoutParams);
                        ViewGroup.MarginLayoutParams marginLayoutParams2 = info.preservedParams;
                        marginLayoutParams.leftMargin = marginLayoutParams2.leftMargin;
                        marginLayoutParams.topMargin = marginLayoutParams2.topMargin;
                        marginLayoutParams.rightMargin = marginLayoutParams2.rightMargin;
                        marginLayoutParams.bottomMargin = marginLayoutParams2.bottomMargin;
                        MarginHelper.setMarginStart(marginLayoutParams, MarginHelper.getMarginStart(marginLayoutParams2));
                        MarginHelper.setMarginEnd(marginLayoutParams, MarginHelper.getMarginEnd(info.preservedParams));
                    } else {
                        info.restoreLayoutParams(layoutParams);
                    }
                }
            }
        }
    }

    /**
     * A new connection hint replaces a missing one or is merged into the existing one; a null hint
     * leaves the stored one as it is. All of this runs under the client lock, so the state update
     * sees a consistent first result.
     */
    @Override
    public final void onConnected(Bundle bundle) {
        ((DualClient) this.target).lock.lock();
        try {
            DualClient client = (DualClient) this.target;
            Bundle bundle2 = client.connectionHint;
            if (bundle2 == null) {
                client.connectionHint = bundle;
            } else if (bundle != null) {
                bundle2.putAll(bundle);
            }
            ((DualClient) this.target).firstResult = ConnectionResult.k;
            DualClient.updateState((DualClient) this.target);
        } finally {
            ((DualClient) this.target).lock.unlock();
        }
    }

    @Override
    public final void r(NestedScrollView nestedScrollView) {
    }

    /**
     * Kind 13 moves the pager forward by one page. Any other kind treats target as a swipe
     * behavior and dismisses the view if the behavior accepts it.
     */
    @Override
    public final boolean onViewAction(View view) {
        int i = this.kind;
        boolean handled = true;
        switch (i) {
            case 13:
                ViewPager2 viewPager2 = (ViewPager2) view;
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                return true;
            default:
                if (((SwipeDismissBehavior) this.target).s(view)) {
                    WeakHashMap weakHashMap = ViewHelper.animatorMap;
                    boolean rtl = ViewRtlHelper.getLayoutDirection(view) == 1;
                    int direction = ((SwipeDismissBehavior) this.target).d;
                    // The view slides toward the start edge for direction 0 under RTL or direction
                    // 1 under LTR; otherwise it slides toward the end. It moves one full width and
                    // is made transparent before the callback runs.
                    boolean towardsStart = (direction == 0 && rtl) || (direction == 1 && !rtl);
                    int width = view.getWidth();
                    ViewHelper.offsetLeftAndRight(view, towardsStart ? -width : width);
                    view.setAlpha(0.0f);
                    DismissCallback callback = ((SwipeDismissBehavior) this.target).b;
                    if (callback != null) {
                        callback.onDismiss(view);
                    }
                } else {
                    handled = false;
                }
                return handled;
        }
    }

    @Override
    public final void disconnectAll() {
        Iterator it = ((ConnectionManager) this.target).clients.values().iterator();
        while (it.hasNext()) {
            ((BaseGmsClient) ((ClientHandle) it.next())).h();
        }
        ((ConnectionManager) this.target).owner.scopes = Collections.emptySet();
    }

    /**
     * Builds scheduler settings with a delta of 30 s for DEFAULT, 1 s for HIGHEST and 24 h
     * (86,400,000 ms) for VERY_LOW. VERY_LOW also waits for an unmetered network and an idle
     * device.
     */
    @Override
    public final Object get() {
        TimeSource clock = (TimeSource) ((Provider) this.target).get();
        KeyedBuilder builder = new KeyedBuilder(7, (Marker) null);
        TransportPriority defaultPriority = TransportPriority.DEFAULT;
        ConfigBuilder defaultConfig = ScheduleConfig.builder();
        defaultConfig.setDelta(30000L);
        defaultConfig.applyMaxDelay();
        builder.put(defaultPriority, defaultConfig.build());
        TransportPriority highestPriority = TransportPriority.HIGHEST;
        ConfigBuilder highestConfig = ScheduleConfig.builder();
        highestConfig.setDelta(1000L);
        highestConfig.applyMaxDelay();
        builder.put(highestPriority, highestConfig.build());
        TransportPriority lowPriority = TransportPriority.VERY_LOW;
        ConfigBuilder lowConfig = ScheduleConfig.builder();
        lowConfig.setDelta(86400000L);
        lowConfig.applyMaxDelay();
        Set flags = Collections.unmodifiableSet(new HashSet(Arrays.asList(new ScheduleFlag[]{ScheduleFlag.NETWORK_UNMETERED, ScheduleFlag.DEVICE_IDLE})));
        Objects.requireNonNull(flags, "Null flags");
        lowConfig.flags = flags;
        builder.put(lowPriority, lowConfig.build());
        builder.value = clock;
        Objects.requireNonNull(clock, "missing required property: clock");
        // Every TransportPriority value must have an entry, or an exception is thrown; adding a
        // new priority without configuring it here breaks this call. The builder's map is handed
        // over and replaced, so the builder cannot change the returned settings.
        if (((Map) builder.entries).keySet().size() >= TransportPriority.values().length) {
            Map map = (Map) builder.entries;
            builder.entries = new HashMap();
            return new SchedulerSettings(clock, map);
        }
        throw new IllegalStateException("Not all priorities have been configured");
    }

    @Override
    public final InsetsWrapper h(View view, InsetsWrapper insets, PaddingState padding) {
        // Kind 27 tracks system insets for a bottom app bar and only relayouts when the left or
        // right inset really changed. Running animations are cancelled first so they do not fight
        // the new position.
        switch (this.kind) {
            case 27:
                BottomAppBar bottomAppBar = (BottomAppBar) this.target;
                if (bottomAppBar.h0) {
                    bottomAppBar.m0 = insets.getBottomInset();
                }
                boolean leftChanged = false;
                if (bottomAppBar.i0) {
                    leftChanged = bottomAppBar.o0 != insets.getLeftInset();
                    bottomAppBar.o0 = insets.getLeftInset();
                }
                boolean rightChanged = false;
                if (bottomAppBar.j0_3) {
                    rightChanged = bottomAppBar.n0 != insets.getRightInset();
                    bottomAppBar.n0 = insets.getRightInset();
                }
                if (leftChanged || rightChanged) {
                    Animator animator = bottomAppBar.d0;
                    if (animator != null) {
                        animator.cancel();
                    }
                    Animator animator2 = bottomAppBar.c0;
                    if (animator2 != null) {
                        animator2.cancel();
                    }
                    ((BottomAppBar) this.target).I();
                    ((BottomAppBar) this.target).H();
                }
                return insets;
            default:
                // The default case adds the bottom inset to the saved bottom padding; for example,
                // a padding of 16 with an inset of 48 gives 64. Start, top and end keep their
                // saved values.
                int bottom = padding.bottom;
                int newBottom = insets.getBottomInset() + bottom;
                padding.bottom = newBottom;
                int start = padding.start;
                int top = padding.top;
                int end = padding.end;
                WeakHashMap weakHashMap = ViewHelper.animatorMap;
                ViewRtlHelper.setPaddingRelative(view, start, top, end, newBottom);
                return insets;
        }
    }

    /**
     * The new connecting state replaces the old one under the lock, and waiting threads are woken
     * only after the state change is complete.
     */
    @Override
    public final void startConnection() {
        ConnectionManager manager = (ConnectionManager) this.target;
        manager.lock.lock();
        try {
            manager.state = new ConnectingState(manager, manager.clientSettings, manager.apiFlags, manager.availability, manager.clientBuilder, manager.lock, manager.context);
            manager.state.disconnectAll();
            manager.connectedCondition.signalAll();
        } finally {
            manager.lock.unlock();
        }
    }

    @Override
    public final void onMenuUpdate(MenuModel menu) {
        MenuCallback callback = ((ActionMenuView) this.target).B;
        if (callback != null) {
            callback.onMenuUpdate(menu);
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        o_2 listener = ((ActionMenuView) this.target).G;
        if (listener != null) {
            MultiWrapper toolbarListener = (MultiWrapper) listener;
            // The Toolbar's own menu handling is tried first; the activity-level handler is used
            // only when it declines and a window callback is present.
            return ((Toolbar) toolbarListener.target).M.T(menuItem) || ((Toolbar) toolbarListener.target).O != null && ((androidx.appcompat.app.j0_2) ((Toolbar) toolbarListener.target).O).a.F.onMenuItemSelected(0, menuItem);
        }
        return false;
    }

    @Override
    public final void onConnectionSuspended(int cause, boolean internal) {
        ((DualClient) this.target).lock.lock();
        try {
            DualClient client = (DualClient) this.target;
            // Suspension is forwarded to the second client only once, and only while its result
            // reports true from h0. Otherwise the flag is cleared and the generic suspend path
            // runs.
            if (client.suspended || client.secondResult == null || !client.secondResult.h0()) {
                ((DualClient) this.target).suspended = false;
                DualClient.handleSuspended((DualClient) this.target, cause, internal);
                return;
            }
            ((DualClient) this.target).suspended = true;
            ((DualClient) this.target).secondClient.onSuspended(cause);
        } finally {
            ((DualClient) this.target).lock.unlock();
        }
    }

    @Override
    public final void setConnectionResult(ConnectionResult result) {
        ((DualClient) this.target).lock.lock();
        try {
            ((DualClient) this.target).firstResult = result;
            DualClient.updateState((DualClient) this.target);
        } finally {
            ((DualClient) this.target).lock.unlock();
        }
    }

    @Override
    public final Object collectResults(g_2 task) {
        // Target is copied into a new list, so later changes to it do not affect the combined
        // task.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll((Collection) this.target);
        return TaskHelper.whenAll(arrayList);
    }

    /**
     * Returns an empty map when the query fails or has no rows. Up to 256 rows use InstanceMap;
     * larger results use a HashMap with load factor 1 sized to the row count, so it is not
     * rehashed. The cursor is closed on every path after a successful query.
     */
    @Override
    public final Object get2() {
        FlagCache cache = (FlagCache) this.target;
        Cursor query = cache.resolver.query(cache.uri, FlagCache.COLUMNS, null, null, null);
        if (query == null) {
            return Collections.emptyMap();
        }
        try {
            int count = query.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            Map instanceMap = count <= 256 ? new InstanceMap(count) : new HashMap(count, 1.0f);
            while (query.moveToNext()) {
                instanceMap.put(query.getString(0), query.getString(1));
            }
            return instanceMap;
        } finally {
            query.close();
        }
    }

    public final void layoutPercentChildren(int widthSpec, int heightSpec) {
        // The available size excludes padding; percent values are fractions of this inner size.
        // For example, a width of 1000 with padding 20 and 20 gives 960, so 0.1 gives a margin of
        // 96.
        int size = (View.MeasureSpec.getSize(widthSpec) - ((ViewGroup) this.target).getPaddingLeft()) - ((ViewGroup) this.target).getPaddingRight();
        int size2 = (View.MeasureSpec.getSize(heightSpec) - ((ViewGroup) this.target).getPaddingTop()) - ((ViewGroup) this.target).getPaddingBottom();
        int childCount = ((ViewGroup) this.target).getChildCount();
        for (int i3 = 0; i3 < childCount; i3++) {
            View childAt = ((ViewGroup) this.target).getChildAt(i3);
            ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
            if (layoutParams instanceof PercentParams) {
                PercentInfo info = ((PercentParams) layoutParams).getPercentInfo();
                if (info != null) {
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        info.fillLayoutParams(marginLayoutParams, size, size2);
                        // The current margins are copied into preservedParams before being
                        // overwritten, so applyPercentMargins can restore them later.
                        ViewGroup.MarginLayoutParams marginLayoutParams2 = info.preservedParams;
                        marginLayoutParams2.leftMargin = marginLayoutParams.leftMargin;
                        marginLayoutParams2.topMargin = marginLayoutParams.topMargin;
                        marginLayoutParams2.rightMargin = marginLayoutParams.rightMargin;
                        marginLayoutParams2.bottomMargin = marginLayoutParams.bottomMargin;
                        MarginHelper.setMarginStart(marginLayoutParams2, MarginHelper.getMarginStart(marginLayoutParams));
                        MarginHelper.setMarginEnd(info.preservedParams, MarginHelper.getMarginEnd(marginLayoutParams));
                        float leftPercent = info.leftMarginPercent;
                        if (leftPercent >= 0.0f) {
                            marginLayoutParams.leftMargin = Math.round(((float) size) * leftPercent);
                        }
                        float topPercent = info.topMarginPercent;
                        if (topPercent >= 0.0f) {
                            marginLayoutParams.topMargin = Math.round(((float) size2) * topPercent);
                        }
                        float rightPercent = info.rightMarginPercent;
                        if (rightPercent >= 0.0f) {
                            marginLayoutParams.rightMargin = Math.round(((float) size) * rightPercent);
                        }
                        float bottomPercent = info.bottomMarginPercent;
                        if (bottomPercent >= 0.0f) {
                            marginLayoutParams.bottomMargin = Math.round(((float) size2) * bottomPercent);
                        }
                        float startPercent = info.startMarginPercent;
                        boolean relative = false;
                        if (startPercent >= 0.0f) {
                            // Start and end margins also use the width. Layout direction is
                            // resolved only when one of them was set, so the relative margins map
                            // onto left and right.
                            MarginHelper.setMarginStart(marginLayoutParams, Math.round(((float) size) * startPercent));
                            relative = true;
                        }
                        float endPercent = info.endMarginPercent;
                        if (endPercent >= 0.0f) {
                            MarginHelper.setMarginEnd(marginLayoutParams, Math.round(((float) size) * endPercent));
                            relative = true;
                        }
                        if (relative) {
                            WeakHashMap weakHashMap = ViewHelper.animatorMap;
                            MarginHelper.resolveLayoutDirection(marginLayoutParams, ViewRtlHelper.getLayoutDirection(childAt));
                        }
                    } else {
                        info.fillLayoutParams(layoutParams, size, size2);
                    }
                }
            }
        }
    }

    @Override
    public final InsetsWrapper applyAppBarInsets(View view, InsetsWrapper insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        WeakHashMap weakHashMap = ViewHelper.animatorMap;
        InsetsWrapper newInsets;
        if (SiteSettingsFetcherTask.getFitsSystemWindows(appBarLayout)) {
            newInsets = insets;
        } else {
            newInsets = null;
        }
        if (!EqualityHelper.areEqual(appBarLayout.m, newInsets)) {
            appBarLayout.m = newInsets;
            appBarLayout.setWillNotDraw(!(appBarLayout.v != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return insets;
    }

    public final boolean wrapContentIfNeeded() {
        int childCount = ((ViewGroup) this.target).getChildCount();
        boolean changed = false;
        for (int i = 0; i < childCount; i++) {
            View childAt = ((ViewGroup) this.target).getChildAt(i);
            ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
            if (layoutParams instanceof PercentParams) {
                PercentInfo info = ((PercentParams) layoutParams).getPercentInfo();
                if (info != null) {
                    // A child counts as too small when its measured state has
                    // MEASURED_STATE_TOO_SMALL, it uses a percent size, and its declared size was
                    // wrap_content. In that case it is set back to wrap_content. The return value
                    // tells the caller whether to measure again.
                    boolean widthTooSmall = (childAt.getMeasuredWidthAndState() & -16777216) == 16777216 && info.widthPercent >= 0.0f && info.preservedParams.width == -2;
                    boolean heightTooSmall = (childAt.getMeasuredHeightAndState() & -16777216) == 16777216 && info.heightPercent >= 0.0f && info.preservedParams.height == -2;
                    if (!widthTooSmall && !heightTooSmall) {
                        continue;
                    } else {
                        if (widthTooSmall) {
                            layoutParams.width = -2;
                        }
                        if (heightTooSmall) {
                            layoutParams.height = -2;
                        }
                        changed = true;
                    }
                }
            }
        }
        return changed;
    }

    /**
     * Results map as follows: success gives the OK status, cancellation gives the canceled status,
     * and an ApiException passes its own status. Any other failure gives the generic internal
     * error status.
     */
    @Override
    public final void reportTaskResult(g_2 task) {
        ApiResultSink sink = (ApiResultSink) this.target;
        if (task.isSuccessful()) {
            sink.setResult(Status.l);
            return;
        }
        g_2 taskResult = (g_2) task;
        if (taskResult.canceled) {
            ((ApiPendingResult) sink).setFailedResult(Status.p);
            return;
        }
        Exception exception = task.getException();
        if (exception instanceof ApiException) {
            ((ApiPendingResult) sink).setFailedResult(((ApiException) exception).b);
            return;
        }
        ((ApiPendingResult) sink).setFailedResult(Status.n);
    }

    /**
     * The session is created once under the instance lock and then reused; start runs on every
     * call with the given context and config.
     */
    public final synchronized void initialize(Context context, MessagingConfig config) {
        if (this.target == null) {
            this.target = new MainComponent();
        }
        ((MainComponent) this.target).start(context, config);
    }

    @Override
    public final void onStateConnected(Bundle bundle) {
    }

    @Override
    public final void onResponse(String name, int status, Throwable error, byte[] body, Map headers) {
        ((UploadManager) this.target).handleResponse(name, status, error, body, headers);
    }

    @Override
    public final void onStateSuspended(int cause) {
    }

    @Override
    public final void onStateFailed(ConnectionResult result, ApiDescriptor api, boolean optional) {
    }

    @Override
    public final boolean disconnect() {
        return true;
    }

    @Override
    public final ApiPendingResult execute(ApiPendingResult pendingResult) {
        // This connection state accepts no calls; any request made before connecting fails at
        // once.
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }
}
