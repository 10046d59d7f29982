package tabs;

import com.google.android.material.tabs.TabLayout;

import app.transfer.CasinoWalletFragment;

/**
 * Tab listener of the casino wallet: tab 0 sets the transfer direction to sports -> casino, tab 1
 * to casino -> sports.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final CasinoWalletFragment host;
    public final int kind;

    public TabSelectedListener(CasinoWalletFragment host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (host.transferChipsFragment != null) {
            host.transferChipsFragment.setDirection(tab.getPosition() == 0);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
