/*
 * Multi-purpose holder whose int kind and three untyped slots (first, second, third) mean
 * something different for each constructor; each method casts the slots to the types it expects.
 * Kind 0, from create, holds a module and two providers, and get() builds a BalanceInterceptor
 * from them. Kind 10, the no-argument form that getInstance returns, holds the lists used by
 * addActivity and addListener. Kind 9 holds a WheelView and caches the views removed by
 * recycleViews, and createWithSwipeLayout yields kind 4. showTooltip fills the slots that
 * bindWithdrawMethod reads, and the Observer methods forward to actions passed to the
 * four-argument constructor.
 */
package app.di;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import animation.TooltipAnimation;
import app.features.RegionFlags;
import app.funds.ids.StringResources;
import app.resources3.LayoutIds;
import app.resources3.ResourceIds;
import app.resources3.ViewIds;
import app.ui.ThemeUtils;
import com.evtario.sportpesa.commonmodule.data.network.UserBalanceAndChipsListener;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.utils.views.bet_spinner.WheelView;
import drawable.TooltipBackground;
import logging.AppStateListener;
import com.google.gson.Gson;
import rx.Observer;
import rx.functions.Action0;
import rx.functions.Action1;
import sponsor.SponsorAdapter;
import tooltip.TooltipBuilder;
import app.util3.Logger2;
import wheel.ItemsRange;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import javax.inject.Provider;

public final class WebViewHolder implements Provider, Observer {
    public static WebViewHolder instance;
    /**
     * Records which role the slots play. The methods here never read it, so calling a method meant
     * for another role fails only when its cast fails.
     */
    public int kind;
    public Object first;
    public Object second;
    public Object third;

    public WebViewHolder(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 10: first holds activities and third holds AppStateListener objects; second is created
     * but not read by these methods.
     */
    public WebViewHolder() {
        this.kind = 10;
        this.first = new ArrayList<>();
        this.second = new ArrayList<>();
        this.third = new ArrayList<>();
    }

    public WebViewHolder(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public WebViewHolder(WheelView complexWheel) {
        this.kind = 9;
        this.third = complexWheel;
    }

    public static WebViewHolder create(FundsApiModule module, Provider listenerProvider, Provider parserProvider) {
        return new WebViewHolder(module, listenerProvider, parserProvider, 0);
    }

    /**
     * Creates the kind-10 instance on the first call and returns that same object on every later
     * call.
     */
    public static WebViewHolder getInstance() {
        if (instance == null) {
            instance = new WebViewHolder();
        }
        return instance;
    }

    /**
     * Must run before bindWithdrawMethod. It stores the context in first, the tooltip's text view
     * in second and a configured TooltipBuilder in third, but shows nothing yet. The tooltip is
     * rooted in the given FrameLayout and is dismissed on an outside touch or a touch.
     */
    public final void showTooltip(Context context, FrameLayout view) {
        this.first = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(LayoutIds.v_tooltip_layout, null);
        this.second = (TextView) layout.findViewById(ViewIds.tv_funds_tooltip);
        TooltipBuilder builder = new TooltipBuilder(context);
        builder.animation = new TooltipAnimation();
        builder.showing = true;
        builder.dismissOnOutside = true;
        builder.content = layout;
        builder.dismissOnTouch = true;
        builder.root = view;
        builder.debug = RegionFlags.isSiteTypeThree();
        builder.offset = Logger2.dpToPx(context, 20.0F);
        builder.background = new TooltipBackground(
                Logger2.dpToPx(context, 25.0F),
                Logger2.dpToPx(context, 21.0F),
                ThemeUtils.resolveAttrData(context, ResourceIds.tooltip_funds_bg_rounded),
                6);
        this.third = builder;
    }

    /**
     * Removes and returns the first cached view, changing the list in place; returns null when the
     * list is null or empty.
     */
    public final View pollFirst(List<View> cachedViews) {
        View res = null;
        if (cachedViews != null && cachedViews.size() > 0) {
            res = cachedViews.get(0);
            cachedViews.remove(0);
        }

        return res;
    }

    /**
     * Listeners get onActivityShown only when the tracked list is empty at the time of the call.
     * Every call then appends the activity, so a second call with nothing removed in between
     * notifies no one.
     */
    public final void addActivity(Activity activity) {
        if (((List) this.first).isEmpty()) {
            try {
                if ((List) this.third != null) {
                    // Iterates over a copy, so listeners added or removed during a callback do not
                    // disturb the loop; null entries are skipped.
                    for (AppStateListener listener : new ArrayList<AppStateListener>((List) this.third)) {
                        if (listener != null) {
                            listener.onActivityShown(activity);
                        }
                    }
                }
            } catch (ConcurrentModificationException e) {
                // listeners changed while being notified; skip this round
            }
        }

        ((List) this.first).add(activity);
    }

    /**
     * Removes each child whose adapter position falls outside range and returns the updated
     * position of the first child. pos follows child index i, and i advances only on kept
     * children, because a removal shifts the next child into slot i. Example: range.first 5 and
     * count 3 keep positions 5 to 7. With firstVisibleItem 3 and five children at 3 to 7, children
     * 3 and 4 are both removed at index 0, three children remain and the method returns 5.
     */
    public final int recycleViews(LinearLayout container, int firstVisibleItem, ItemsRange range) {
        int first = range.first;
        int last = first + range.count - 1;
        int i = 0;

        for (int pos = firstVisibleItem; i < container.getChildCount(); ++pos) {
            boolean inRange = pos >= first && pos <= last;
            if (!inRange) {
                View view = container.getChildAt(i);
                int adapterItemsCount = ((SponsorAdapter) ((WheelView) this.third).getViewAdapter()).getCount();
                // A view whose position maps to a real item, or any view on a cyclic wheel, goes
                // to the item cache in first; all others go to the empty-view cache in second.
                if ((pos >= 0 && pos < adapterItemsCount) || ((WheelView) this.third).cyclic) {
                    int itemIndex;
                    for (itemIndex = pos; itemIndex < 0; itemIndex += adapterItemsCount) {
                    }

                    itemIndex %= adapterItemsCount;
                    List<View> items = (List) this.first;
                    // Kind 9 starts with null caches, so the first recycled view creates the list.
                    if (items == null) {
                        items = new LinkedList();
                    }
                    items.add(view);
                    this.first = items;
                } else {
                    List<View> emptyItems = (List) this.second;
                    if (emptyItems == null) {
                        emptyItems = new LinkedList();
                    }
                    emptyItems.add(view);
                    this.second = emptyItems;
                }
                container.removeViewAt(i);
                // Dropping child 0 makes the next child the first, so the first visible position
                // moves up by one.
                if (i == 0) {
                    ++firstVisibleItem;
                }
            } else {
                ++i;
            }
        }
        return firstVisibleItem;
    }

    /**
     * The inflated root must be a SwipeRefreshLayout. The method returns kind 4 with that layout
     * in both first and second and the web view in third. It throws NullPointerException naming
     * the resource when the web view child is absent.
     */
    public static WebViewHolder createWithSwipeLayout(LayoutInflater inflater) {
        View c = inflater.inflate(R.layout.fragment_webview_with_swipe_layout, null, false);
        SwipeRefreshLayout layout = (SwipeRefreshLayout) c;
        WebView webView = (WebView) ViewBindings.findChildViewById(c, R.id.webview);
        if (webView == null) {
            String resourceName = c.getResources().getResourceName(R.id.webview);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new WebViewHolder(layout, layout, webView, 4);
    }

    public final void addListener(AppStateListener listener) {
        ((List) this.third).add(listener);
    }

    @Override
    public final void onNext(final Object o) {
        ((Action1) this.first).call(o);
    }

    /**
     * When verify is above 0, a verified value above 1 shows the verified text with the bank
     * account, and a value of 0 or 1 shows the unverified text. When verify is 0 or below, the
     * text stays as the last call left it. The tooltip from showTooltip is then anchored to
     * imageView and shown.
     */
    public final void bindWithdrawMethod(WithdrawMethod item, ImageView imageView) {
        if (item.getVerify() > 0 && item.getVerified() > 1L) {
            ((TextView) this.second).setText(((Context) this.first).getString(StringResources.verified_account, item.getBankAccount()));
        } else if (item.getVerify() > 0 && item.getVerified() <= 1L) {
            ((TextView) this.second).setText(((Context) this.first).getString(StringResources.unverified_account));
        }

        TooltipBuilder builder = (TooltipBuilder) this.third;
        builder.anchor = imageView;
        builder.gravity = 1;
        builder.show();
    }

    @Override
    public final void onError(Throwable error) {
        ((Action1) this.second).call(error);
    }

    @Override
    public final void onCompleted() {
        ((Action0) this.third).call();
    }

    /**
     * Kind 0 only. It asks both providers on every call and returns a new BalanceInterceptor each
     * time; a null module raises NullPointerException after the providers were queried.
     */
    @Override
    public final Object get() {
        FundsApiModule module = (FundsApiModule) this.first;
        Provider listenerProvider = (Provider) this.second;
        Provider parserProvider = (Provider) this.third;
        UserBalanceAndChipsListener listener = (UserBalanceAndChipsListener) listenerProvider.get();
        Gson parser = (Gson) parserProvider.get();
        Objects.requireNonNull(module);
        return new BalanceInterceptor(listener, parser);
    }
}
