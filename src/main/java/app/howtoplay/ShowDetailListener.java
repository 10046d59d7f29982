/*
 * Opens a help topic from HowToPlayFragment2: each action code maps to one title string id, and
 * navigate pushes a new HowToPlayFragment made with that id onto the fragment's nav host. Codes 0
 * to 4 choose place bet, the 2020 topic, the other jp topic, balance and withdraw, and any other
 * value opens updates. Each id must match a branch in HowToPlayFragment.setLanguage, or the new
 * screen gets an empty pager.
 */
package app.howtoplay;

import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.navigation.NavHost;

/**
 * Held by ActionRow through the Navigator type; the action code is fixed when the object is built.
 */
public final class ShowDetailListener implements Navigator {
    public final int action;
    public final HowToPlayFragment2 fragment;

    public ShowDetailListener(HowToPlayFragment2 howToPlayFragment2, int i) {
        this.action = i;
        this.fragment = howToPlayFragment2;
    }

    @Override
    public final void navigate() {
        // Every case ends in break, so exactly one fragment is pushed on each call.
        switch (this.action) {
            case 0: {
                HowToPlayFragment2 howToPlayFragment2 = this.fragment;
                int n = HowToPlayFragment2.DEFAULT_INDEX;
                // Read at call time, so the fragment's current nav host is used, not one captured
                // when the listener was built.
                NavHost navHost = howToPlayFragment2.navHost;
                HowToPlayFragment howToPlayFragment = HowToPlayFragment.newInstance(R.string.how_to_place_bet);
                ((BaseNavActivity)navHost).pushFragment(howToPlayFragment);
                break;
            }
            case 1: {
                HowToPlayFragment2 howToPlayFragment2 = this.fragment;
                int n = HowToPlayFragment2.DEFAULT_INDEX;
                NavHost navHost = howToPlayFragment2.navHost;
                HowToPlayFragment howToPlayFragment = HowToPlayFragment.newInstance(R.string.how_to_play_jp_2020);
                ((BaseNavActivity)navHost).pushFragment(howToPlayFragment);
                break;
            }
            case 2: {
                HowToPlayFragment2 howToPlayFragment2 = this.fragment;
                int n = HowToPlayFragment2.DEFAULT_INDEX;
                NavHost navHost = howToPlayFragment2.navHost;
                HowToPlayFragment howToPlayFragment = HowToPlayFragment.newInstance(R.string.how_to_play_jp);
                ((BaseNavActivity)navHost).pushFragment(howToPlayFragment);
                break;
            }
            case 3: {
                HowToPlayFragment2 howToPlayFragment2 = this.fragment;
                int n = HowToPlayFragment2.DEFAULT_INDEX;
                NavHost navHost = howToPlayFragment2.navHost;
                HowToPlayFragment howToPlayFragment = HowToPlayFragment.newInstance(R.string.about_your_balance);
                ((BaseNavActivity)navHost).pushFragment(howToPlayFragment);
                break;
            }
            case 4: {
                HowToPlayFragment2 howToPlayFragment2 = this.fragment;
                int n = HowToPlayFragment2.DEFAULT_INDEX;
                NavHost navHost = howToPlayFragment2.navHost;
                HowToPlayFragment howToPlayFragment = HowToPlayFragment.newInstance(R.string.about_withdraw_funds);
                ((BaseNavActivity)navHost).pushFragment(howToPlayFragment);
                break;
            }
            // Catches every code outside 0 to 4, negatives included, so an unknown code still
            // opens the updates topic.
            default: {
                HowToPlayFragment2 howToPlayFragment2 = this.fragment;
                int n = HowToPlayFragment2.DEFAULT_INDEX;
                NavHost navHost = howToPlayFragment2.navHost;
                HowToPlayFragment howToPlayFragment = HowToPlayFragment.newInstance(R.string.about_updates);
                ((BaseNavActivity)navHost).pushFragment(howToPlayFragment);
                break;
            }
        }
    }
}
