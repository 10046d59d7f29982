package app.dispatch;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.live2.LiveMarketsAdapter;
import app.matches.ui.BaseMatchesFragment;
import app.matches.ui.MarketColumnCounts;

/**
 * Market picker popup of a match list row: the picked entry's group is its index in the column's
 * market list, which becomes that column's shown market. kind 1 is the prematch list (shared
 * MarketColumnCounts), kind 2 the live list (the adapter's column counts). menuType 2, 3 and 4
 * are the dc, over/under and both-score columns; the hint entry (group -1) picks nothing.
 */
public final class MenuCallback implements PopupMenu.OnMenuItemClickListener {
    public final Object adapter;
    public final int menuType;
    public final Object holder;
    public final int kind;

    public MenuCallback(Object adapter, int menuType, Object holder, int kind) {
        this.adapter = adapter;
        this.menuType = menuType;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int index = item.getGroupId();
        if (index < 0) {
            return false;
        }
        if (this.kind == 2) {
            LiveMarketsAdapter live = (LiveMarketsAdapter) this.adapter;
            if (this.menuType == 2) {
                live.column2Count = index;
            } else if (this.menuType == 3) {
                live.column3Count = index;
            } else if (this.menuType == 4) {
                live.column4Count = index;
            }
            live.notifyDataSetChanged();
        } else {
            MarketColumnCounts counts = MarketColumnCounts.instance;
            if (this.menuType == 2) {
                counts.oneColumnCount = index;
            } else if (this.menuType == 3) {
                counts.twoColumnCount = index;
            } else if (this.menuType == 4) {
                counts.threeColumnCount = index;
            }
            ((BaseMatchesFragment) this.adapter).notifyDataSetChanged();
        }
        return true;
    }
}
