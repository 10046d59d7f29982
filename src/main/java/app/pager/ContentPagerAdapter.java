/*
 * Supplies a view pager with one page per entry of items and builds each page view on demand. The
 * view itself serves as the page key, so destroyItem and isViewFromObject work on it directly.
 */
package app.pager;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.clickaction.ActionBase;
import app.listeners.ActionListener;
import app.views.ButtonCallbacks;
import app.views.GarroBexAdapter;
import app.util2.CacheConfig;
import app.dimens.DimenIds;
import app.pager.BasePagerAdapter;

/**
 * Hosts one page per entry of items. Each page's view is built by running that entry as an
 * ActionBase against a fresh GarroBexAdapter.
 */
public final class ContentPagerAdapter extends BasePagerAdapter {

    public ButtonCallbacks listener;
    public ActionListener viewFactory;
    /**
     * Made once per adapter and passed to each page's GarroBexAdapter, so all pages share it.
     */
    public CacheConfig pool = new CacheConfig(29);
    public Context context;
    public List items;

    public ContentPagerAdapter(Context context, List items,
                               ButtonCallbacks listener, ActionListener viewFactory) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.viewFactory = viewFactory;
    }

    @Override
    public final float getPageWidth() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        TypedValue outValue = new TypedValue();
        // configured share of the screen width for structured content
        context.getResources().getValue(DimenIds.structured_content_width_percent, outValue, true);
        float value=0;
        // Any other resource type leaves value at 0, giving a width of about 0.1 before the
        // density ratio.
        if (outValue.type == TypedValue.TYPE_FRACTION) {
            value = outValue.getFraction(1.0F, 1.0F);
        }
        float historicWidth =value* context.getResources().getDisplayMetrics().widthPixels ;
        float screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Multiplying by widthPixels and dividing by it again yields the fraction itself. Then 0.1
        // is added and the sum is scaled by scaledDensity over density, so 0.8 gives 0.9 at
        // default font scale and about 1.035 at a 1.15 font scale.
        return (historicWidth / screenWidth + 0.1f) * metrics.scaledDensity / metrics.density;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, final int position) {
        // Each page gets its own adapter, linked back to this one before perform runs;
        // displayInfo.view is read only after perform.
        GarroBexAdapter displayInfo = new GarroBexAdapter(context, viewFactory, pool, null);
        displayInfo.card = this;
        ((ActionBase)items.get(position)).perform(displayInfo);
        container.addView(displayInfo.view);
        return displayInfo.view;
    }

    @Override
    public final void destroyItem(ViewGroup container, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
