/*
 * Declares the view operations that MainView$$State records as commands and forwards, on top of
 * those inherited from BaseMvpView. Each method added here needs a matching forwarding method and
 * command class there.
 */
package com.evtario.sportpesa.mvp.main;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;

import java.util.List;

public interface MainView extends BaseMvpView {
    void openLoginFragment();

    void openLoggedMenuFragment();

    void setSportsList(List<Sport> list);

    void setLiveSports(List<Sport> list);

    void setBalance(String currency, double balance);

    void setDefaultMarkets(Markets m, Markets cm, long sportId);

    void setSport(long sportId);

    /**
     * This mixes two String and three boolean parameters. MainView$$State stores and replays them
     * by position, so any reordering must be mirrored there.
     */
    void setJalveDorData(int size, String totalOdds, boolean onlyOneKindOfBet,
                        boolean isPrematch, boolean isLive,
                        String otherKindOfBet);

    void clearAllSelectedOdds();

    void notifyPreMatchAdapter();

    void notifyJackpotAdapter(int megaSum, int jkptSum);

    void setGlobalSearchEnabled(boolean globalSearchEnabled);

    void setSportsScrolled(boolean alreadyScrolled);

    /**
     * jpShared is a boxed Boolean, so implementations may receive null.
     */
    void setImages(String cdnUrl, String freeJPStatus,
                   Boolean jpShared);

    void setLanguage(String language);

    void onAppConfigChanged();

    void openFingerprintDialog();

    void openPatternDialog();

    void updateFavorites(List<Integer> favs);

    void refreshAvatar(String userAvatarClr, String avatarValue);

    void wipeOutFromCurrentSession();
}
