package androidx.viewpager2.adapter;

import androidx.viewpager2.widget.ViewPager2;

import app.matches.ui.HomeFragment;

/**
 * The app's page-change callbacks merged into one class; kind tells which screen it serves.
 * Kind 3: the home tabs keep the page the user is on as the tab to show again. Kind 2: the bet
 * history page that becomes current is given the filter.
 */
public final class SharedPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object target;

    public SharedPageChangeCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPageSelected(int position) {
        switch (kind) {
            case 3:
                ((HomeFragment) target).selectedTab = position;
                break;
            case 2:
                // Bet history: the page that becomes current gets the filter (and loads).
                ((app.gardavia.DraveNorFragment3) target).notifyFilterChanged(((app.gardavia.DraveNorFragment3) target).presenter.filter);
                break;
            default:
                break;
        }
    }
}
