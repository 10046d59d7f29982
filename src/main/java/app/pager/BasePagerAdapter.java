package app.pager;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A {@link PagerAdapter} whose subclasses override the callbacks in their short forms, without
 * the arguments they do not use: destroyItem(container, page), finishUpdate(), restoreState(),
 * setPrimaryItem(page) and getPageWidth().
 */
public abstract class BasePagerAdapter extends PagerAdapter {

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        destroyItem(container, object);
    }

    public void destroyItem(ViewGroup container, Object object) {
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        finishUpdate();
    }

    public void finishUpdate() {
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        restoreState();
    }

    public void restoreState() {
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        setPrimaryItem(object);
    }

    public void setPrimaryItem(Object object) {
    }

    @Override
    public float getPageWidth(int position) {
        return getPageWidth();
    }

    /** The share of the pager's width that each page takes. */
    public float getPageWidth() {
        return 1f;
    }
}
