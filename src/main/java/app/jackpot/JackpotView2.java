/*
 * The view contract for the jackpot screen, adding quick-pick, game-count, login and free-jackpot
 * calls to the LoadingView methods it inherits.
 */
package app.jackpot;

import app.errors.LoadingView;

import java.util.Map;

public interface JackpotView2 extends LoadingView {
	void setFreeJpAvailable(boolean z);
	void refreshGeneratedQuickPicks();
	void setAuthenticated(boolean z);
	void refreshGameCount(String str, int i);
	void showGeneratedQuickPicks(Map map);
}
