/*
 * Static helpers over a list of Favorite entries: checking whether a team name is present, and
 * building the list of team ids that results from adding or removing ids.
 */
package com.evtario.sportpesa.utils;

import com.evtario.sportpesa.data.models.Favorite;

import java.util.ArrayList;
import java.util.List;

public class FavoriteUtils {

    /**
     * Team names are matched exactly with equals, which is case-sensitive. A null list gives
     * false.
     */
    public static boolean isInFavorites(List<Favorite> favoriteList, String name) {
        if (favoriteList != null) {
            for (Favorite favorite : favoriteList) {
                if (favorite.getTeamName().equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Starts from the team ids already in favoriteList, then removes every occurrence of each id
     * in idList or appends idList unchanged. Example: favorites with ids [3, 7] and idList [7]
     * give [3] when removing and [3, 7, 7] when adding. A null favoriteList returns an empty list
     * and ignores idList.
     */
    public static List<Integer> getListFavoriteIDsModify(List<Favorite> favoriteList, List<Integer> idList, boolean isRemove) {
        List<Integer> ids = new ArrayList<>();
        if (favoriteList != null) {
            for (Favorite favorite: favoriteList) {
                ids.add(favorite.getTeamId());
            }

            if (isRemove) {
                ids.removeAll(idList);
            } else {
                ids.addAll(idList);
            }
        }

        return ids;
    }
}
